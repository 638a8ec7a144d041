/*
 * A mutable answer to a speech request that names both sides, the member who decided and the
 * member who asked, plus whether the request was accepted.
 */
package com.midalix.live_teaching.model;

/**
 * The answer to a request to speak.
 */
public class SpeechResult {
    /**
     * The answering member, kept apart from the requester fields below.
     */
    private String opUserId;
    private String opUserName;
    private String reqUserId;
    private String reqUserName;
    /**
     * Defaults to false, so a result whose flag was never set reads as a refusal.
     */
    private boolean accept;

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

    public boolean isAccept() {
        return accept;
    }

    public void setAccept(boolean accept) {
        this.accept = accept;
    }
}
