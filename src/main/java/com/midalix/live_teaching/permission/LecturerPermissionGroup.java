/*
 * Grants the lecturer every class permission and every executed permission without checking which
 * one is asked.
 */
package com.midalix.live_teaching.permission;

/**
 * The permissions of the lecturer role.
 */
public class LecturerPermissionGroup implements PermissionGroup {

    @Override
    public boolean hasPermission(ClassPermission permission) {
        return true;
    }

    @Override
    public boolean hasExecutedPermission(ClassExecutedPermission permission) {
        return true;
    }

    @Override
    public PermissionGroupLevel permissionGroupRole() {
        // Identifies this group as the lecturer's level.
        return PermissionGroupLevel.GROUP_LECTURER;
    }
}
