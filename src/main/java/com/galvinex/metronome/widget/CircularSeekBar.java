/*
 * A circular seek control drawn as a grey ring with a dot marking the progress; 0 sits at the top
 * and progress grows clockwise. On touch down and move, the finger's angle around the centre is
 * mapped to a progress of 0..99 and passed to setProgress. setProgress redraws and notifies the
 * listener, and it does so for calls from code as well as from touches.
 */
package com.galvinex.metronome.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 圆形拖动条：进度 0..99 绕圆一周，手指转动时按角度改变进度，每次改变都通知监听
 */
public class CircularSeekBar extends View {

    private static final int MAX_PROGRESS = 100;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;
    private OnSeekChangeListener mListener;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTrackPaint.setStyle(Paint.Style.STROKE);
        // The stroke width is 8 dp. onDraw uses the same width as the ring's inset from the edge
        // and as the thumb's radius.
        mTrackPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        mTrackPaint.setColor(Color.LTGRAY);
        mThumbPaint.setColor(Color.parseColor("#2DC7AA"));
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
        if (mListener != null) {
            mListener.onProgressChange(this, progress);
        }
    }

    public void setSeekBarChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mTrackPaint.getStrokeWidth();
        // Insetting by the full stroke keeps both the ring and the thumb (radius = stroke) inside
        // the view: radius + stroke equals half the shorter side.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(mOval, mTrackPaint);
        // Subtracting 90° moves 0 to the top. Progress 25 gives 90 − 90 = 0°, the 3 o'clock point,
        // and progress 50 gives 90°, the bottom, because screen y grows downward.
        double angle = Math.toRadians(mProgress * 360.0 / MAX_PROGRESS - 90);
        canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), stroke, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // This stops a scrolling parent from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
            double degrees = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f)) + 90;
            // atan2 is 0° at 3 o'clock, so adding 90 puts 0 at the top, and +360 mod 360 folds
            // negative angles. A touch straight left of the centre gives 180 + 90 = 270°, which is
            // progress 75.
            int progress = (int) (((degrees + 360) % 360) * MAX_PROGRESS / 360);
            if (progress != mProgress) {
                setProgress(progress);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnSeekChangeListener {
        void onProgressChange(CircularSeekBar view, int newProgress);
    }
}
