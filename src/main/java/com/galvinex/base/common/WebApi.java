/*
 * Method-name strings for the H5 JavaScript bridge; each constant holds the exact name as a
 * string, so its spelling must match the name used on the web side.
 */
package com.galvinex.base.common;

/**
 * H5 js bridge api
 */
public class WebApi {
    //设置事件追踪
    public static final String SET_EVENT_TRACKING = "setEventTracking";
    public static final String OPEN_PAGE_SUCCESS = "openPageSuccess";
    public static final String WITHDRAW_TAG = "WITHDRAW";
    public static final String openCourseDetail = "openCourseDetail";
    public static final String CLOUD_TOGGLE_FOLLOW = "cloudToggleFollow";
    public static final String LIMIT_SCREEN_RECORD = "limitScreenRecord";
}
