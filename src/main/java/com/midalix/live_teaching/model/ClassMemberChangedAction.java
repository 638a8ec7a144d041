/*
 * Maps the service's numeric member-change code to a constant through a linear scan of values().
 */
package com.midalix.live_teaching.model;

/**
 * What happened to a class member: 1 joined, 2 left, 3 was removed.
 */
public enum ClassMemberChangedAction {
    JOIN(1),
    LEAVE(2),
    KICK(3);

    private final int value;

    ClassMemberChangedAction(int value) {
        this.value = value;
    }

    public static ClassMemberChangedAction getAction(int value) {
        for (ClassMemberChangedAction action : values()) {
            if (action.value == value) {
                return action;
            }
        }
        // Any code other than 1, 2 or 3, for example 0 or 7, falls back to KICK.
        return KICK;
    }
}
