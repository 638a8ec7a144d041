/*
 * A single sentinel, -1, for the logged-out login status.
 */
package com.galvinex.base.constanst;

public class LoginStatusConstants {
    // 用户登录状态-退出
    public static final int LOGIN_OUT = -1;
}
