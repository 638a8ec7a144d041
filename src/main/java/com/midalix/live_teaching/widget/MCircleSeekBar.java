/*
 * Draws a square dial with a number at its centre and a dot that sits on a ring at a position set
 * by the progress. A finger dragged near the ring is turned into a clockwise angle from the top.
 * setAngle maps that angle to a progress value, and setProgress passes it to the listener. A
 * progress set from code places the dot through getXByProgress and getYByProgress. markPointX/Y,
 * lastAngle and IS_PRESSED are shared between the touch path and the drawing path. The dot
 * positions only make sense once onMeasure has set center.
 */
package com.midalix.live_teaching.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class MCircleSeekBar extends View {

    /**
     * 标记点x
     */
    private float markPointX;
    /**
     * 标记点y
     */
    private float markPointY;
    /**
     * 中心点
     */
    private float center;
    /**
     * 坐标点x
     */
    private float dx;
    /**
     * 坐标点y
     */
    private float dy;
    /**
     * 圆的半径
     */
    private float radius;
    /**
     * 圆环宽度
     */
    private int circleWidth;
    /**
     * 上一次的角度
     */
    private int lastAngle = 0;
    private OnSeekChangeListener mListener;
    private Context mContext;
    private int widthPixels;
    private int heightPixels;
    /**
     * True while a drag on the ring is in progress; setProgress then leaves the dot where the
     * finger put it instead of recomputing it from progress.
     */
    private boolean IS_PRESSED = false;
    private int maxProgress = 150;
    private Paint circlePaint = new Paint();
    private int progress = 90;
    private int progressPercent;
    private Paint progressMark = new Paint();
    private Paint textPaint;
    private String[] rhythns = new String[]{"4  |  2", "4  |  3", "4  |  4", "8  |  6"};

    int positionY;

    public MCircleSeekBar(Context context) {
        super(context);
        progressMark.setColor(Color.parseColor("#2DC4BE"));
        progressMark.setAntiAlias(true);
        progressMark.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setFakeBoldText(true);
        positionY = 0;
        this.mContext = context;
        circleWidth = dp2px(context, 10);
        radius = dp2px(mContext, 70);
    }

    public MCircleSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        progressMark.setColor(Color.parseColor("#2DC4BE"));
        progressMark.setAntiAlias(true);
        progressMark.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setFakeBoldText(true);
        positionY = 0;
        this.mContext = context;
        circleWidth = dp2px(context, 10);
        radius = dp2px(mContext, 70);
    }

    public MCircleSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressMark.setColor(Color.parseColor("#2DC4BE"));
        progressMark.setAntiAlias(true);
        progressMark.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setFakeBoldText(true);
        positionY = 0;
        this.mContext = context;
        circleWidth = dp2px(context, 10);
        radius = dp2px(mContext, 70);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthPixels = this.getResources().getDisplayMetrics().widthPixels;
        heightPixels = this.getResources().getDisplayMetrics().heightPixels;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The side is the smallest of the screen width, the screen height and the two measure-spec
        // sizes, so the view is a square that fits both the screen and its parent.
        int size = Math.min(widthPixels, widthSize);
        int size1 = Math.min(heightPixels, heightSize);
        size = Math.min(size, size1);
        setMeasuredDimension(size, size);
        // The centre comes from the clamped size, so the dial sits in the middle of the square.
        center = size / 2;
        // The dot position depends on center, so it can only be computed after the size is known.
        markPointX = getXByProgress(progress);
        markPointY = getYByProgress(progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawCircle(canvas, center, radius);
        //绘制文字
        drawText(canvas, center);
        // draw progressMark position
        dx = getXFromAngle();
        dy = getYFromAngle();
        drawMarkerAtProgress(canvas);
        super.onDraw(canvas);
    }

    private void drawText(Canvas canvas, float center) {
        textPaint.setTextSize(dp2px(mContext, 30));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textPaint.setStrokeWidth(0);
        Rect rt = new Rect();
        textPaint.getTextBounds("200", 0, 3, rt);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        float x = center - dp2px(mContext, 3);
        // Adding half the font height and subtracting bottom centres the glyphs vertically on
        // center; the text is then lifted by 20dp and shifted 3dp left.
        float y = center + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        canvas.drawText(progress + "", x, y - dp2px(mContext, 20), textPaint);
    }

    private void drawCircle(Canvas canvas, float center, float radius) {
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.parseColor("#1F1F27"));
        circlePaint.setStrokeWidth(1.0f);
        // The disc is offset 3dp left and up, matching the 3dp x offset used for the text.
        center -= dp2px(mContext, 3);
        // With radius 210px and circleWidth 30px (3x density), the three discs have radii of about
        // 233.1, 207 (30/10 uses integer division) and 180.
        canvas.drawCircle(center, center, (float) (radius + circleWidth / 1.3), circlePaint);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.parseColor("#525061"));
        circlePaint.setStrokeWidth(1.0f);
        canvas.drawCircle(center, center, radius - circleWidth / 10, circlePaint);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.parseColor("#35343E"));
        canvas.drawCircle(center, center, radius - circleWidth, circlePaint);
    }

    public void drawMarkerAtProgress(Canvas canvas) {
        canvas.drawCircle(dx, dy, (float) (circleWidth / 1.5), progressMark);
    }

    public float getXFromAngle() {
        int margin = circleWidth / 2;
        // margin / 2 is integer division, so the dot is drawn a quarter of circleWidth up and
        // left; circleWidth 30 gives margin 15 and an offset of 7px.
        return markPointX - margin / 2;
    }

    public float getYFromAngle() {
        int margin = circleWidth / 2;
        return markPointY - margin / 2;
    }

    /**
     * Progress is angle/360 × maxProgress + 50. With angle 90 and maxProgress 150 this gives 37.5
     * + 50 = 87.5, which rounds to 88. The percent 37.5 rounds to 38.
     */
    public void setAngle(int angle) {
        lastAngle = angle;
        final float percent = (angle / 360.f * maxProgress);
        float progress = percent / maxProgress;
        progress = getMaxProgress() * progress;
        progress += 50;
        setProgressPercent(Math.round(percent));
        setProgress(Math.round(progress));
    }

    public void setSeekBarChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    public OnSeekChangeListener getSeekBarChangeListener() {
        return mListener;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (!IS_PRESSED) {
            markPointX = getXByProgress(progress);
            markPointY = getYByProgress(progress);
            // atan2(x − center, center − y) measures clockwise from the top; adding 360 and taking
            // the remainder keeps the angle in 0..360, which the next drag comparison needs.
            float degrees = (float) (Math.toDegrees(Math.atan2(markPointX - this.center, this.center - markPointY)) + 360);
            degrees = degrees % 360;
            lastAngle = Math.round(degrees);
            invalidate();
        }
        // The listener is notified on every call, including each accepted drag step, not only when
        // the finger is lifted.
        mListener.onProgressChange(this, progress);
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // with is true only when the touch is farther than circleWidth/1.5 from the dot on both
        // axes; such a touch ends any drag in moved.
        boolean with = Math.abs(markPointX - x) > circleWidth / 1.5 && Math.abs(markPointY - y) > circleWidth / 1.5;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved(x, y, with);
                break;
            case MotionEvent.ACTION_MOVE:
                moved(x, y, with);
                break;
            case MotionEvent.ACTION_UP:
                // Passing true on release always clears IS_PRESSED, so a later setProgress moves
                // the dot again.
                moved(x, y, true);
                break;
        }
        // Returning true for every event keeps the MOVE and UP events of a gesture coming to this
        // view.
        return true;
    }

    private void moved(float x, float y, boolean with) {
        float distance = (float) Math.sqrt(Math.pow(x - this.center, 2) + Math.pow(y - this.center, 2));
        //点击的位置不在圆环的上面，或者点击的点和坐标点偏离过远
        if (!(distance > (this.radius - circleWidth * 3) && distance < (this.radius + circleWidth * 3)) || with) {
            IS_PRESSED = false;
            invalidate();
        } else {
            IS_PRESSED = true;
            float dy = this.center - y;
            float dx = x - this.center;
            float degrees = (float) (Math.toDegrees(Math.atan2(dx, dy)) + 360);
            degrees = degrees % 360;
            if (degrees < 0) {
                degrees += (2 * Math.PI);
            }
            int angle = Math.round(degrees);
            int n = Math.abs(lastAngle - angle);
            // Steps of 100° or more between samples are ignored, so the dot cannot jump across the
            // dial; a move from 359° to 1° counts as 358 and is dropped as well.
            if (n < 100) {
                lastAngle = angle;
                // The dot is moved onto the ring at the finger's angle, so it stays on the ring
                // even when the finger is off it.
                markPointX = (float) (this.center + this.radius * Math.cos(Math.atan2(x - this.center, this.center - y) - Math.PI / 2));
                markPointY = (float) (this.center + this.radius * Math.sin(Math.atan2(x - this.center, this.center - y) - Math.PI / 2));
                setAngle(lastAngle);
                invalidate();
            }
        }
    }

    public float getXByProgress(int progress) {
        // Progress 50 maps to the top of the ring and each further 150 units make a full clockwise
        // turn; the divisor is the literal 150, not maxProgress. The default progress of 90 sits
        // 96° clockwise from the top.
        float x = (float) (center + radius * Math.cos((float) ((progress - 50) * 2 * Math.PI / 150) - Math.PI / 2));
        return x;
    }

    public float getYByProgress(int progress) {
        float y = (float) (center + radius * Math.sin((float) ((progress - 50) * 2 * Math.PI / 150) - Math.PI / 2));
        return y;
    }


    public static int dp2px(Context mContext, float value) {
        // The float result is cast to int, so fractional pixels are truncated.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources()
                        .getDisplayMetrics());
    }

    public interface OnSeekChangeListener {
        /**
         * Notification that the progress level has changed.
         *
         * @param seekBar  The SeekBar whose progress has changed
         * @param progress The current progress level.
         */
        void onProgressChange(MCircleSeekBar seekBar, int progress);

        void onRhythm(MCircleSeekBar seekBar, String progress);
    }

}
