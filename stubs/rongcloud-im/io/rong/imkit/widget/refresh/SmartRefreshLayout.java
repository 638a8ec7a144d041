/*
 * Stand-in for the pull-to-refresh layout bundled with RongCloud IMKit (the SDK is not served by the registries
 * here): a plain container in the conversation layout; the history is loaded whole, so nothing is pulled.
 */
package io.rong.imkit.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
