/*
 * Stand-in for the old Android support library's ContextCompat (not served by the registries here), which
 * SmartRefreshLayout 2.0.5's bytecode names; hands on to its AndroidX twin.
 */
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
