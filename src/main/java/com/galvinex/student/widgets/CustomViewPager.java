/*
 * A ViewPager whose height follows the current page's content instead of its parent. It measures
 * once as usual, then measures the current page's fragment view with unbounded height. It then
 * measures itself again at exactly that height. resetHeight asks for this to run again, for
 * example after the page changes.
 */
package com.galvinex.student.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.galvinex.student.adapter.HomeBottomPageAdapter;

public class CustomViewPager extends ViewPager {
    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        // The adapter must be a HomeBottomPageAdapter, or the cast throws.
        HomeBottomPageAdapter pageAdapter = (HomeBottomPageAdapter) getAdapter();
        if (pageAdapter != null) {
            View child = pageAdapter.getItem(getCurrentItem()).getView();
            if (child != null) {
                Log.i("pq", "viewpager=" + getCurrentItem());
                child.measure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = child.getMeasuredHeight();
            }
        }
        // With no adapter or no page view yet, height stays 0 and the pager collapses.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void resetHeight() {
        requestLayout();
    }
}
