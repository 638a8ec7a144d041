package com.braberia.io.live.listener;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;

import com.braberia.io.live.model.RCLivevideoFinishReason;

import io.rong.imlib.model.Message;

import java.util.List;

/**
 * 直播间事件回调
 */
public interface RCLiveEventListener {
    /**
     * 房间信息更新
     */
    void onLiveVideoUpdate(List<String> users);

    /**
     * 收到聊天消息
     *
     * @param message
     */
    void onReceiveMessage(Message message);

    /**
     * 被踢出房间
     */
    void onUserKickOut(String operatorId, String kickType);

    /**
     * 网络状态返回
     *
     * @param fps
     */
    void onNetworkStatus(long fps);

    /**
     * 房间信息更新通知
     *
     * @param type
     * @param value
     */
    void onRoomInfoUpdate(String type, String value);

    /**
     * 用户进入
     *
     * @param userId
     */
    void onUserEnter(String userId,int userCount);

    /**
     * 用户退出
     *
     * @param userId
     */
    void onUserExit(String userId,int userCount);

    /**
     * 房间销毁
     */
    void onRoomDestroy();

    /**
     * 直播开始
     */
    void onLiveVideoStarted();

    /**
     * 直播结束
     */
    void onLiveVideoStopped(RCLivevideoFinishReason reason);

    /**
     * 配置变化
     */
    RCRTCConfig.Builder onInitRCRTCConfig(RCRTCConfig.Builder builder);

    /**
     * RCRTCVideoFrame 变化
     *
     * @param frame
     */
    void onOutputSampleBuffer(RCRTCVideoFrame frame);

    /**
     * 混流方式改变
     */
    void onRoomMixTypeChange();

    /**
     * 房间信息就绪
     */
    void onRoomInfoReady();

}
