/*
 * Holds shared live-room constants: operation type codes as strings, the input text length limit,
 * the barrage hide delay in milliseconds, preview and started mode codes, normal and paused status
 * codes, and three delay thresholds. Two mutable static fields sit beside them; the RTC re-init
 * flag is reset to false by LiveRTCEngineInitHelper.initRTC.
 */
package com.braberia.io.live.config;

public class LiveConfig {
    /**
     * These type codes are Strings, not ints, so they must be compared with equals.
     */
    public static final String OPEN_OPS_LIVE_VIDEO_TYPE = "1";

    public static final String CLOSE_OPS_LIVE_VIDEO_TYPE = "2";

    /**
     * 直播间可输入文本最大限制
     */
    public static final int LIVE_MAX_INPUT_TEXT_LENGTH = 40;

    /**
     * 直播中，观众互动消息，隐藏互动消息的时间
     */
    public static final int LIVE_HIDE_BARRAGE_VIEW_TIME = 2000;

    /**
     * 直播间的模式枚举
     */
    public static final int LIVE_MODE_PREVIEW = 1;

    /**
     * Modes and statuses are plain ints, so nothing stops a field from holding values other than
     * these codes.
     */
    public static final int LIVE_MODE_LIVE_START = 2;


    /**
     * 直播间的状态 正常 和 暂停
     */
    public static final int LIVE_STATUS_NORMAL = 1;

    public static final int LIVE_STATUS_PAUSE = 2;


    /**
     * 直播间是否开启连麦
     */
    public static int MODE_LIVE_IS_ENABLE_MIC;

    /**
     * 标识 RTC 是否需要重新初始化
     */
    public static boolean isNeedReInitRTC = false;

    /**
     * 延迟提示
     */
    public static final int LIVE_DELAY_NORMAL = 100;
    public static final int LIVE_DELAY_MIDDLE = 200;
    public static final int LIVE_DELAY_HIGH = 300;
}
