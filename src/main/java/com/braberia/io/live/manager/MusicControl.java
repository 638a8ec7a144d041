/*
 * Lazily creates one shared instance on the first getInstance call and offers a single action:
 * stopping playback on the RTC audio mixer singleton.
 */
package com.braberia.io.live.manager;

import cn.rongcloud.rtc.api.RCRTCAudioMixer;

public class MusicControl {
    private static MusicControl instance;

    public static MusicControl getInstance() {
        if (instance == null) {
            instance = new MusicControl();
        }
        return instance;
    }

    /**
     * 停止播放音乐
     */
    public void stopPlayMusic() {
        RCRTCAudioMixer.getInstance().stop();
    }
}
