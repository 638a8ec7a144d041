/*
 * A mutable role invitation filled through setters. It has the same ticket, step and sender fields
 * as the device invitation, plus the offered role.
 */
package com.midalix.live_teaching.model;

/**
 * An invitation to take another role in the class.
 */
public class UpgradeRoleInvite {
    private String ticket;
    /**
     * Which step of the invitation this object reports.
     */
    private InviteAction action;
    private String opUserId;
    private String opUserName;
    /**
     * Already stored as a Role, unlike RoleChangedUser, which keeps the raw number and converts it
     * on read.
     */
    private Role role;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public InviteAction getAction() {
        return action;
    }

    public void setAction(InviteAction action) {
        this.action = action;
    }

    public String getOpUserId() {
        return opUserId;
    }

    public void setOpUserId(String opUserId) {
        this.opUserId = opUserId;
    }

    public String getOpUserName() {
        return opUserName;
    }

    public void setOpUserName(String opUserName) {
        this.opUserName = opUserName;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }
}
