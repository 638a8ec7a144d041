/*
 * Maps a permission group level to a permission group object, building a new instance on every
 * call, with separate classes for the listener, student, lecturer and assistant levels.
 */
package com.midalix.live_teaching.permission;

public class PermissionGroupFactory {

    public static PermissionGroup getPermissionGroup(PermissionGroupLevel roleGroupLevel) {
        PermissionGroup permissionGroup = null;
        switch (roleGroupLevel) {
            case GROUP_LISTENER:
                permissionGroup = new ListenerPermissionGroup();
                break;
            case GROUP_STUDENT:
                permissionGroup = new StudentPermissionGroup();
                break;
            case GROUP_LECTURER:
                permissionGroup = new LecturerPermissionGroup();
                break;
            case GROUP_ASSISTANT:
                permissionGroup = new AssistantPermissionGroup();
                break;
            // Any other level falls back to the listener group, so a non-null level never yields
            // null.
            default:
                permissionGroup = new ListenerPermissionGroup();
                break;
        }
        return permissionGroup;
    }

}
