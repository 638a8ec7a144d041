/*
 * Lets a student use every class permission, such as audio and video chat, but grants no executed
 * permission.
 */
package com.midalix.live_teaching.permission;

/**
 * The permissions of the student role.
 */
public class StudentPermissionGroup implements PermissionGroup {

    @Override
    public boolean hasPermission(ClassPermission permission) {
        return true;
    }

    @Override
    public boolean hasExecutedPermission(ClassExecutedPermission permission) {
        // Unlike the lecturer and assistant groups, no executed permission is granted.
        return false;
    }

    @Override
    public PermissionGroupLevel permissionGroupRole() {
        return PermissionGroupLevel.GROUP_STUDENT;
    }
}
