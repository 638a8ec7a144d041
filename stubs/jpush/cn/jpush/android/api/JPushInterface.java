/*
 * Stand-in for the JPush client (not served by the registries here; the push service is not
 * reachable): once collection is authorised the device gets a registration id of its own, kept for
 * the app's lifetime, and an alias can be set on it. No push message ever arrives.
 */
package cn.jpush.android.api;

import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;

import java.util.UUID;

public class JPushInterface {

    private static String registrationId;
    private static String alias;

    /** The device's registration id, or "" before collection is authorised. */
    public static synchronized String getRegistrationID(Context context) {
        if (!JCollectionAuth.isAuthorised()) {
            return "";
        }
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
        }
        return registrationId;
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }
}
