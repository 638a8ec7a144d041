package com.braberia.io.live.constant;

/**
 * The local user's seat state in a live room.
 */
public enum CurrentStatusType {
    STATUS_NOT_ON_SEAT,
    STATUS_WAIT_FOR_SEAT,
    STATUS_ON_SEAT
}
