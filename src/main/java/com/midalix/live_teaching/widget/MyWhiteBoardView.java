package com.midalix.live_teaching.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The area the class's white board is drawn in.
 */
public class MyWhiteBoardView extends FrameLayout {

    public MyWhiteBoardView(Context context) {
        super(context);
    }

    public MyWhiteBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
