package com.midalix.live_teaching.model;

import com.midalix.live_teaching.permission.ClassPermission;
import com.midalix.live_teaching.permission.PermissionGroupFactory;
import com.midalix.live_teaching.permission.PermissionGroupLevel;

/**
 * A class member's role as the classroom service numbers it; each role has the permissions of its group.
 */
public enum Role {
    ASSISTANT(1, PermissionGroupLevel.GROUP_ASSISTANT),
    LECTURER(2, PermissionGroupLevel.GROUP_LECTURER),
    STUDENT(3, PermissionGroupLevel.GROUP_STUDENT),
    LISTENER(4, PermissionGroupLevel.GROUP_LISTENER);

    private final int value;
    private final PermissionGroupLevel level;

    Role(int value, PermissionGroupLevel level) {
        this.value = value;
        this.level = level;
    }

    public int getValue() {
        return value;
    }

    /** An unknown value is a listener. */
    public static Role createRole(int value) {
        for (Role role : values()) {
            if (role.value == value) {
                return role;
            }
        }
        return LISTENER;
    }

    public boolean hasPermission(ClassPermission permission) {
        return PermissionGroupFactory.getPermissionGroup(level).hasPermission(permission);
    }
}
