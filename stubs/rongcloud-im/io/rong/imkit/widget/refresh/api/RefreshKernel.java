/*
 * Stand-in for RongCloud IMKit's refresh kernel type (the SDK is not served by the registries here).
 */
package io.rong.imkit.widget.refresh.api;

public interface RefreshKernel {
}
