/*
 * A mutable pair of a white board's id and display name, both null until their setters run.
 */
package com.midalix.live_teaching.model;

/**
 * A white board of the class.
 */
public class WhiteBoard {
    private String whiteboardId;
    private String name;

    public String getWhiteboardId() {
        return whiteboardId;
    }

    public void setWhiteboardId(String whiteboardId) {
        this.whiteboardId = whiteboardId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
