/*
 * Stand-in for RongCloud RTC: what the other members of the joined room do, as the room server reports it;
 * called on the main thread.
 */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;

import java.util.List;

public abstract class IRCRTCRoomEventsListener {

    public void onSwitchRole(String userId, RCRTCLiveRole role) {
    }

    public void onPublishLiveStreams(List<RCRTCInputStream> streams) {
    }

    public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {
    }

    public void onRemoteUserPublishResource(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {
    }

    public void onRemoteUserUnpublishResource(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {
    }

    /** The local user is out of the room (for example, the room was closed: RTCErrorCode.ROOM_CLOSED's value). */
    public void onLeaveRoom(int reason) {
    }

    public void onUserJoined(RCRTCRemoteUser user) {
    }

    public void onUserLeft(RCRTCRemoteUser user) {
    }

    public void onUserOffline(RCRTCRemoteUser user) {
    }

    public void onRemoteUserMuteAudio(RCRTCRemoteUser user, RCRTCInputStream stream, boolean mute) {
    }

    public void onRemoteUserMuteVideo(RCRTCRemoteUser user, RCRTCInputStream stream, boolean mute) {
    }
}
