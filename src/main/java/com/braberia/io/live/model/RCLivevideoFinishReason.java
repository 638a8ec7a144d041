/*
 * Integer codes for why a live video session ended, with zero meaning the reason is unknown.
 */
package com.braberia.io.live.model;

public interface RCLivevideoFinishReason {

    int RCLivevideoFinishReasonUnkown = 0;
    /// 本人离开
    int RCLivevideoFinishReasonLeave = 1;
    /// 被踢
    int RCLivevideoFinishReasonKick = 2;
    int RCLivevideoFinishReasonMix = 3;
}
