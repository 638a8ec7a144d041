/*
 * Shows an empty-list placeholder. The constructor lays this view out as a centred vertical column
 * and inflates the icon-and-text layout into it. setContent and hideIcon then change that content
 * through the kept binding.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.galvinex.base.databinding.EmptyLayoutBinding;

/**
 * The empty state of a list: an icon above a line of text.
 */
public class EmptyViewLayout extends LinearLayout {

    private final EmptyLayoutBinding binding;

    public EmptyViewLayout(Context context) {
        this(context, null);
    }

    public EmptyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Passing this view as the parent adds the inflated views to this layout, so the
        // orientation and gravity set above arrange them.
        binding = EmptyLayoutBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setContent(@DrawableRes int iconRes, String text) {
        binding.ivEmptyIcon.setImageResource(iconRes);
        binding.tvEmptyTip.setText(text);
    }

    /**
     * GONE rather than INVISIBLE drops the icon from the layout, so the text alone is centred.
     * setContent does not make the icon visible again.
     */
    public void hideIcon() {
        binding.ivEmptyIcon.setVisibility(View.GONE);
    }
}
