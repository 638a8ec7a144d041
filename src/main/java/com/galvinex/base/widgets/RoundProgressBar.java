/*
 * Draws a progress ring sized to the view: a full background circle, an arc over it for the
 * current progress, and centred text. Colours, stroke width, text size, the maximum and the arc's
 * start angle are read once from the layout. setProgress clamps and stores the value, redraws and
 * reports it, and setType replaces the text and redraws.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galvinex.base.R;

/**
 * A ring that fills with the progress, with a line of text (the type) in its middle; the listener hears
 * every progress that is set.
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int roundColor;
    private final int progressColor;
    private final int textColor;
    private final float roundWidth;
    private final float textSize;
    private final int max;
    private final int startAngle;
    private int progress;
    private String type = "";
    private OnProgressListener onProgressListener;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        roundColor = a.getColor(R.styleable.RoundProgressBar_roundColor, Color.LTGRAY);
        progressColor = a.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.GREEN);
        textColor = a.getColor(R.styleable.RoundProgressBar_textColor, Color.BLACK);
        roundWidth = a.getDimension(R.styleable.RoundProgressBar_roundWidth, 10);
        textSize = a.getDimension(R.styleable.RoundProgressBar_textSize, 30);
        max = a.getInteger(R.styleable.RoundProgressBar_max, 100);
        // Canvas angles run clockwise from the right, so the default -90 starts the arc at the
        // top.
        startAngle = a.getInteger(R.styleable.RoundProgressBar_startAngle, -90);
        a.recycle();
    }

    public interface OnProgressListener {
        void onProgress(int progress);
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
    }

    public void setProgress(int progress) {
        // The value is clamped to 0..max before it is stored, so the arc and the listener both see
        // the clamped value; for example, 150 with max 100 reports 100.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
        if (onProgressListener != null) {
            onProgressListener.onProgress(this.progress);
        }
    }

    /** The text in the middle of the ring. */
    public void setType(String type) {
        this.type = type == null ? "" : type;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is pulled in by half the stroke width, so the ring's outer edge touches the
        // shorter side instead of being cut off.
        float radius = Math.min(getWidth(), getHeight()) / 2f - roundWidth / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        canvas.drawCircle(cx, cy, radius, paint);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setColor(progressColor);
        // The sweep is the progress fraction of a full turn: progress 25 of max 100 draws a
        // 90-degree arc clockwise from startAngle.
        canvas.drawArc(oval, startAngle, 360f * progress / max, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // drawText places text by its baseline, so moving the baseline down a third of the text
        // size roughly centres the glyphs vertically.
        canvas.drawText(type, cx, cy + textSize / 3f, paint);
    }
}
