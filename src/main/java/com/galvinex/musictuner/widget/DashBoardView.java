/*
 * Draws a half-circle tuning gauge whose pointer shows an offset between -50 and 50. onMeasure
 * derives the center, radius and pointer length from the measured size and rebuilds the shaders
 * tied to the center. onDraw then paints a shaded wedge at the top, a gradient arc, the pointer,
 * long and short ticks and the numeric labels. setProgress stores the offset and requests a
 * redraw, and countPointerPosition clamps it and maps it to a point on the pointer's circle.
 */
package com.galvinex.musictuner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.galvinex.base.R;
import com.galvinex.base.utils.SizeUtils;

/**
 * @Description 调音仪表盘
 */
public class DashBoardView extends View {

    private int width, height;
    /**
     * 中心圆点横坐标
     */
    private int cx = 0;

    /**
     * 中心圆点纵坐标
     */
    private int cy = 0;

    /**
     * 与底部的距离
     */
    private int paddingBottom = SizeUtils.dp2px(9);

    /**
     * 仪表盘半径
     */
    private int mRadius;

    private int mSection = 10;
    private int mPortion = 10;
    private int mStartAngle = 0;
    /**
     * 10 * 10 * 1.8 = 180 degrees, the full half circle, so each section spans 18 degrees and each
     * short step spans 1.8 degrees.
     */
    private float mSweepAngle = mSection * mPortion * 1.8f;

    private Paint mOuterGradientPaint;
    private RectF mGradientLineRectF;

    private RectF whiteAreaRectF;
    private Paint mWhiteAreaPaint;
    private int whiteAreaStartColor;
    private int whiteAreaEndColor;

    private Paint mLinePaint;
    private Paint mTextValuePaint;
    private Paint mPointerPaint;
    private int longScaleLineWidth = SizeUtils.dp2px(4);
    private int longScaleLineHeight = SizeUtils.dp2px(12);
    private int shortScaleLineWidth = SizeUtils.dp2px(3);
    private int shortScaleLineHeight = SizeUtils.dp2px(8);
    private String[] mTexts = new String[]{"50", "40", "30", "20", "10", "0", "10", "20", "30", "40", "50"};

    private float pointerHeight = 0;

    private double innerGradientRadiusPercent = 0.75;

    private int pointerAngle = 0;
    private int currentProgress = 0;

    private int maxMusicHzOffset = 50;
    private int minMusicHzOffset = -50;

    public DashBoardView(Context context) {
        this(context, null);
    }

    public DashBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        whiteAreaStartColor = Color.parseColor("#006DB7FF");
        whiteAreaEndColor = Color.parseColor("#606DB7FF");

        mLinePaint = new Paint();
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeWidth(SizeUtils.dp2px(1));
        mLinePaint.setAlpha(120);
        mLinePaint.setDither(true);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(getResources().getColor(R.color.color_2dc7aa));

        mTextValuePaint = new Paint();
        mTextValuePaint.setAntiAlias(true);
        mTextValuePaint.setStrokeCap(Paint.Cap.ROUND);
        mTextValuePaint.setColor(Color.WHITE);
        mTextValuePaint.setTextSize(SizeUtils.sp2px(10));
        mTextValuePaint.setTextAlign(Paint.Align.LEFT);
        mTextValuePaint.setStyle(Paint.Style.FILL);
        mTextValuePaint.setAlpha(160);

        mPointerPaint = new Paint();
        mPointerPaint.setAntiAlias(true);
        mPointerPaint.setDither(true);
        mPointerPaint.setColor(Color.WHITE);
        mPointerPaint.setStyle(Paint.Style.FILL);
        mPointerPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getWidth();
        height = getHeight();

        // The sizes come from the measure specs because getWidth and getHeight can still be zero
        // before the first layout.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        cx = width / 2;
        cy = height - paddingBottom;

        // Example: a width of 1000 px gives cx 500, mRadius 400, a gradient arc of radius 300 and
        // a pointer 300 px plus 9 dp long.
        mRadius = (int) ((width / 2) * 0.80);

        pointerHeight = (float) (mRadius * innerGradientRadiusPercent + SizeUtils.dp2px(9));

        initGradientPaint();

        initWhiteAreaPaint();

        mGradientLineRectF = new RectF();
        mGradientLineRectF.set((float) (cx - mRadius * innerGradientRadiusPercent), (float) (cy - mRadius * innerGradientRadiusPercent), (float) (cx + mRadius * innerGradientRadiusPercent), (float) (cy + mRadius * innerGradientRadiusPercent));

        whiteAreaRectF = new RectF();
        // This is the same oval as the gradient arc but with its top and bottom pulled in by 9 dp,
        // so the wedge is slightly flatter than the arc.
        whiteAreaRectF.set((float) (cx - mRadius * innerGradientRadiusPercent), (float) (cy - mRadius * innerGradientRadiusPercent + SizeUtils.dp2px(9)), (float) (cx + mRadius * innerGradientRadiusPercent), (float) (cy + mRadius * innerGradientRadiusPercent - SizeUtils.dp2px(9)));
    }

    private void initGradientPaint() {
        // The paint is built only once; its SweepGradient is rebuilt on every measure so it
        // follows the current center.
        if (mOuterGradientPaint == null) {
            mOuterGradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mOuterGradientPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        }
        final int[] colors = new int[]{
                getResources().getColor(R.color.color_4effc2),
                getResources().getColor(R.color.color_4effc2),
                getResources().getColor(R.color.color_ff41d3),
                getResources().getColor(R.color.color_4effc2)
        };
        // Sweep gradients start at 3 o'clock and run clockwise, so the upper half drawn in onDraw
        // covers fractions 0.5 to 1. It starts with the third color at its left end and blends to
        // the last color by 0.875, which is 45 degrees above the right end.
        SweepGradient sweepGradient = new SweepGradient(cx, cy, colors, new float[]{0, 0.25f, 0.5f, 0.875f});
        mOuterGradientPaint.setShader(sweepGradient);
        mOuterGradientPaint.setStrokeCap(Paint.Cap.ROUND);
        mOuterGradientPaint.setStyle(Paint.Style.STROKE);
        mOuterGradientPaint.setStrokeWidth(SizeUtils.dp2px(18));
    }

    private void initWhiteAreaPaint() {
        mWhiteAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWhiteAreaPaint.setDither(true);
        mWhiteAreaPaint.setAntiAlias(true);
        // The gradient radius is the arc radius less 9 dp, and MIRROR reflects the colors beyond
        // that radius.
        RadialGradient radialGradient = new RadialGradient(cx, cy,
                (int) ((mRadius * innerGradientRadiusPercent) - SizeUtils.dp2px(9)),
                whiteAreaStartColor, whiteAreaEndColor, Shader.TileMode.MIRROR);
        mWhiteAreaPaint.setShader(radialGradient);
        mWhiteAreaPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        mWhiteAreaPaint.setStyle(Paint.Style.FILL);
        mWhiteAreaPaint.setStrokeCap(Paint.Cap.ROUND);
        mWhiteAreaPaint.setStrokeWidth(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Canvas angles start at 3 o'clock and grow clockwise, so a start of -108 with a 36-degree
        // sweep is a wedge from 18 degrees left of vertical to 18 degrees right, the span between
        // the two "10" labels.
        canvas.drawArc(whiteAreaRectF, -108, 36, true, mWhiteAreaPaint);

        // A start of -180 with a 180-degree sweep is the upper half, from 9 o'clock over the top
        // to 3 o'clock.
        canvas.drawArc(mGradientLineRectF, -180, 180, false, mOuterGradientPaint);

        float[] pointsFloat = countPointerPosition(currentProgress);

        canvas.drawLine(cx, cy, pointsFloat[0], pointsFloat[1], mPointerPaint);

        mLinePaint.setAlpha(255);

        float startX = cx;
        // cy is height − paddingBottom, so each tick's outer end sits mRadius − paddingBottom
        // above the center. Every tick is drawn at the top position and rotated about the center
        // into place.
        float startY = height - mRadius;
        float stopX = cx;
        float stopY = startY + longScaleLineHeight;


        canvas.save();
        canvas.save();
        // Y轴
        canvas.drawLine(startX, startY, stopX, stopY, mLinePaint);
        // 180 / 10 = 18 degrees between long ticks. One tick at the top plus five rotated each way
        // gives 11 ticks reaching both ends. Rotations accumulate, so each side starts from a
        // restored canvas.
        float splitAngle = mSweepAngle / mSection;
        for (int i = 0; i < mSection / 2; i++) {
            canvas.rotate(-splitAngle, cx, cy);
            canvas.drawLine(startX, startY, stopX, stopY, mLinePaint);
        }
        canvas.restore();
        canvas.save();
        for (int i = 0; i < mSection / 2; i++) {
            canvas.rotate(splitAngle, cx, cy);
            canvas.drawLine(startX, startY, stopX, stopY, mLinePaint);
        }
        canvas.restore();

        mLinePaint.setAlpha(90);
        stopY = startY + shortScaleLineHeight;

        canvas.save();
        canvas.drawLine(startX, startY, stopX, stopY, mLinePaint);
        // 180 / 100 = 1.8 degrees, giving 50 short ticks on each side plus the one at the top, 101
        // in all, drawn fainter than the long ticks.
        splitAngle = mSweepAngle / (mSection * mPortion);
        for (int i = 0; i < mSection * mPortion / 2; i++) {
            canvas.rotate(-splitAngle, cx, cy);
            canvas.drawLine(startX, startY, stopX, stopY, mLinePaint);
        }
        canvas.restore();

        canvas.save();
        for (int i = 0; i < mSection * mPortion / 2; i++) {
            canvas.rotate(splitAngle, cx, cy);
            canvas.drawLine(startX, startY, stopX, stopY, mLinePaint);
        }
        canvas.restore();

        Paint.FontMetrics fontMetrics = mTextValuePaint.getFontMetrics();
        float fontHeight = fontMetrics.ascent + fontMetrics.descent;
        Log.i("pq", "cx:" + cx);
        for (int i = 0; i < mTexts.length; i++) {
            float textWidth = mTextValuePaint.measureText(mTexts[i]);
            // Label i sits 18 * i degrees from the left end, so i = 0 is at the far left, i = 5 at
            // the top and i = 10 at the far right.
            double radian = 18 * i * Math.PI / 180;
            float cxTemp;
            float cyTemp;
            // Left-side labels start at the computed point, the top label is centred on it and
            // right-side labels end at it. Labels sit 20 dp beyond mRadius horizontally but only
            // 10 dp vertically.
            if (i < 5) {
                cxTemp = (float) (cx - (Math.cos(radian) * (mRadius + SizeUtils.dp2px(20)) + 0.0));
            } else if (i == 5) {
                cxTemp = (float) (cx - (Math.cos(radian) * (mRadius + SizeUtils.dp2px(20)) + textWidth / 2f));
            } else {
                cxTemp = (float) (cx - (Math.cos(radian) * (mRadius + SizeUtils.dp2px(20)) + textWidth));
            }
            cyTemp = (float) (cy - Math.sin(radian) * (mRadius + SizeUtils.dp2px(10)));
            Log.i("pq", "baseX:" + cxTemp);
            canvas.drawText(mTexts[i], cxTemp, cyTemp, mTextValuePaint);
        }
    }


    /**
     * 计算指针末端坐标
     */
    private float[] countPointerPosition(float progress) {
        float mPointerRadian;
        float[] points = new float[2];

        // Offsets outside ±50 are pinned to the ends, so the pointer never swings past either end
        // of the half circle.
        if (progress > maxMusicHzOffset) {
            progress = maxMusicHzOffset;
        }
        if (progress < minMusicHzOffset) {
            progress = minMusicHzOffset;
        }

        // 计算仪表盘指针坐标
        if (progress > 0) {
            // Maps the offset linearly onto 90 degrees either side of vertical. For example,
            // progress 25 gives 25 / 50 * 90 = 45 degrees, so the tip lands at (cx + h·sin 45°, cy
            // − h·cos 45°) with h = pointerHeight.
            double rad = (progress / maxMusicHzOffset) * mSweepAngle / 2f;
            Log.i("zxc", "angle:" + rad);
            mPointerRadian = (float) Math.toRadians(rad);
            points[0] = (float) (cx + pointerHeight * Math.sin(mPointerRadian));
            points[1] = (float) (cy - pointerHeight * Math.cos(mPointerRadian));
        } else if (progress == 0) {
            points[0] = cx;
            points[1] = cy - pointerHeight;
        } else {
            // Dividing by the negative minimum gives a positive ratio. For example, -10 gives 18
            // degrees, and the tip is mirrored to the left of cx.
            double rad = Math.abs((progress / minMusicHzOffset) * mSweepAngle / 2f);
            Log.i("zxc", "angle:" + rad);
            mPointerRadian = (float) Math.toRadians(rad);
            points[0] = (float) (cx - pointerHeight * Math.sin(mPointerRadian));
            points[1] = (float) (cy - pointerHeight * Math.cos(mPointerRadian));
        }
        Log.i("zxc", "points[0]:" + points[0]);
        Log.i("zxc", "points[1]:" + points[1]);
        return points;
    }

    public void setProgress(int progress) {
        // A value of -100 is ignored and leaves the pointer where it was. Other values are stored
        // unclamped and are clamped only when drawn.
        if (progress != -100) {
            currentProgress = progress;
            invalidate();
        }
    }
}
