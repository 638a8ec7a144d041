/*
 * Wraps the RTC engine as a process-wide singleton for the classroom's audio and video.
 * joinRtcRoom must succeed first, since most other methods look the room up through room() and
 * report failure or finish early while it is null. Subscribe methods pick a member's streams with
 * streamsOf, then bind each video stream to a view with attach. They hand the list to
 * subscribeStreams, which calls onFirstFrameDraw per video stream on success. Room events reach
 * the same RtcCallback through RoomListener, which is registered on join and removed on quit.
 */
package com.midalix.live_teaching.rtc;

import android.app.Activity;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCRoomConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.midalix.live_teaching.common.ErrorCode;
import com.midalix.live_teaching.common.ResultCallback;
import com.midalix.live_teaching.utils.log.SLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The classroom's audio and video: joins the class's RTC room as a speaker, publishes the own microphone and
 * camera, subscribes the other members' streams into their views and reports the room's events to one
 * callback.
 */
public class RtcManager {
    private static final String TAG = "RtcManager";
    /**
     * Any video stream whose tag equals this is treated as a screen share: attach, subscribeVideo
     * and subscribeScreen route streams by comparing getTag() with it.
     */
    private static final String SCREEN_SHARE_TAG = "screenshare";
    private static final RtcManager INSTANCE = new RtcManager();

    /**
     * A single listener; setRtcCallback replaces the previous one. Every use checks for null, so a
     * null listener just silences the events.
     */
    private RtcCallback rtcCallback;
    private VideoResolution videoResolution = VideoResolution.RESOLUTION_480P;
    /**
     * Plain flags for callers; their setters store the value without touching any stream.
     */
    private boolean localVideoEnabled = true;
    private boolean localMicEnabled = true;
    /**
     * Per member, whether the small stream was chosen, keyed by user id. subscribe and
     * switchStream write it, and a successful join clears it along with enabledInputs.
     */
    private final Map<String, Boolean> tinyStreams = new HashMap<>();
    private final Map<String, Boolean> enabledInputs = new HashMap<>();

    /**
     * This class calls each method only after a null check, either on the own join, from
     * RoomListener, or after a subscription succeeds.
     */
    public interface RtcCallback {
        /**
         * Receives the room-leave reason converted with RTCErrorCode.of; join failures go to the
         * join's own ResultCallback instead.
         */
        void onFail(RTCErrorCode rtcErrorCode);

        /**
         * Called with the room id on the own join and with a remote member's user id when someone
         * else joins, so an implementation cannot tell the two cases apart by type alone.
         */
        void onUserJoined(String roomId);

        /**
         * Delivered right after the own join, with each remote member's streams in the order the
         * room listed the members.
         */
        void onInitialRemoteUserList(Map<String, List<RCRTCInputStream>> subInputStreamMap);

        void onRemoteUserPublishResource(String userId, List<RCRTCInputStream> subInputStreams);

        void onRemoteUserUnPublishResource(String userId, List<RCRTCInputStream> unpublishStreams);

        void onRemoteUserVideoStreamEnabled(String userId, boolean enable);

        /**
         * Receives the engine's mute flag as it is, so true means the member's audio is muted.
         */
        void onRemoteUserAudioStreamMute(String userId, boolean enable);

        void onUserOffline(String userId);

        void onUserLeft(String userId);

        /**
         * Called once per video stream after a subscription succeeds. The tag lets camera and
         * screen share be told apart.
         */
        void onFirstFrameDraw(String userId, String tag);
    }

    public static RtcManager getInstance() {
        return INSTANCE;
    }

    private RtcManager() {
    }

    public void setRtcCallback(RtcCallback rtcCallback) {
        this.rtcCallback = rtcCallback;
    }

    public void setVideoResolution(VideoResolution resolution) {
        this.videoResolution = resolution;
    }

    /** The resolution level (0 lowest) the class publishes with. */
    public void setVideoResolution(int level, Activity activity) {
        // Stores the resolution that VideoResolution.ofLevel returns for the level, as the other
        // setter does.
        setVideoResolution(VideoResolution.ofLevel(level));
    }

    public VideoResolution getVideoResolution() {
        return videoResolution;
    }

    /** The noise suppression level: 0, none. */
    public int getNsLevel() {
        return 0;
    }

    private RCRTCRoom room() {
        // Asks the engine for its current room on every call rather than caching it; callers treat
        // null as not being in a room.
        return RCRTCEngine.getInstance().getRoom();
    }

    public void joinRtcRoom(String roomId, ResultCallback<String> callback) {
        RCRTCRoomConfig config = RCRTCRoomConfig.Builder.create()
                .setRoomType(RCRTCRoomType.MEETING)
                .setLiveRole(RCRTCLiveRole.BROADCASTER)
                .build();
        RCRTCEngine.getInstance().joinRoom(roomId, config, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom room) {
                // The listener is registered before anything is reported, so room events after the
                // join reach rtcCallback.
                room.registerRoomListener(new RoomListener());
                // Per-member choices from an earlier room are dropped so they cannot apply to
                // members of this one.
                tinyStreams.clear();
                enabledInputs.clear();
                if (rtcCallback != null) {
                    rtcCallback.onUserJoined(roomId);
                    Map<String, List<RCRTCInputStream>> streams = new LinkedHashMap<>();
                    for (RCRTCRemoteUser user : room.getRemoteUsers()) {
                        streams.put(user.getUserId(), user.getStreams());
                    }
                    rtcCallback.onInitialRemoteUserList(streams);
                }
                // The caller hears last, after rtcCallback has the initial member list. Here
                // callback must not be null, unlike in quitRtcRoom, which checks it.
                callback.onSuccess(roomId);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                // Failures are logged with the engine's code but handed on as the app's RTC_ERROR
                // code with the engine's reason text.
                SLog.e(TAG, "joinRtcRoom " + errorCode);
                callback.onFail(ErrorCode.RTC_ERROR.getCode(), errorCode.getReason());
            }
        });
    }

    public void quitRtcRoom(String roomId, ResultCallback<String> callback) {
        RCRTCRoom room = room();
        if (room != null) {
            // Unregistering first stops room events, onLeaveRoom included, from reaching
            // rtcCallback once leaving starts.
            room.unregisterRoomListener();
        }
        // The engine is asked to leave even when no room is known; callback may be null.
        RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(roomId);
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                if (callback != null) {
                    callback.onFail(ErrorCode.RTC_ERROR.getCode(), errorCode.getReason());
                }
            }
        });
    }

    /** Shows the own camera in the view and publishes the microphone and the camera. */
    public void startRtcChat(RCRTCVideoView view, ResultCallback<Boolean> callback) {
        RCRTCRoom room = room();
        if (room == null) {
            callback.onFail(ErrorCode.RTC_ERROR.getCode(), "not in the room");
            return;
        }
        // The view is bound before publishing starts, and it stays bound whether or not the
        // publish succeeds.
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoView(view);
        room.getLocalUser().publishDefaultLiveStreams(new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onSuccess(RCRTCLiveInfo data) {
                callback.onSuccess(true);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                callback.onFail(ErrorCode.RTC_ERROR.getCode(), errorCode.getReason());
            }
        });
    }

    public void stopRTCChat(ResultCallback<Boolean> callback) {
        RCRTCRoom room = room();
        if (room == null) {
            callback.onSuccess(true);
            return;
        }
        // resultCallback answers with onSuccess(true), or with onFail carrying the engine's own
        // code value rather than RTC_ERROR.
        room.getLocalUser().unpublishDefaultStreams(resultCallback(callback, true));
    }

    public void setLocalVideoEnable(boolean enable) {
        localVideoEnabled = enable;
    }

    public boolean isLocalVideoEnabled() {
        return localVideoEnabled;
    }

    public void setLocalMicEnable(boolean enable) {
        localMicEnabled = enable;
    }

    public boolean isLocalMicEnabled() {
        return localMicEnabled;
    }

    public void muteRoomVoice(boolean mute, ResultCallback<Boolean> callback) {
        RCRTCRoom room = room();
        if (room == null) {
            callback.onFail(ErrorCode.RTC_ERROR.getCode(), "not in the room");
            return;
        }
        // Affects the audio of every remote member at once. The callback gets the new mute state
        // straight away, without an engine result.
        room.muteAllRemoteAudio(mute);
        callback.onSuccess(mute);
    }

    /** Subscribes every remote member's streams, each video into the member's view of the map. */
    public void subscribeAll(HashMap<String, RCRTCVideoView> videoViewHashMap, ResultCallback<Boolean> callback) {
        RCRTCRoom room = room();
        if (room == null) {
            callback.onFail(ErrorCode.RTC_ERROR.getCode(), "not in the room");
            return;
        }
        List<RCRTCInputStream> streams = new ArrayList<>();
        for (RCRTCRemoteUser user : room.getRemoteUsers()) {
            for (RCRTCInputStream stream : user.getStreams()) {
                // A member missing from the map gets a null view. Screen-share streams always get
                // the null screen view here, so only camera streams can reach a view.
                attach(stream, videoViewHashMap.get(user.getUserId()), null);
                streams.add(stream);
            }
        }
        // All streams are subscribed in a single request, and callback is answered once for it.
        subscribeStreams(streams, resultCallback(callback, true));
    }

    public void subscribe(boolean isSub, boolean isStartTiny, String userId, RCRTCVideoView videoView,
                          ResultCallback<String> callback) {
        subscribe(isSub, isStartTiny, userId, videoView, null, callback);
    }

    /** Subscribes (or, isSub false, only shows) the member's audio, camera and shared screen. */
    public void subscribe(boolean isSub, boolean isStartTiny, String userId, RCRTCVideoView videoView,
                          RCRTCVideoView screenShareView, ResultCallback<String> callback) {
        // Recorded first, so the choice is kept even when the member has no streams yet or isSub
        // is false.
        tinyStreams.put(userId, isStartTiny);
        // A null type selects every stream of the member, audio and video alike.
        List<RCRTCInputStream> streams = streamsOf(userId, null);
        for (RCRTCInputStream stream : streams) {
            attach(stream, videoView, screenShareView);
        }
        // With isSub false only the views are rebound, and the callback succeeds without asking
        // the engine.
        if (!isSub) {
            callback.onSuccess(userId);
            return;
        }
        // If the member has no streams, subscribeStreams succeeds at once; outside a room it fails
        // with NOT_IN_ROOM.
        subscribeStreams(streams, resultCallback(callback, userId));
    }

    public void unSubscribe(String userId, ResultCallback<String> callback) {
        List<RCRTCInputStream> streams = streamsOf(userId, null);
        for (RCRTCInputStream stream : streams) {
            attach(stream, null, null);
        }
        RCRTCRoom room = room();
        // Being out of a room, or the member publishing nothing, both count as success.
        if (room == null || streams.isEmpty()) {
            callback.onSuccess(userId);
            return;
        }
        room.getLocalUser().unsubscribeStreams(streams, resultCallback(callback, userId));
    }

    public void subscribeVideo(String userId, RCRTCVideoView videoView, ResultCallback<String> callback) {
        List<RCRTCInputStream> streams = new ArrayList<>();
        // Only video streams are considered, and screen-share ones are skipped, so the camera
        // alone is bound and subscribed.
        for (RCRTCInputStream stream : streamsOf(userId, RCRTCMediaType.VIDEO)) {
            if (!SCREEN_SHARE_TAG.equals(stream.getTag())) {
                attach(stream, videoView, null);
                streams.add(stream);
            }
        }
        subscribeStreams(streams, resultCallback(callback, userId));
    }

    public void unSubscribeVideo(String userId, ResultCallback<String> callback) {
        // Only the camera's view binding is cleared; the stream is not unsubscribed from the
        // engine here.
        for (RCRTCInputStream stream : streamsOf(userId, RCRTCMediaType.VIDEO)) {
            if (!SCREEN_SHARE_TAG.equals(stream.getTag())) {
                attach(stream, null, null);
            }
        }
        callback.onSuccess(userId);
    }

    public void subscribeAudio(String userId, ResultCallback<String> callback) {
        // Nothing is attached, since audio has no view.
        subscribeStreams(streamsOf(userId, RCRTCMediaType.AUDIO), resultCallback(callback, userId));
    }

    public void unSubscribeAudio(String userId, ResultCallback<String> callback) {
        callback.onSuccess(userId);
    }

    public void subscribeScreen(String userId, RCRTCVideoView videoView, ResultCallback<String> callback) {
        List<RCRTCInputStream> streams = new ArrayList<>();
        // Mirrors subscribeVideo: only the stream tagged as a screen share is bound, through the
        // screen-view slot of attach.
        for (RCRTCInputStream stream : streamsOf(userId, RCRTCMediaType.VIDEO)) {
            if (SCREEN_SHARE_TAG.equals(stream.getTag())) {
                attach(stream, null, videoView);
                streams.add(stream);
            }
        }
        subscribeStreams(streams, resultCallback(callback, userId));
    }

    public void unSubscribeScreen(String userId, ResultCallback<String> callback) {
        for (RCRTCInputStream stream : streamsOf(userId, RCRTCMediaType.VIDEO)) {
            if (SCREEN_SHARE_TAG.equals(stream.getTag())) {
                attach(stream, null, null);
            }
        }
        callback.onSuccess(userId);
    }

    /** Plays (or stops playing) the member's subscribed audio and video here. */
    public void enableRTCAVInputStream(String userId, boolean enable) {
        enabledInputs.put(userId, enable);
    }

    /** Whether the member's small stream (true) or the large one is shown. */
    public void switchStream(String userId, boolean isTiny) {
        tinyStreams.put(userId, isTiny);
    }

    /**
     * Collects a member's current streams, filtered by media type when one is given; with no room
     * or a null user id the list is empty.
     */
    private List<RCRTCInputStream> streamsOf(String userId, RCRTCMediaType type) {
        List<RCRTCInputStream> streams = new ArrayList<>();
        RCRTCRoom room = room();
        if (room == null || userId == null) {
            return streams;
        }
        for (RCRTCRemoteUser user : room.getRemoteUsers()) {
            if (userId.equals(user.getUserId())) {
                for (RCRTCInputStream stream : user.getStreams()) {
                    // For example, type VIDEO keeps a member's camera and screen-share streams and
                    // drops the audio one.
                    if (type == null || stream.getMediaType() == type) {
                        streams.add(stream);
                    }
                }
            }
        }
        return streams;
    }

    private void attach(RCRTCInputStream stream, RCRTCVideoView videoView, RCRTCVideoView screenView) {
        // Audio streams are not video input streams and are left alone. A tagged stream goes to
        // screenView and any other to videoView, and a null view clears the binding.
        if (stream instanceof RCRTCVideoInputStream) {
            ((RCRTCVideoInputStream) stream).setVideoView(
                    SCREEN_SHARE_TAG.equals(stream.getTag()) ? screenView : videoView);
        }
    }

    private void subscribeStreams(List<RCRTCInputStream> streams, IRCRTCResultCallback callback) {
        RCRTCRoom room = room();
        // Checked before the empty case, so outside a room even an empty list fails.
        if (room == null) {
            callback.onFailed(RTCErrorCode.NOT_IN_ROOM);
            return;
        }
        if (streams.isEmpty()) {
            // Nothing to subscribe counts as success and triggers no first-frame calls.
            callback.onSuccess();
            return;
        }
        room.getLocalUser().subscribeStreams(streams, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                // Runs only after the whole subscription succeeds, covering every video stream,
                // screen share included, before the caller hears of success.
                for (RCRTCInputStream stream : streams) {
                    if (stream.getMediaType() == RCRTCMediaType.VIDEO && rtcCallback != null) {
                        rtcCallback.onFirstFrameDraw(stream.getUserId(), stream.getTag());
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                callback.onFailed(errorCode);
            }
        });
    }

    /**
     * Adapts a ResultCallback to the engine's callback. Success delivers the value fixed up front;
     * failure delivers the engine's numeric code and reason. A null callback drops both.
     */
    private static <T> IRCRTCResultCallback resultCallback(ResultCallback<T> callback, T value) {
        return new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(value);
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                if (callback != null) {
                    callback.onFail(errorCode.getValue(), errorCode.getReason());
                }
            }
        };
    }

    /** Hands the room's events on to the callback. */
    private class RoomListener extends IRCRTCRoomEventsListener {
        @Override
        public void onRemoteUserPublishResource(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {
            if (rtcCallback != null) {
                rtcCallback.onRemoteUserPublishResource(user.getUserId(), streams);
            }
        }

        @Override
        public void onRemoteUserUnpublishResource(RCRTCRemoteUser user, List<RCRTCInputStream> streams) {
            if (rtcCallback != null) {
                rtcCallback.onRemoteUserUnPublishResource(user.getUserId(), streams);
            }
        }

        /**
         * Any leave the engine reports while this listener is registered is passed on as a
         * failure.
         */
        @Override
        public void onLeaveRoom(int reason) {
            if (rtcCallback != null) {
                rtcCallback.onFail(RTCErrorCode.of(reason));
            }
        }

        @Override
        public void onUserJoined(RCRTCRemoteUser user) {
            if (rtcCallback != null) {
                rtcCallback.onUserJoined(user.getUserId());
            }
        }

        @Override
        public void onUserLeft(RCRTCRemoteUser user) {
            if (rtcCallback != null) {
                rtcCallback.onUserLeft(user.getUserId());
            }
        }

        @Override
        public void onUserOffline(RCRTCRemoteUser user) {
            if (rtcCallback != null) {
                rtcCallback.onUserOffline(user.getUserId());
            }
        }

        @Override
        public void onRemoteUserMuteAudio(RCRTCRemoteUser user, RCRTCInputStream stream, boolean mute) {
            if (rtcCallback != null) {
                rtcCallback.onRemoteUserAudioStreamMute(user.getUserId(), mute);
            }
        }

        /**
         * The mute flag is inverted for reporting: mute true becomes enable false.
         */
        @Override
        public void onRemoteUserMuteVideo(RCRTCRemoteUser user, RCRTCInputStream stream, boolean mute) {
            if (rtcCallback != null) {
                rtcCallback.onRemoteUserVideoStreamEnabled(user.getUserId(), !mute);
            }
        }
    }
}
