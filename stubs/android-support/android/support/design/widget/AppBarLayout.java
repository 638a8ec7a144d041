/*
 * Stand-in for the old Android support library's AppBarLayout (not served by the registries here), which
 * SmartRefreshLayout 2.0.5's bytecode names; hands on to its AndroidX twin.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener(listener);
    }

    public interface OnOffsetChangedListener
            extends com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    }
}
