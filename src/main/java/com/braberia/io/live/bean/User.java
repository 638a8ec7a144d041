package com.braberia.io.live.bean;

import android.net.Uri;
import android.text.TextUtils;

/**
 * A member of a live room's mic row (applicants and users on the mic), matched by userId.
 */
public class User {
    private String userId;
    private String userName;
    private String portraitUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    /** The picture address of getPortraitUrl as a Uri, null when there is none. */
    public Uri getPortraitUri() {
        return TextUtils.isEmpty(portraitUrl) ? null : Uri.parse(portraitUrl);
    }
}
