package com.midalix.live_teaching.permission;

/**
 * @Description: 课堂执行权限 细化到底层API
 */
public enum ClassExecutedPermission {

    // 升级权限
    UPGRADE,
    // 降级权限
    DOWNGRADE,
    // 控制视频流
    CONTROL_VIDEO,
    // 控制我的音频
    CONTROL_MIC,
    // 踢出成员
    KICK_OFF,
    // 接受转交的权限
    ACCEPT_TRANSFER_ROLE
}
