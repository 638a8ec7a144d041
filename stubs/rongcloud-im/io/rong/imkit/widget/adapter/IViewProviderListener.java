/*
 * Stand-in for RongCloud IMKit's IViewProviderListener (the SDK is not served by the registries here): who
 * hears of clicks on the views a message provider binds.
 */
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {

    void onViewClick(int clickType, T data);
}
