package com.midalix.live_teaching.model;

/**
 * A step of an invitation: the teacher invites, the member approves or rejects.
 */
public enum InviteAction {
    INVITE(0),
    APPROVE(1),
    REJECT(2);

    private final int value;

    InviteAction(int value) {
        this.value = value;
    }

    public static InviteAction getAction(int value) {
        for (InviteAction action : values()) {
            if (action.value == value) {
                return action;
            }
        }
        return INVITE;
    }
}
