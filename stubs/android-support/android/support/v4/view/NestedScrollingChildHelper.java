/*
 * Stand-in for the old Android support library's NestedScrollingChildHelper (not served by the registries here), which
 * SmartRefreshLayout 2.0.5's bytecode names; hands on to its AndroidX twin.
 */
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {

    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
