/*
 * Stand-in for RongCloud RTC: a connection statistics report, by stream.
 */
package cn.rongcloud.rtc.api.report;

import java.util.HashMap;
import java.util.Map;

public class StatusReport {

    public Map<String, StatusBean> statusVideoSends = new HashMap<>();
}
