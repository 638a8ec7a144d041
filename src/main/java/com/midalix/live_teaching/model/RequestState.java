/*
 * An immutable request status created only through the three factory methods, so only the failed
 * state carries a caller-given error code.
 */
package com.midalix.live_teaching.model;

/**
 * The state of a request: loading, done, or failed with an error code.
 */
public class RequestState {
    public enum State {
        LOADING,
        SUCCESS,
        FAILED
    }

    private final State state;
    private final int errorCode;

    /**
     * Private so that callers cannot pair LOADING or SUCCESS with a nonzero code.
     */
    private RequestState(State state, int errorCode) {
        this.state = state;
        this.errorCode = errorCode;
    }

    public static RequestState loading() {
        return new RequestState(State.LOADING, 0);
    }

    public static RequestState success() {
        return new RequestState(State.SUCCESS, 0);
    }

    /**
     * The code is stored as given; zero is not rejected.
     */
    public static RequestState failed(int errorCode) {
        return new RequestState(State.FAILED, errorCode);
    }

    public State getState() {
        return state;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
