/*
 * Stand-in for RongCloud IMKit's SpinnerStyle (the SDK is not served by the registries here): how a header
 * moves while pulled.
 */
package io.rong.imkit.widget.refresh.constant;

public class SpinnerStyle {

    /** The header moves with the content. */
    public static final SpinnerStyle Translate = new SpinnerStyle();

    private SpinnerStyle() {
    }
}
