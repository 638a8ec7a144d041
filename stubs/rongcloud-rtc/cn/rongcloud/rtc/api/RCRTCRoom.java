/*
 * Stand-in for RongCloud RTC: the joined room. It keeps the other broadcasters and their streams as the room
 * server reported them at the join, and polls the server for what happens next (users joining and leaving,
 * streams published and unpublished, roles switched, the room closed), which it applies and passes to the
 * room listener on the main thread.
 */
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.core.RoomClient;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

public class RCRTCRoom {

    /**
     * In this stub, room events arrive only by polling the room server at this interval, so a
     * change shows up here up to this long after it happens, plus the request time, while the SDK
     * is told of room events over its signaling connection.
     */
    private static final long POLL_MILLIS = 300;

    private final String roomId;
    private final RCRTCEngine engine;
    private final RCRTCLocalUser localUser;
    private final Map<String, RCRTCRemoteUser> remoteUsers = new LinkedHashMap<>();
    private IRCRTCRoomEventsListener listener;
    private boolean remoteAudioMuted;
    private volatile long seq;
    private volatile boolean stopped;
    private final ScheduledFuture<?> poller;

    RCRTCRoom(String roomId, RCRTCEngine engine, JsonObject joined) {
        this.roomId = roomId;
        this.engine = engine;
        localUser = new RCRTCLocalUser(this, engine, joined.get("userId").getAsString(),
                RCRTCLiveRole.valueOf(joined.get("role").getAsString()));
        for (JsonElement user : joined.getAsJsonArray("users")) {
            remoteUser(user.getAsJsonObject().get("userId").getAsString()).add(streams(user.getAsJsonObject()));
        }
        seq = joined.get("seq").getAsLong();
        poller = engine.client.every(POLL_MILLIS, this::poll);
    }

    String getRoomId() {
        return roomId;
    }

    public RCRTCLocalUser getLocalUser() {
        return localUser;
    }

    public List<RCRTCRemoteUser> getRemoteUsers() {
        return new ArrayList<>(remoteUsers.values());
    }

    /** Stops (or restarts) playing the other members' audio here; nothing is played in any case. */
    public void muteAllRemoteAudio(boolean mute) {
        remoteAudioMuted = mute;
    }

    public void registerRoomListener(IRCRTCRoomEventsListener listener) {
        this.listener = listener;
    }

    public void unregisterRoomListener() {
        listener = null;
    }

    void send(String action, JsonObject body, RoomClient.Answer answer) {
        engine.client.send("POST", roomId, action, body, answer);
    }

    void stop() {
        stopped = true;
        poller.cancel(false);
    }

    /** On the client's background thread. */
    private void poll() {
        if (stopped) {
            return;
        }
        RoomClient.Result result = engine.client.call("GET", roomId, "events", String.valueOf(seq), null);
        if (result.error == RTCErrorCode.NOT_IN_ROOM) {
            RoomClient.main(() -> ended(RTCErrorCode.NOT_IN_ROOM));
        } else if (result.error == null) {
            seq = result.data.get("seq").getAsLong();
            JsonArray events = result.data.getAsJsonArray("events");
            if (events.size() > 0) {
                RoomClient.main(() -> apply(events));
            }
        }
    }

    private void apply(JsonArray events) {
        for (JsonElement element : events) {
            if (stopped) {
                return;
            }
            JsonObject event = element.getAsJsonObject();
            String userId = event.get("userId").getAsString();
            switch (event.get("type").getAsString()) {
                case "joined": {
                    RCRTCRemoteUser user = remoteUser(userId);
                    if (listener != null) {
                        listener.onUserJoined(user);
                    }
                    break;
                }
                case "left": {
                    RCRTCRemoteUser user = remoteUsers.remove(userId);
                    if (listener != null) {
                        listener.onUserLeft(user != null ? user : new RCRTCRemoteUser(userId));
                    }
                    break;
                }
                case "published": {
                    RCRTCRemoteUser user = remoteUser(userId);
                    List<RCRTCInputStream> streams = streams(event);
                    user.add(streams);
                    if (listener != null) {
                        listener.onRemoteUserPublishResource(user, streams);
                    }
                    break;
                }
                case "unpublished": {
                    RCRTCRemoteUser user = remoteUser(userId);
                    List<RCRTCInputStream> streams = new ArrayList<>();
                    for (RCRTCInputStream stream : streams(event)) {
                        streams.add(user.remove(stream));
                    }
                    if (listener != null) {
                        listener.onRemoteUserUnpublishResource(user, streams);
                    }
                    break;
                }
                case "role": {
                    RCRTCLiveRole role = RCRTCLiveRole.valueOf(event.get("role").getAsString());
                    if (role == RCRTCLiveRole.BROADCASTER) {
                        remoteUser(userId);
                    } else {
                        remoteUsers.remove(userId);
                    }
                    if (listener != null) {
                        listener.onSwitchRole(userId, role);
                    }
                    break;
                }
                case "closed":
                    ended(RTCErrorCode.ROOM_CLOSED);
                    break;
                default:
                    break;
            }
        }
    }

    /** The server ended the local user's time in the room. */
    private void ended(RTCErrorCode reason) {
        if (stopped) {
            return;
        }
        stop();
        engine.dropRoom(this);
        if (listener != null) {
            listener.onLeaveRoom(reason.getValue());
        }
    }

    private RCRTCRemoteUser remoteUser(String userId) {
        return remoteUsers.computeIfAbsent(userId, RCRTCRemoteUser::new);
    }

    private static List<RCRTCInputStream> streams(JsonObject holder) {
        List<RCRTCInputStream> streams = new ArrayList<>();
        for (JsonElement element : holder.getAsJsonArray("streams")) {
            JsonObject stream = element.getAsJsonObject();
            streams.add(RCRTCInputStream.of(stream.get("userId").getAsString(),
                    RCRTCMediaType.valueOf(stream.get("mediaType").getAsString()), stream.get("tag").getAsString()));
        }
        return streams;
    }

    static JsonObject streamsBody(List<? extends RCRTCStream> streams) {
        JsonArray array = new JsonArray();
        for (RCRTCStream stream : streams) {
            JsonObject json = new JsonObject();
            json.addProperty("userId", stream.getUserId());
            json.addProperty("mediaType", stream.getMediaType().name());
            json.addProperty("tag", stream.getTag());
            array.add(json);
        }
        JsonObject body = new JsonObject();
        body.add("streams", array);
        return body;
    }

    static RoomClient.Answer answer(IRCRTCResultCallback callback) {
        return RoomClient.answer(data -> succeed(callback), code -> {
            if (callback != null) {
                callback.onFailed(code);
            }
        });
    }

    static void succeed(IRCRTCResultCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
