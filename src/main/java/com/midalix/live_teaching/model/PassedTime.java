/*
 * Holds an elapsed-time string together with a flag named isTwinkle, both private fields behind
 * plain accessors.
 */
package com.midalix.live_teaching.model;

public class PassedTime {

    private String passedTime;
    private boolean isTwinkle;

    public boolean isTwinkle() {
        return isTwinkle;
    }

    public void setTwinkle(boolean twinkle) {
        isTwinkle = twinkle;
    }

    public String getPassedTime() {
        return passedTime;
    }

    public void setPassedTime(String passedTime) {
        this.passedTime = passedTime;
    }
}
