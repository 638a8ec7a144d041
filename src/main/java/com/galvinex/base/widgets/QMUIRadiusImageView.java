/*
 * Draws an image view clipped to a shape, with an optional outline. The constructor reads the
 * border width and colour, the corner radius and the circle and oval flags once. On each draw,
 * shape builds a path for the current size, and the normal image drawing runs inside that clip.
 * The border is then stroked along a second path built on the same reused Path and RectF. Circle
 * takes precedence over oval, and oval over the rounded rectangle.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.galvinex.base.R;

/**
 * An image clipped to rounded corners, a circle or an oval, with an optional border, as set by its
 * qmui_* layout attributes.
 */
public class QMUIRadiusImageView extends AppCompatImageView {

    /**
     * Reused across draws so that onDraw allocates nothing; shape resets it before each use.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int borderWidth;
    private final int borderColor;
    private final int cornerRadius;
    private final boolean isCircle;
    private final boolean isOval;

    public QMUIRadiusImageView(Context context) {
        this(context, null);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.QMUIRadiusImageViewStyle);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QMUIRadiusImageView, defStyleAttr, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.QMUIRadiusImageView_qmui_border_width, 0);
        borderColor = a.getColor(R.styleable.QMUIRadiusImageView_qmui_border_color, Color.GRAY);
        cornerRadius = a.getDimensionPixelSize(R.styleable.QMUIRadiusImageView_qmui_corner_radius, 0);
        isCircle = a.getBoolean(R.styleable.QMUIRadiusImageView_qmui_is_circle, false);
        isOval = a.getBoolean(R.styleable.QMUIRadiusImageView_qmui_is_oval, false);
        a.recycle();
        // The border is drawn as an outline only; its colour and width are set at draw time.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    private void shape(Path path, RectF rect) {
        path.reset();
        if (isCircle) {
            // The circle fits the shorter side. For example, a 200x120 view gets a 60px radius
            // centred at (100,60), and the side strips are clipped away.
            float radius = Math.min(rect.width(), rect.height()) / 2f;
            path.addCircle(rect.centerX(), rect.centerY(), radius, Path.Direction.CW);
        } else if (isOval) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        shape(clipPath, bounds);
        // Saving before the clip and restoring after the image keeps the clip from cutting the
        // border drawn afterwards.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            float half = borderWidth / 2f;
            // A stroke straddles its path, so insetting by half the width keeps the whole border
            // inside the view. For example, a 4px border is drawn on a path 2px in from each edge.
            bounds.inset(half, half);
            shape(clipPath, bounds);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
