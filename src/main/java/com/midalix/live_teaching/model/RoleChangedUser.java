/*
 * Holds a member's id, name and raw role number, and turns the number into a Role only when asked.
 */
package com.midalix.live_teaching.model;

/**
 * A member whose role changed, with the new role.
 */
public class RoleChangedUser {
    private String userId;
    private String userName;
    private int role;

    public RoleChangedUser(String userId, String userName, int role) {
        this.userId = userId;
        this.userName = userName;
        this.role = role;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Converts on each call; an unknown number such as 9 yields LISTENER.
     */
    public Role getRole() {
        return Role.createRole(role);
    }
}
