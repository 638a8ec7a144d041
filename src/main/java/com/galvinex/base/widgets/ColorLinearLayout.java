package com.galvinex.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galvinex.base.R;

/**
 * A LinearLayout whose background is a rounded rectangle of the colour, border and corner size given in
 * its layout attributes.
 */
public class ColorLinearLayout extends LinearLayout {

    public ColorLinearLayout(Context context) {
        this(context, null);
    }

    public ColorLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorLinearLayout);
        setBackground(background(a, R.styleable.ColorLinearLayout_cllBackground,
                R.styleable.ColorLinearLayout_cllBorderColor, R.styleable.ColorLinearLayout_cllBorderWidth,
                R.styleable.ColorLinearLayout_cllCornerSize));
    }

    /** The rounded rectangle the attributes at these indexes describe; recycles the array. */
    static GradientDrawable background(TypedArray a, int color, int borderColor, int borderWidth, int corner) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(a.getColor(color, Color.TRANSPARENT));
        background.setStroke(a.getDimensionPixelSize(borderWidth, 0), a.getColor(borderColor, Color.TRANSPARENT));
        background.setCornerRadius(a.getDimension(corner, 0));
        a.recycle();
        return background;
    }
}
