package com.galvinex.usercenter.bean;

import java.io.Serializable;

/**
 * Serializable so it can travel in an Intent extra, and the nested AuthenticationBean also
 * implements Serializable.
 */
public class UserLoginInfo implements Serializable {

    public AuthenticationBean authentication;
    public boolean password;


    /**
     * Field names use snake case to match the token response keys.
     */
    public static class AuthenticationBean implements Serializable {

        public String access_token;
        public String token_type;
        public String refresh_token;
        public String scope;
    }
}
