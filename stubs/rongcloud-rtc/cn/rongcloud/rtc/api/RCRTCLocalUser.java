/*
 * Stand-in for RongCloud RTC: the local user in the joined room: its role, the streams it has published, and
 * its subscriptions, all kept by the room server.
 */
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.core.RoomClient;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public class RCRTCLocalUser {

    private final RCRTCRoom room;
    private final RCRTCEngine engine;
    private final String userId;
    private RCRTCLiveRole role;
    private final List<RCRTCOutputStream> published = new ArrayList<>();

    RCRTCLocalUser(RCRTCRoom room, RCRTCEngine engine, String userId, RCRTCLiveRole role) {
        this.room = room;
        this.engine = engine;
        this.userId = userId;
        this.role = role;
    }

    String getUserId() {
        return userId;
    }

    /** The streams published. */
    public List<RCRTCOutputStream> getStreams() {
        return new ArrayList<>(published);
    }

    /** Publishes the microphone and the camera. */
    public void publishDefaultLiveStreams(IRCRTCResultDataCallback<RCRTCLiveInfo> callback) {
        publish(Arrays.asList(engine.getDefaultAudioStream(), engine.getDefaultVideoStream()),
                callback::onSuccess, callback::onFailed);
    }

    public void switchToBroadcaster(List<? extends RCRTCOutputStream> streams,
                                    IRCRTCSwitchRoleDataCallback<RCRTCLiveInfo> callback) {
        switchRole(RCRTCLiveRole.BROADCASTER, () -> publish(streams, callback::onSuccess, callback::onFailed),
                code -> {
                    if (code == RTCErrorCode.NOT_IN_ROOM) {
                        callback.onKicked();
                    } else {
                        callback.onFailed(code);
                    }
                });
    }

    /** Becomes audience; the server unpublishes the user's streams. */
    public void switchToAudience(IRCRTCSwitchRoleCallback callback) {
        switchRole(RCRTCLiveRole.AUDIENCE, () -> {
            published.clear();
            callback.onSuccess();
        }, code -> {
            if (code == RTCErrorCode.NOT_IN_ROOM) {
                callback.onKicked();
            } else {
                callback.onFailed(code);
            }
        });
    }

    /** Stops publishing the microphone and the camera. */
    public void unpublishDefaultStreams(IRCRTCResultCallback callback) {
        List<RCRTCOutputStream> streams = Arrays.asList(engine.getDefaultAudioStream(), engine.getDefaultVideoStream());
        room.send("unpublish", RCRTCRoom.streamsBody(streams), RoomClient.answer(data -> {
            published.removeAll(streams);
            callback.onSuccess();
        }, callback::onFailed));
    }

    /** Subscribes remote streams; fails if one of them is no longer published. */
    public void subscribeStreams(List<RCRTCInputStream> streams, IRCRTCResultCallback callback) {
        // In this stub the room server only records the subscription and no audio or video
        // arrives, while the SDK goes on to receive the remote streams' media.
        room.send("subscribe", RCRTCRoom.streamsBody(streams), RCRTCRoom.answer(callback));
    }

    /** Stops receiving remote streams; those no longer published are simply dropped. */
    public void unsubscribeStreams(List<RCRTCInputStream> streams, IRCRTCResultCallback callback) {
        room.send("unsubscribe", RCRTCRoom.streamsBody(streams), RCRTCRoom.answer(callback));
    }

    private void switchRole(RCRTCLiveRole newRole, Runnable done, Consumer<RTCErrorCode> failed) {
        JsonObject body = new JsonObject();
        body.addProperty("role", newRole.name());
        room.send("role", body, RoomClient.answer(data -> {
            role = newRole;
            done.run();
        }, failed));
    }

    private void publish(List<? extends RCRTCOutputStream> streams, Consumer<RCRTCLiveInfo> done,
                         Consumer<RTCErrorCode> failed) {
        room.send("publish", RCRTCRoom.streamsBody(streams), RoomClient.answer(data -> {
            for (RCRTCOutputStream stream : streams) {
                if (!published.contains(stream)) {
                    published.add(stream);
                }
            }
            done.accept(new RCRTCLiveInfo(room.getRoomId(), userId));
        }, failed));
    }
}
