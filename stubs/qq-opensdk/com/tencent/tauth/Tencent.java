/*
 * Stand-in for the QQ Open SDK (not served by the registries here; QQ's servers are not reachable):
 * it records whether the user has granted the SDK its permissions.
 */
package com.tencent.tauth;

public class Tencent {

    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
