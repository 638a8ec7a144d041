package com.galvinex.student.widgets;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the app bar's offset into three states and reports only changes of state: expanded (offset 0),
 * collapsed (scrolled its whole range) and anything in between.
 */
public abstract class AppBarLayoutStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE
    }

    private State mCurrentState = State.INTERMEDIATE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.INTERMEDIATE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
