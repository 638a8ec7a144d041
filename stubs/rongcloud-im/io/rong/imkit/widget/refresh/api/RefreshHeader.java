/*
 * Stand-in for RongCloud IMKit's RefreshHeader (the SDK is not served by the registries here): what a
 * pull-to-refresh header hears from its layout.
 */
package io.rong.imkit.widget.refresh.api;

import android.view.View;

import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imkit.widget.refresh.constant.SpinnerStyle;

public interface RefreshHeader {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Returns how long (ms) the finished state stays before the header springs back. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    boolean isSupportHorizontalDrag();

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
