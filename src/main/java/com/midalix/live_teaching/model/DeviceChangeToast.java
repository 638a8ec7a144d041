/*
 * Carries a device's new enabled state together with the sender and receiver user ids. The
 * constructor fills all four fields, which stay public and mutable.
 */
package com.midalix.live_teaching.model;

/**
 * 设备修改后通知Toast
 */
public class DeviceChangeToast {
    public boolean isEnable; // 设置的状态
    public String senderUserId; // 自定义消息发送者ID
    public String userId; // 收到消息的ID
    public DeviceType deviceType; // 设备类型

    public DeviceChangeToast(String senderUserId, String userId, DeviceType deviceType, boolean isEnable) {
        this.senderUserId = senderUserId;
        this.userId = userId;
        this.deviceType = deviceType;
        this.isEnable = isEnable;
    }
}
