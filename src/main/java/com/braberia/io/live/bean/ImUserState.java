package com.braberia.io.live.bean;

/**
 * A user's presence in a live room as the server's status sync takes it (serialised with Gson:
 * {"userid":..., "status":...}).
 */
public class ImUserState {
    private String userid;
    private String status;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
