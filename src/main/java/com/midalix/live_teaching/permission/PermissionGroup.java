/*
 * Contract for a role's permission set: checks class and executed permissions and reports which
 * permission group level it belongs to.
 */
package com.midalix.live_teaching.permission;

public interface PermissionGroup {

    /**
     * 是否有权限
     *
     * @return
     */
    boolean hasPermission(ClassPermission permission);

    /**
     * 是否有执行权限
     *
     * @return
     */
    boolean hasExecutedPermission(ClassExecutedPermission permission);

    /**
     * 获取权限组等级
     *
     * @return
     */
    PermissionGroupLevel permissionGroupRole();
}
