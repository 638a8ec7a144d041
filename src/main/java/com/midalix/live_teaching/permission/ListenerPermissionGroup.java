/*
 * Denies the listener every class permission and every executed permission, whichever is asked.
 */
package com.midalix.live_teaching.permission;

/**
 * The permissions of the listener role.
 */
public class ListenerPermissionGroup implements PermissionGroup {

    @Override
    public boolean hasPermission(ClassPermission permission) {
        // An unknown role number gets this answer too, since Role.createRole falls back to
        // LISTENER.
        return false;
    }

    @Override
    public boolean hasExecutedPermission(ClassExecutedPermission permission) {
        return false;
    }

    @Override
    public PermissionGroupLevel permissionGroupRole() {
        return PermissionGroupLevel.GROUP_LISTENER;
    }
}
