/*
 * Stand-in for the old Android support library's RecyclerView (not served by the registries here), which
 * SmartRefreshLayout 2.0.5's bytecode names; hands on to its AndroidX twin.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
