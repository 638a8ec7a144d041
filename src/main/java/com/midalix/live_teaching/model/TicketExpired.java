/*
 * A mutable record of an expired ticket with the ids of the sending and the receiving member,
 * filled through setters.
 */
package com.midalix.live_teaching.model;

/**
 * An invitation or request whose ticket ran out unanswered.
 */
public class TicketExpired {
    private String ticket;
    /**
     * Ids only: unlike the invitation types, this record carries no user names.
     */
    private String fromUserId;
    private String toUserId;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
