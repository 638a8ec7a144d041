/*
 * Initializes the shared RTC engine with the application context. initRTC uses a default config,
 * turns the speaker on and clears LiveConfig.isNeedReInitRTC. openBeauty re-initializes with
 * texture encoding enabled, and setRTCSpeakerMode toggles speaker output.
 */
package com.braberia.io.live.helper;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;

import com.galvinex.base.utils.Utils;
import com.braberia.io.live.config.LiveConfig;

public class LiveRTCEngineInitHelper {


    public static void initRTC() {
        RCRTCConfig.Builder builder = RCRTCConfig.Builder.create();
        RCRTCEngine.getInstance().enableSpeaker(true);
        RCRTCEngine.getInstance().init(Utils.getApp().getApplicationContext(), builder.build());
        LiveConfig.isNeedReInitRTC = false;
    }

    public static void openBeauty() {
        RCRTCConfig.Builder builder = RCRTCConfig.Builder.create();
        // 开启纹理编码后重新初始化引擎
        builder.enableEncoderTexture(true);
        // Unlike initRTC, this leaves isNeedReInitRTC untouched and does not call enableSpeaker.
        RCRTCEngine.getInstance().init(Utils.getApp().getApplicationContext(), builder.build());
    }

    public static void setRTCSpeakerMode(boolean mode) {
        RCRTCEngine.getInstance().enableSpeaker(mode);
    }

}
