/*
 * Stand-in for RongCloud IMKit's SightMessageItemProvider (the SDK is not served by the registries here): only
 * its dp-to-pixel helper is used.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;

public class SightMessageItemProvider {

    public static int dip2pix(Context context, int dip) {
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }
}
