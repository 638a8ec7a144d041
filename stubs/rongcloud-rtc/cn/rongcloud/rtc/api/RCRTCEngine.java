/*
 * Stand-in for RongCloud RTC (not served by the registries here; its media server is not reachable): the
 * engine joins rooms of the room server, which is the app's own server (the backend stand-in's RtcModule),
 * so that what one client publishes another sees; no media is carried. getInstance() is the app's engine and
 * acts as the app's logged-in user (its request headers); forToken makes another user's engine in the same
 * process. The app's engine signals through the app's IM connection, so it refuses to join a room while that
 * connection is not established (another user's engine stands for another device, whose IM is not seen here).
 */
package cn.rongcloud.rtc.api;

import android.content.Context;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.core.RoomClient;

import com.google.gson.JsonObject;

import io.rong.imlib.RongIMClient;

public class RCRTCEngine {

    /** The tag of the default streams. */
    static final String DEFAULT_TAG = "default";

    private static RCRTCEngine instance;

    final RoomClient client;
    private final RCRTCMicOutputStream micStream = new RCRTCMicOutputStream(this::localUserId, DEFAULT_TAG);
    private final RCRTCCameraOutputStream cameraStream = new RCRTCCameraOutputStream(this::localUserId, DEFAULT_TAG);
    private Context context;
    private RCRTCConfig config = RCRTCConfig.Builder.create().build();
    private boolean speakerOn;
    private RCRTCRoom room;

    private RCRTCEngine(String token) {
        client = new RoomClient(token);
    }

    public static synchronized RCRTCEngine getInstance() {
        if (instance == null) {
            instance = new RCRTCEngine(null);
        }
        return instance;
    }

    /** An engine that joins rooms as the user of this access token. */
    public static RCRTCEngine forToken(String token) {
        return new RCRTCEngine(token);
    }

    public void init(Context context, RCRTCConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public void enableSpeaker(boolean enable) {
        speakerOn = enable;
    }

    public RCRTCMicOutputStream getDefaultAudioStream() {
        return micStream;
    }

    public RCRTCCameraOutputStream getDefaultVideoStream() {
        return cameraStream;
    }

    /** The room joined, or null. */
    public RCRTCRoom getRoom() {
        return room;
    }

    public void joinRoom(String roomId, RCRTCRoomConfig roomConfig, IRCRTCResultDataCallback<RCRTCRoom> callback) {
        if (this == instance && RongIMClient.getInstance().getCurrentConnectionStatus()
                != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            RoomClient.main(() -> callback.onFailed(RTCErrorCode.IM_NOT_CONNECTED));
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("role", roomConfig.role.name());
        client.send("POST", roomId, "join", body, RoomClient.answer(data -> {
            if (room != null) {
                room.stop();
            }
            room = new RCRTCRoom(roomId, this, data);
            callback.onSuccess(room);
        }, callback::onFailed));
    }

    public void leaveRoom(IRCRTCResultCallback callback) {
        RCRTCRoom left = room;
        if (left == null) {
            RoomClient.main(() -> RCRTCRoom.succeed(callback));
            return;
        }
        room = null;
        left.stop();
        client.send("POST", left.getRoomId(), "leave", null, RCRTCRoom.answer(callback));
    }

    /** The room ended on the server's side (closed, or the user is no longer in it). */
    void dropRoom(RCRTCRoom ended) {
        if (room == ended) {
            room = null;
        }
    }

    private String localUserId() {
        return room == null ? null : room.getLocalUser().getUserId();
    }
}
