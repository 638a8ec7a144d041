/*
 * Stand-in for RongCloud IMKit's refresh layout type (the SDK is not served by the registries here).
 */
package io.rong.imkit.widget.refresh.api;

public interface RefreshLayout {
}
