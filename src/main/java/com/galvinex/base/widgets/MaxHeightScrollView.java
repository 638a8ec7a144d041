/*
 * Caps the height a ScrollView can take during measurement. The constructor reads the limit once
 * from the layout attributes. onMeasure then rewrites the parent's height constraint before normal
 * ScrollView measuring runs, and leaves the width untouched.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.galvinex.base.R;

/**
 * A ScrollView no taller than its max_height attribute (0: no limit).
 */
public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // A missing attribute gives 0, which onMeasure treats as no limit.
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_max_height, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // With an unspecified parent the cap itself becomes the bound; otherwise the smaller
            // value wins. For example, a parent offering 800px against a 500px cap gives 500.
            size = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            // An exact parent height stays exact, only lowered to the cap. Any other mode becomes
            // AT_MOST, so the view can still shrink to shorter content.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(size,
                    mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
