/*
 * Stand-in for JPush's JCore (not served by the registries here; the push service is not reachable):
 * records whether the user allowed data collection, which JPushInterface needs before it registers.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static boolean authorised;

    public static void setAuth(Context context, boolean auth) {
        authorised = auth;
    }

    public static boolean isAuthorised() {
        return authorised;
    }
}
