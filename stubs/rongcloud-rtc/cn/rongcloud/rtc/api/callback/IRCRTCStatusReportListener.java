/*
 * Stand-in for RongCloud RTC: audio levels and connection statistics (no media is carried, so none are
 * measured).
 */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.report.StatusReport;

import java.util.HashMap;

public abstract class IRCRTCStatusReportListener {

    public void onAudioReceivedLevel(HashMap<String, String> levels) {
    }

    public void onAudioInputLevel(String level) {
    }

    public void onConnectionStats(StatusReport report) {
    }
}
