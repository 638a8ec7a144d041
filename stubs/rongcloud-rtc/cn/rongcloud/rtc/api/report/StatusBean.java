/*
 * Stand-in for RongCloud RTC: one stream's statistics.
 */
package cn.rongcloud.rtc.api.report;

public class StatusBean {

    /** Lost packets, in percent. */
    public float packetLostRate;
}
