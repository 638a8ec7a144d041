package com.midalix.live_teaching.permission;

/**
 * What a role may do in class.
 */
public enum ClassPermission {
    // 音频
    AUDIO_CHAT,
    // 视频
    VIDEO_CHAT
}
