/*
 * A mutable holder set field by field: the ticket, which step of the invitation this object
 * reports, the device concerned and the operator's id and name.
 */
package com.midalix.live_teaching.model;

/**
 * The teacher's invitation to open (or close) one of the member's devices; answered with its ticket.
 */
public class DeviceControlInvite {
    private String ticket;
    /**
     * INVITE for the invitation itself; APPROVE or REJECT when this object carries the member's
     * answer.
     */
    private InviteAction action;
    /**
     * If set from a number through DeviceType.getDeviceType, an unknown number arrives here as
     * Microphone.
     */
    private DeviceType deviceType;
    private String opUserId;
    private String opUserName;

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

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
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
}
