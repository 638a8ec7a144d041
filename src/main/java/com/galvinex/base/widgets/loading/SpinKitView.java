/*
 * A small platform indeterminate spinner that takes its tint from the layout's SpinKit_Color
 * attribute, which is read once in the constructor.
 */
package com.galvinex.base.widgets.loading;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.galvinex.base.R;

/**
 * A spinning progress indicator in the colour its layout gives (SpinKit_Color).
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleSmall);
        setIndeterminate(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpinKitView);
        // The view is tinted only when the layout sets the colour, so the 0 fallback is never used
        // and the style's own tint stays otherwise.
        if (a.hasValue(R.styleable.SpinKitView_SpinKit_Color)) {
            setIndeterminateTintList(ColorStateList.valueOf(a.getColor(R.styleable.SpinKitView_SpinKit_Color, 0)));
        }
        a.recycle();
    }
}
