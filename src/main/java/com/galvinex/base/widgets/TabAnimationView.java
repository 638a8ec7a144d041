/*
 * Implements Checkable on an image view so that the checked flag becomes part of its drawable
 * state, letting a state-list drawable switch images. setChecked stores the flag, rebuilds the
 * drawable state through onCreateDrawableState, and plays a short scale-up when the view turns
 * checked.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A bottom-tab icon that is checked or not: its drawable follows the checked state (state_checked), and
 * it pops briefly when it becomes checked.
 */
public class TabAnimationView extends AppCompatImageView implements Checkable {

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    private boolean checked;

    public TabAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // A repeat call with the same value returns early, so neither the state refresh nor the
        // pop runs again.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        if (checked) {
            // Cancelling any running animation first makes a quick re-check restart from 0.8 scale
            // rather than continue the old animation.
            animate().cancel();
            setScaleX(0.8f);
            setScaleY(0.8f);
            animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that the checked state can be merged into the array
        // without overflowing it.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
