package com.galvinex.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galvinex.base.R;

/**
 * A TextView whose background is a rounded rectangle of the colour, border and corner size given in its
 * layout attributes.
 */
public class ColorTextView extends AppCompatTextView {

    public ColorTextView(Context context) {
        this(context, null);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorTextView);
        setBackground(ColorLinearLayout.background(a, R.styleable.ColorTextView_ctvBackground,
                R.styleable.ColorTextView_ctvBorderColor, R.styleable.ColorTextView_ctvBorderWidth,
                R.styleable.ColorTextView_ctvCornerSize));
    }
}
