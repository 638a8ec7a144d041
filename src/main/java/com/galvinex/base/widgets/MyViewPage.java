/*
 * Adds nothing to ViewPager: both constructors only pass their arguments through, so it behaves
 * exactly as the library pager.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The guide's pager.
 */
public class MyViewPage extends ViewPager {

    public MyViewPage(Context context) {
        super(context);
    }

    public MyViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
