package com.galvinex.base.event;

/**
 * Posted on the event bus when the user's login state changes; eventCode is one of LoginStatusConstants.
 */
public class LoginStatusEvent {

    public int eventCode;

    public LoginStatusEvent(int eventCode) {
        this.eventCode = eventCode;
    }
}
