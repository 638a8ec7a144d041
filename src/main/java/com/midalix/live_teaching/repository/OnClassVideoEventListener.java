package com.midalix.live_teaching.repository;

import com.midalix.live_teaching.model.StreamResource;

import java.util.List;

/**
 * @Description: 视频事件监听
 */
public interface OnClassVideoEventListener {

    /**
     * 初始化视频显示的人员列表
     *
     * @param videoUserList
     */
    void onInitVideoList(List<StreamResource> videoUserList);

    /**
     * 离开了房间
     *
     * @param streamResource
     */
    void onRemoveVideoUser(StreamResource streamResource);

    /**
     * 进入房间
     *
     * @param streamResource
     */
    void onAddVideoUser(StreamResource streamResource);


    /**
     * Reports only the user and stream ids, not a StreamResource, so the listener must match it
     * against the list it already holds.
     */
    void onFirstFrameDraw(String userId, String streamId);

    /**
     * 某人的视频开关状态发生改变
     *
     * @param userId    用户id
     * @param isEnabled 状态（true = 开启、false = 关闭）
     */
    void onVideoEnabled(String userId, boolean isEnabled);


}
