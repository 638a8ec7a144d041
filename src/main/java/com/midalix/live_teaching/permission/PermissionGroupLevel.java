/*
 * The four permission groups, one for each constant of Role.
 */
package com.midalix.live_teaching.permission;

public enum PermissionGroupLevel {
    GROUP_LISTENER,
    GROUP_STUDENT,
    GROUP_LECTURER,
    GROUP_ASSISTANT
}
