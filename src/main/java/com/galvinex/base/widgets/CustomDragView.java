/*
 * Image view that the user drags around the screen. On release it snaps back inside the vertical
 * bounds and, if the finger moved, slides to the nearer side edge. Touch handling works in raw
 * screen coordinates: lastX and lastY give the per-event deltas, and mStartX and mStartY keep the
 * down point to tell a drag from a tap. During a drag the base class receives a cancel instead of
 * the real event, so only a tap reaches normal click handling.
 */
package com.galvinex.base.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.galvinex.base.utils.SizeUtils;

/**
 * 可拖拽，靠边隐藏以及点击监听
 */
public class CustomDragView extends AppCompatImageView {

    private int lastX;
    private int lastY;
    /**
     * How far past each side edge the view may go and where the edge slide ends; it is 0 in this
     * class, so the view stops flush with the edge.
     */
    private int hideSize = 0;
    private int mStartX;
    private int mStartY = 0;
    private boolean isMove = false;

    public CustomDragView(Context context) {
        super(context);
    }

    public CustomDragView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.i("pq", "event action:" + event.getAction());

        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                mStartX = rawX;
                mStartY = rawY;
                isMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = (int) (event.getRawX() - lastX);
                int deltaY = (int) (event.getRawY() - lastY);

                int top = getTop();
                int left = getLeft();
                int right = getRight();
                int bottom = getBottom();

                // The current bounds are pinned to the range 0 to screenHeight vertically and
                // -hideSize to screenWidth + hideSize horizontally before this move's delta is
                // added.
                if (top < 0) {
                    top = 0;
                    bottom = getHeight();
                }
                if (bottom >= screenHeight()) {
                    bottom = screenHeight();
                    top = screenHeight() - getHeight();
                }
                if (left < -hideSize) {
                    left = -hideSize;
                    right = getWidth() - hideSize;
                }
                if (right > screenWidth() + hideSize) {
                    right = screenWidth() + hideSize;
                    left = screenWidth() - getWidth() + hideSize;
                }
                //base on the screen height and width can drag in the screen.
                layout(left + deltaX, top + deltaY, right + deltaX, bottom + deltaY);
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                float dx = rawX - mStartX;
                float dy = rawY - mStartY;

                Log.i("pq", "deltaX:" + dx + "--x:" + rawX + "--mStartX:" + mStartX);
                Log.i("pq", "deltaY:" + dy + "--y:" + rawY + "--mStartY:" + mStartY);

                // Distance is measured from the down point, not the last event; for example, down
                // at x 100 and now at x 104 still counts as a tap, while x 106 marks a drag.
                if (Math.abs(dx) > 5 || Math.abs(dy) > 5) {
                    isMove = true;
                } else {
                    isMove = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // For example, a top of -30 becomes 0, and with screenHeight 1800 and height 200,
                // a top of 1700 becomes 1600.
                int clampedTop = Math.max(0, Math.min(getTop(), screenHeight() - getHeight()));
                layout(getLeft(), clampedTop, getRight(), clampedTop + getHeight());
                if (isMove) {
                    int moveTime = 500;
                    int middlePosition = (screenWidth() - this.getWidth()) / 2;
                    int moveLength = middlePosition + hideSize;
                    // The duration scales with the distance to the target edge; for example, with
                    // screen width 1080 and view width 120, the middle is 480, and a left of 240
                    // slides to 0 in 240 * 500 / 480 = 250 ms.
                    if (getLeft() < middlePosition) {
                        moveTime = (this.getLeft() + hideSize) * moveTime / moveLength;
                        animSlide(this, this.getLeft(), -hideSize, moveTime);
                    } else {
                        // For example, a left of 700 gives a right of 820, so the view slides to
                        // 960 in (1080 - 820) * 500 / 480 = 270 ms after integer division.
                        moveTime = (screenWidth() - this.getRight() + hideSize) * moveTime / moveLength;
                        animSlide(this, this.getLeft(), screenWidth() - this.getWidth() + hideSize, moveTime);
                    }
                }
                break;
            default:
                break;
        }
        // isMove still holds the last move's value at ACTION_UP, so a drag's up is also replaced
        // by a cancel, which keeps the base view from firing a click.
        if (isMove) {
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only the horizontal position is animated and top and bottom stay fixed; a negative time,
     * which arises when the view already lies past the target edge, is clamped to 0.
     */
    public void animSlide(final View view, int startPosition, int endPosition, int time) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startPosition, endPosition);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int mLeft = (int) animation.getAnimatedValue();
                layout(mLeft, getTop(), mLeft + view.getWidth(), getBottom());
            }
        });
        valueAnimator.setDuration(time < 0 ? 0 : time);
        valueAnimator.start();
    }

    public int screenWidth() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }


    public int screenHeight() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // 50 dp is taken off the display height, and both the drag clamp and the release clamp use
        // this reduced value as the bottom limit.
        return dm.heightPixels - SizeUtils.dp2px(50f);
    }
}
