/*
 * Grants the assistant every class permission and every executed permission, whichever is asked.
 */
package com.midalix.live_teaching.permission;

/**
 * The permissions of the assistant role.
 */
public class AssistantPermissionGroup implements PermissionGroup {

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
        // Returns the level that ties this group to the assistant role.
        return PermissionGroupLevel.GROUP_ASSISTANT;
    }
}
