/*
 * Stand-in for RongCloud IMKit's RefreshState (the SDK is not served by the registries here).
 */
package io.rong.imkit.widget.refresh.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullDownCanceled, ReleaseToRefresh, Refreshing, RefreshReleased, RefreshFinish
}
