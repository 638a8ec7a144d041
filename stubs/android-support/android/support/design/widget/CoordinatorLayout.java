/*
 * Stand-in for the old Android support library's CoordinatorLayout (not served by the registries here), which
 * SmartRefreshLayout 2.0.5's bytecode names; hands on to its AndroidX twin.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
