package com.midalix.live_teaching.model;

/**
 * A created white board room: its id and the token to draw on it.
 */
public class WhiteCreateBean {
    public String uuid;
    public String roomToken;
}
