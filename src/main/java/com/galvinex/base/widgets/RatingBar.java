/*
 * Draws a fixed row of star drawables and turns touches into a rating. The constructor reads the
 * drawables, sizes, count, starting rating and step kind from the layout. onMeasure sizes the view
 * to fit the row, and onDraw picks a drawable for each star from the current rating. onTouchEvent
 * maps the finger's x position to a new rating, then redraws and tells the listener only when the
 * value changes.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galvinex.base.R;

/**
 * A row of stars (filled, half and empty drawables from the layout) that the user can rate by touch, in
 * whole or half steps; the listener hears each new rating.
 */
public class RatingBar extends View {

    /**
     * The stepSize attribute value that selects half steps; any other value gives whole steps.
     */
    private static final int STEP_HALF = 0;

    private final boolean touchable;
    private final int starCount;
    private final Drawable starEmpty;
    private final Drawable starFill;
    private final Drawable starHalf;
    private final int starSize;
    private final int starPadding;
    private final boolean halfSteps;
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        // When false, touches go to the plain View handling, and the rating stays whatever the
        // layout gave.
        touchable = a.getBoolean(R.styleable.RatingBar_clickable, true);
        starCount = a.getInteger(R.styleable.RatingBar_starCount, 5);
        starEmpty = a.getDrawable(R.styleable.RatingBar_starEmpty);
        starFill = a.getDrawable(R.styleable.RatingBar_starFill);
        starHalf = a.getDrawable(R.styleable.RatingBar_starHalf);
        starSize = a.getDimensionPixelSize(R.styleable.RatingBar_starImageSize, 60);
        starPadding = a.getDimensionPixelSize(R.styleable.RatingBar_starPadding, 10);
        // The starting rating comes from the starStep attribute and defaults to 0, which leaves
        // every star empty.
        rating = a.getFloat(R.styleable.RatingBar_starStep, 0);
        halfSteps = a.getInt(R.styleable.RatingBar_stepSize, 1) == STEP_HALF;
        a.recycle();
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Gaps go only between stars. For example, 5 stars of 60px with 10px padding need 5*60 +
        // 4*10 = 340px, plus the view's own padding.
        int width = starCount * starSize + Math.max(0, starCount - 1) * starPadding;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < starCount; i++) {
            // A star is full when the rating reaches its end, half when the rating falls inside
            // it, and otherwise empty. With rating 2.5, index 2 has 2.5 > 2 but not >= 3, so it
            // gets the half drawable, or the full one if no half was given.
            Drawable star = rating >= i + 1 ? starFill : rating > i ? (starHalf != null ? starHalf : starFill) : starEmpty;
            // A missing drawable leaves that star's slot blank rather than failing.
            if (star == null) {
                continue;
            }
            int left = getPaddingLeft() + i * (starSize + starPadding);
            star.setBounds(left, getPaddingTop(), left + starSize, getPaddingTop() + starSize);
            star.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getX() - getPaddingLeft();
            // Converts the x offset into a count of star slots, where each slot is a star plus its
            // trailing gap.
            float stars = x / (starSize + starPadding);
            // Rounding up means a touch anywhere in a star selects it. With 60px stars and 10px
            // gaps, x = 100 gives 100/70 ≈ 1.43, which becomes 2 in whole steps and ceil(2.86)/2 =
            // 1.5 in half steps.
            float value = halfSteps ? (float) Math.ceil(stars * 2) / 2f : (float) Math.ceil(stars);
            // Clamps to at least one step, so touch cannot bring the rating down to 0. It also
            // clamps to at most starCount, which covers touches past the end of the row.
            value = Math.max(halfSteps ? 0.5f : 1f, Math.min(starCount, value));
            if (value != rating) {
                rating = value;
                invalidate();
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(rating);
                }
            }
        }
        // While touchable, every action returns true, so the following MOVE events keep coming to
        // this view.
        return true;
    }
}
