/*
 * A mutable holder filled through setters: the asking member's id and name plus the ticket that
 * names this request.
 */
package com.midalix.live_teaching.model;

/**
 * A member's request to speak, answered by its ticket.
 */
public class ApplyForSpeechRequest {
    private String reqUserId;
    private String reqUserName;
    /**
     * Null until setTicket runs, like the other two fields.
     */
    private String ticket;

    public String getReqUserId() {
        return reqUserId;
    }

    public void setReqUserId(String reqUserId) {
        this.reqUserId = reqUserId;
    }

    public String getReqUserName() {
        return reqUserName;
    }

    public void setReqUserName(String reqUserName) {
        this.reqUserName = reqUserName;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
