/*
 * Keeps one live class's state as LiveData for its screens. refreshClassViewModel seeds that state
 * from a join answer and registers listeners on a ClassRepository, whose member, device, display,
 * role, playback and video callbacks then update it on the main thread. The member's own actions
 * go out through the repository, most of them wrapped by request, so the caller gets a LiveData
 * that moves from loading to success or failed. A Handler on the main looper ticks once a second
 * to count down the lesson time, or the room-closing time once startQuitRoomPaseedTime has been
 * called. onCleared removes the listeners and stops the tick.
 */
package com.midalix.live_teaching.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import com.galvinex.base.data.net.BaseResponse;
import com.midalix.live_teaching.common.ResultCallback;
import com.midalix.live_teaching.common.StateLiveData;
import com.midalix.live_teaching.model.ApplyForSpeechRequest;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.ClassMemberChangedAction;
import com.midalix.live_teaching.model.DeviceChange;
import com.midalix.live_teaching.model.DeviceChangeToast;
import com.midalix.live_teaching.model.DeviceControlInvite;
import com.midalix.live_teaching.model.DeviceSoudValum;
import com.midalix.live_teaching.model.DeviceType;
import com.midalix.live_teaching.model.DownLoadSong;
import com.midalix.live_teaching.model.DownLoadSongStatus;
import com.midalix.live_teaching.model.FileUploadBean;
import com.midalix.live_teaching.model.LoginResult;
import com.midalix.live_teaching.model.MetronomeInfo;
import com.midalix.live_teaching.model.PassedTime;
import com.midalix.live_teaching.model.PlayMidi;
import com.midalix.live_teaching.model.RequestState;
import com.midalix.live_teaching.model.RoleChangedUser;
import com.midalix.live_teaching.model.ScreenDisplay;
import com.midalix.live_teaching.model.SpeechResult;
import com.midalix.live_teaching.model.StreamResource;
import com.midalix.live_teaching.model.TicketExpired;
import com.midalix.live_teaching.model.UpgradeRoleInvite;
import com.midalix.live_teaching.model.UserInfo;
import com.midalix.live_teaching.model.VideoClassMemberData;
import com.midalix.live_teaching.model.WhiteBoard;
import com.midalix.live_teaching.repository.ClassRepository;
import com.midalix.live_teaching.repository.OnClassEventListener;
import com.midalix.live_teaching.repository.OnClassVideoEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The state of one class for its screen and panels: the members, the own user, what is shown, devices,
 * invitations, the teacher's playback and the lesson clock; it learns them from the join answer and the
 * class's group messages and sends the member's own actions to the classroom service.
 */
public class ClassViewModel extends ViewModel {

    /** The lesson clock blinks in its last minutes. */
    private static final int TWINKLE_SECONDS = 5 * 60;

    /**
     * Every service, RTC and download call goes through this repository, and it is also where both
     * event listeners are registered and removed.
     */
    private final ClassRepository classRepository;
    /**
     * Bound to the main looper, so the clock tick and events posted from other threads run where
     * LiveData.setValue may be called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final MutableLiveData<String> roomId = new MutableLiveData<>();
    private final MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    /**
     * Join and leave events replace this list with a new copy, while device and role events change
     * member objects in place and then set the same list again so observers still fire.
     */
    private final MutableLiveData<List<ClassMember>> memberList = new MutableLiveData<>();
    private final MutableLiveData<ScreenDisplay> display = new MutableLiveData<>();
    /**
     * Join and leave events are each published here as a single member, beside the rebuilt full
     * list.
     */
    private final MutableLiveData<ClassMember> addClassMember = new MutableLiveData<>();
    private final MutableLiveData<ClassMember> removeClassMember = new MutableLiveData<>();
    private final MutableLiveData<ClassMember> roleChangeUser = new MutableLiveData<>();
    private final MutableLiveData<DeviceChange> deviceChange = new MutableLiveData<>();
    private final MutableLiveData<DeviceChangeToast> deviceChangeToast = new MutableLiveData<>();
    private final MutableLiveData<DeviceSoudValum> soundValum = new MutableLiveData<>();
    private final MutableLiveData<DeviceControlInvite> deviceControlInvite = new MutableLiveData<>();
    private final MutableLiveData<UpgradeRoleInvite> upgradeRoleInvite = new MutableLiveData<>();
    /**
     * Lesson time left as "hh:mm:ss", refreshed each tick while no closing countdown runs.
     */
    private final MutableLiveData<PassedTime> passedTime = new MutableLiveData<>();
    /**
     * Closing countdown as "hh:mm:ss"; once it starts, this replaces passedTime and the lesson
     * clock stops changing.
     */
    private final MutableLiveData<PassedTime> quitRoomPassedTime = new MutableLiveData<>();
    private final MutableLiveData<Integer> unReadMessage = new MutableLiveData<>();
    private final MutableLiveData<PlayMidi> playMidiMode = new MutableLiveData<>();
    private final MutableLiveData<DownLoadSong> downLoadSong = new MutableLiveData<>();
    private final MutableLiveData<ClassMember.ScheduleStudentMusicScoresBean> playExamSong = new MutableLiveData<>();
    private final MutableLiveData<VideoClassMemberData> examSongDownloadClassMember = new MutableLiveData<>();
    private final MutableLiveData<VideoClassMemberData> videoMembersList = new MutableLiveData<>();
    private final MutableLiveData<StreamResource> videoAddedUser = new MutableLiveData<>();
    private final MutableLiveData<StreamResource> videoRemovedUser = new MutableLiveData<>();
    private final MutableLiveData<List<ClassMember>> queryNoJoinStu = new MutableLiveData<>();
    private final MutableLiveData<String> leaveRoom = new MutableLiveData<>();
    private final MutableLiveData<Boolean> localUserStartVideoChat = new MutableLiveData<>();
    private final MutableLiveData<MetronomeInfo> metronomeInfo = new MutableLiveData<>();
    /**
     * A plain list, not LiveData: whiteboard events change it silently, and screens read it
     * through updateWhiteBoardList.
     */
    private final List<WhiteBoard> whiteBoards = new ArrayList<>();

    private String classId;
    private String musicScoreAccompanimentId;
    private boolean gongGe;
    private boolean accompaniment;
    private boolean onMusicIsPlay;
    private boolean onMetronomeIsPlay;
    private boolean accompanyVolume = true;
    private boolean speakerphone = true;
    /**
     * Lesson seconds left, taken from the join answer and lowered by one per tick until it reaches
     * 0.
     */
    private int surplusSeconds;
    /**
     * -1 means no closing countdown; 0 or more is the number of seconds left before the room
     * closes.
     */
    private int quitRoomSeconds = -1;
    private IRCRTCStatusReportListener statusReportListener;

    /**
     * Held in a field so that the same instance registered in refreshClassViewModel can be removed
     * in onCleared.
     */
    private final OnClassEventListener classEventListener = new ClassEventListener();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Read before tickLessonClock runs, because that call lowers a final 0 to -1, which
            // would look like "no countdown" and keep the tick going. The removeCallbacks inside
            // tickLessonClock cannot stop this run, which has already been taken off the queue, so
            // only this flag ends the chain.
            boolean lastQuitRoomTick = quitRoomSeconds == 0;
            tickLessonClock();
            if (!lastQuitRoomTick) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * The repository gets the application context, so it does not hold on to an activity; all
     * class state comes from refreshClassViewModel.
     */
    public ClassViewModel(LoginResult loginResult, Application application) {
        classRepository = new ClassRepository(application.getApplicationContext());
        refreshClassViewModel(loginResult, application);
    }

    /** Takes the state of a (new) join answer and listens to the class again. */
    public void refreshClassViewModel(LoginResult loginResult, Application application) {
        roomId.setValue(loginResult.roomId);
        userInfo.setValue(loginResult.roomMember);
        // Copies the list, so later joins and leaves never change the join answer's own list; the
        // member objects themselves are still shared.
        List<ClassMember> members = loginResult.roomMemberList == null
                ? new ArrayList<>() : new ArrayList<>(loginResult.roomMemberList);
        memberList.setValue(members);
        ScreenDisplay screenDisplay = ScreenDisplay.createScreenDisplay(loginResult.display);
        // Looks the shown user up in the member list just set above, so memberList has to be set
        // before this line.
        screenDisplay.setClassMember(findMember(screenDisplay.getUserId()));
        display.setValue(screenDisplay);
        // With no playback settings in the answer, the earlier playMidiMode value is kept.
        if (loginResult.midiJson != null) {
            ClassMember.PlayMidiJsonBean midi = loginResult.midiJson;
            playMidiMode.setValue(new PlayMidi(midi.isEnable(), midi.getCustomType(), midi.getRate(),
                    midi.getPlayVolume()));
        }
        videoMembersList.setValue(new VideoClassMemberData(members, false, true));
        classRepository.addOnClassEventListener(loginResult.roomId, classEventListener);
        // A new video listener replaces whatever the repository held before.
        classRepository.setOnClassVideoEventListener(new VideoEventListener());
        surplusSeconds = loginResult.surplusTime;
        // A new join answer cancels any closing countdown and brings back the lesson clock.
        quitRoomSeconds = -1;
        // Removing pending ticks first keeps a single once-a-second chain. The direct call then
        // shows the start time at once, for example 3725 seconds as 01:02:05, and lowers it to
        // 3724 for the next tick.
        handler.removeCallbacks(tick);
        tickLessonClock();
        handler.postDelayed(tick, 1000);
    }

    /** Stops listening to the class and stops the clocks. */
    @Override
    public void onCleared() {
        // Stopping the tick first means no clock value is published after the screen has gone;
        // both listeners are then detached from the repository.
        handler.removeCallbacks(tick);
        classRepository.removeOnClassEventListener(classEventListener);
        classRepository.setOnClassVideoEventListener(null);
    }

    private void tickLessonClock() {
        // The closing countdown takes precedence over the lesson clock; surplusSeconds is left
        // untouched while it runs.
        if (quitRoomSeconds >= 0) {
            // Published before the countdown is lowered, so 0 is shown as 00:00:00 once before the
            // chain ends.
            quitRoomPassedTime.setValue(passedTime(quitRoomSeconds, false));
            if (quitRoomSeconds == 0) {
                // After this final tick nothing reposts the tick, so neither clock moves again
                // until refreshClassViewModel is called.
                handler.removeCallbacks(tick);
            }
            quitRoomSeconds--;
            return;
        }
        // A negative time left from the join answer is shown as 00:00:00.
        int left = Math.max(0, surplusSeconds);
        // Blinks at 300 seconds or less, including 0; for example, 301 shows steadily and the next
        // tick, 300, blinks.
        passedTime.setValue(passedTime(left, left <= TWINKLE_SECONDS));
        // Stops at 0 instead of going negative, so an ended lesson keeps showing 00:00:00 and
        // keeps blinking.
        if (surplusSeconds > 0) {
            surplusSeconds--;
        }
    }

    private static PassedTime passedTime(int seconds, boolean twinkle) {
        PassedTime time = new PassedTime();
        // Hours, minutes of the hour and seconds of the minute: 3725 gives 1, 62 % 60 = 2 and 5,
        // so "01:02:05". Hours above 99 simply print more digits. Locale.US keeps the digits
        // ASCII.
        time.setPassedTime(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        time.setTwinkle(twinkle);
        return time;
    }

    /** Counts down the seconds until the class room closes after the lesson. */
    public void startQuitRoomPaseedTime(int seconds) {
        // A call while a countdown is already running is ignored. A negative value never starts
        // one. The first countdown value is shown by the next tick, up to a second later.
        if (quitRoomSeconds < 0) {
            quitRoomSeconds = seconds;
        }
    }

    /**
     * Linear search of the current member list; it answers null for a null id, an unset list or no
     * match, and the first match if an id appears twice.
     */
    private ClassMember findMember(String userId) {
        List<ClassMember> members = memberList.getValue();
        if (userId == null || members == null) {
            return null;
        }
        for (ClassMember member : members) {
            if (userId.equals(member.getUserId())) {
                return member;
            }
        }
        return null;
    }

    /**
     * False while the own user is unknown or the id is null.
     */
    private boolean isMe(String userId) {
        UserInfo me = userInfo.getValue();
        return me != null && userId != null && userId.equals(me.getUserId());
    }

    /**
     * Each call gets its own StateLiveData. It is set to loading before the action runs, so even a
     * callback that answers at once leaves the final state in place. On failure only the code is
     * kept, and the message is dropped.
     */
    private StateLiveData request(Action action) {
        StateLiveData state = new StateLiveData();
        state.loading();
        action.run(new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                state.success();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                state.failed(code);
            }
        });
        return state;
    }

    /**
     * The raw ResultCallback lets a repository method of any result type take the same callback.
     */
    private interface Action {
        @SuppressWarnings({"rawtypes", "unchecked"})
        void run(ResultCallback callback);
    }

    // ---- the class's state ----

    public LiveData<String> getRoomId() {
        return roomId;
    }

    public LiveData<UserInfo> getUserInfo() {
        return userInfo;
    }

    public LiveData<List<ClassMember>> getMemberList() {
        return memberList;
    }

    /**
     * Stores the list as given, so later device and role events change the caller's member objects
     * and list.
     */
    public void setMemberList(List<ClassMember> members) {
        memberList.setValue(members);
    }

    public LiveData<ScreenDisplay> getDisplay() {
        return display;
    }

    public LiveData<ClassMember> getAddClassMember() {
        return addClassMember;
    }

    public LiveData<ClassMember> getRemoveClassMember() {
        return removeClassMember;
    }

    public LiveData<ClassMember> getRoleChangeUser() {
        return roleChangeUser;
    }

    public LiveData<DeviceChange> getDeviceChange() {
        return deviceChange;
    }

    public LiveData<DeviceChangeToast> getDeviceChangeToast() {
        return deviceChangeToast;
    }

    public LiveData<DeviceSoudValum> getSoundValum() {
        return soundValum;
    }

    public LiveData<DeviceControlInvite> getDeviceControlInvite() {
        return deviceControlInvite;
    }

    public LiveData<UpgradeRoleInvite> getUpgradeRoleInvite() {
        return upgradeRoleInvite;
    }

    public LiveData<PassedTime> getPassedTime() {
        return passedTime;
    }

    public LiveData<PassedTime> getQuitRoomPaseedTime() {
        return quitRoomPassedTime;
    }

    public LiveData<Integer> getUnReadMessage() {
        return unReadMessage;
    }

    public LiveData<PlayMidi> getPlayMidiMode() {
        return playMidiMode;
    }

    public LiveData<DownLoadSong> getDownLoadSong() {
        return downLoadSong;
    }

    public LiveData<ClassMember.ScheduleStudentMusicScoresBean> getPlayExamSong() {
        return playExamSong;
    }

    public LiveData<VideoClassMemberData> getExamSongDownloadClassMember() {
        return examSongDownloadClassMember;
    }

    public LiveData<VideoClassMemberData> getVideoMembersList() {
        return videoMembersList;
    }

    public LiveData<StreamResource> getVideoAddedUser() {
        return videoAddedUser;
    }

    public LiveData<StreamResource> getVideoRemovedUser() {
        return videoRemovedUser;
    }

    public LiveData<List<ClassMember>> getQueryNoJoinStu() {
        return queryNoJoinStu;
    }

    public LiveData<String> getLeaveRoom() {
        return leaveRoom;
    }

    public LiveData<Boolean> getLocalUserStartVideoChat() {
        return localUserStartVideoChat;
    }

    public LiveData<MetronomeInfo> getMetronomeInfo() {
        return metronomeInfo;
    }

    /**
     * Its rate, type and volume are what sendImPlayMidiMessage sends.
     */
    public void setMetronomeInfo(MetronomeInfo info) {
        metronomeInfo.setValue(info);
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getMusicScoreAccompanimentId() {
        return musicScoreAccompanimentId;
    }

    public void setMusicScoreAccompanimentId(String musicScoreAccompanimentId) {
        this.musicScoreAccompanimentId = musicScoreAccompanimentId;
    }

    public boolean getGongGe() {
        return gongGe;
    }

    public void setGongGe(boolean gongGe) {
        this.gongGe = gongGe;
    }

    public boolean isAccompaniment() {
        return accompaniment;
    }

    public void setAccompaniment(boolean accompaniment) {
        this.accompaniment = accompaniment;
    }

    public boolean isOnMusicIsPlay() {
        return onMusicIsPlay;
    }

    public void setOnMusicIsPlay(boolean onMusicIsPlay) {
        this.onMusicIsPlay = onMusicIsPlay;
    }

    public boolean isOnMetronomeIsPlay() {
        return onMetronomeIsPlay;
    }

    public void setOnMetronomeIsPlay(boolean onMetronomeIsPlay) {
        this.onMetronomeIsPlay = onMetronomeIsPlay;
    }

    /** Whether the teacher's accompaniment is heard (off when the teacher sets its volume to 0). */
    public void setAccompanyVolume(boolean accompanyVolume) {
        this.accompanyVolume = accompanyVolume;
    }

    public boolean isAccompanyVolume() {
        return accompanyVolume;
    }

    /**
     * A copy, so callers cannot add or remove boards here; the whiteboard objects themselves are
     * shared.
     */
    public List<WhiteBoard> updateWhiteBoardList() {
        return new ArrayList<>(whiteBoards);
    }

    // ---- own devices, audio and video ----

    public void setEnableSpeakerphone(boolean enable) {
        // The flag records the request whether or not the engine applies it.
        speakerphone = enable;
        RCRTCEngine.getInstance().enableSpeaker(enable);
    }

    public boolean isSpeakerphone() {
        return speakerphone;
    }

    public void switchCamera() {
        // No callback is passed, so the result of the switch is not reported.
        RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(null);
    }

    public boolean isFrontCamera() {
        return RCRTCEngine.getInstance().getDefaultVideoStream().isFrontCamera();
    }

    public void setLocalMicEnable(boolean enable) {
        classRepository.setLocalMicEnable(enable);
    }

    public void setLocalVideoEnable(boolean enable) {
        classRepository.setLocalVideoEnable(enable);
    }

    public void registerStatusReportListener(IRCRTCStatusReportListener listener) {
        statusReportListener = listener;
    }

    /**
     * localUserStartVideoChat becomes true before success is forwarded, so its observers see the
     * change before the request state turns to success.
     */
    public LiveData<RequestState> startRtcChat(RCRTCVideoView view) {
        return request(callback -> classRepository.startRtcChat(view, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                localUserStartVideoChat.setValue(true);
                callback.onSuccess(ok);
            }

            @Override
            public void onFail(int code, String errorMsg) {
                callback.onFail(code, errorMsg);
            }
        }));
    }

    public LiveData<RequestState> stopRtcChat() {
        return request(callback -> classRepository.stopRtcChat(new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                // Set to false only on success; after a failure the earlier value stays.
                localUserStartVideoChat.setValue(false);
                callback.onSuccess(ok);
            }

            @Override
            public void onFail(int code, String errorMsg) {
                callback.onFail(code, errorMsg);
            }
        }));
    }

    public LiveData<RequestState> subscribeResource(String userId, RCRTCVideoView videoView) {
        // Both overloads pass the same two fixed flags to the repository, and the second also
        // hands over a view for screen sharing.
        return request(callback -> classRepository.subscribeResource(true, false, userId, videoView, callback));
    }

    public LiveData<RequestState> subscribeResource(String userId, RCRTCVideoView videoView,
                                                    RCRTCVideoView screenShareView) {
        return request(callback -> classRepository.subscribeResource(true, false, userId, videoView,
                screenShareView, callback));
    }

    public LiveData<RequestState> unSubscribeResource(String userId) {
        return request(callback -> classRepository.unSubscribeResource(userId, callback));
    }

    public LiveData<RequestState> subscribeVideo(String userId, RCRTCVideoView videoView) {
        return request(callback -> classRepository.subscribeVideo(userId, videoView, callback));
    }

    public LiveData<RequestState> unSubscribeVideo(String userId) {
        return request(callback -> classRepository.unSubscribeVideo(userId, callback));
    }

    public LiveData<RequestState> subscribeAudio(String userId) {
        return request(callback -> classRepository.subscribeAudio(userId, callback));
    }

    public LiveData<RequestState> unSubscribeAudio(String userId) {
        return request(callback -> classRepository.unSubscribeAudio(userId, callback));
    }

    public LiveData<RequestState> subscribeScreen(String userId, RCRTCVideoView videoView) {
        return request(callback -> classRepository.subscribeScreen(userId, videoView, callback));
    }

    public LiveData<RequestState> unSubscribeScreen(String userId) {
        return request(callback -> classRepository.unSubscribeScreen(userId, callback));
    }

    public void enableRTCAVInputStream(String userId, boolean enable) {
        classRepository.enableRTCAVInputStream(userId, enable);
    }

    // ---- the classroom service ----

    public LiveData<RequestState> deviceSyncCamera(String roomId, boolean enable) {
        return request(callback -> classRepository.deviceSyncCamera(roomId, enable, callback));
    }

    public LiveData<RequestState> deviceSyncMic(String roomId, boolean enable) {
        return request(callback -> classRepository.deviceSyncMic(roomId, enable, callback));
    }

    public LiveData<RequestState> deviceSyncMusicMode(String roomId, boolean enable) {
        return request(callback -> classRepository.deviceSyncMusicMode(roomId, enable, callback));
    }

    /** A null userId is the own user. */
    public LiveData<RequestState> deviceSyncHandUpOn(String roomId, String userId, boolean enable) {
        // A null userId falls back to the own user's id, or stays null while the own user is
        // unknown.
        String id = userId != null ? userId : userInfo.getValue() == null ? null : userInfo.getValue().getUserId();
        return request(callback -> classRepository.deviceSyncHandUpOn(roomId, id, enable, callback));
    }

    public LiveData<RequestState> deviceApprove(String roomId, String deviceType) {
        return request(callback -> classRepository.deviceApprove(roomId, deviceType, callback));
    }

    public LiveData<RequestState> deviceReject(String roomId, String deviceType) {
        return request(callback -> classRepository.deviceReject(roomId, deviceType, callback));
    }

    public LiveData<RequestState> controlCamera(String roomId, String userId, boolean enable) {
        return request(callback -> classRepository.controlCamera(roomId, userId, enable, callback));
    }

    public LiveData<RequestState> controlMicrophone(String roomId, String userId, boolean enable) {
        return request(callback -> classRepository.controlMicrophone(roomId, userId, enable, callback));
    }

    public LiveData<RequestState> controlHandUpOn(String roomId, String userId, boolean enable) {
        return request(callback -> classRepository.controlHandUpOn(roomId, userId, enable, callback));
    }

    public LiveData<RequestState> controlMusicMode(String roomId, String userId, boolean enable) {
        return request(callback -> classRepository.controlMusicMode(roomId, userId, enable, callback));
    }

    public LiveData<RequestState> batchControlMicrophone(String roomId, boolean enable) {
        // Sent with a null userId, so no single member is named.
        return request(callback -> classRepository.batchControlMicrophone(roomId, null, enable, callback));
    }

    public LiveData<RequestState> batchControlExamSong(String roomId, String userId, String musicScoreOn,
                                                       String accompanimentOn, String musicScoreAccompanimentId) {
        // Passes a null sound value.
        return batchControlExamSong(roomId, userId, musicScoreOn, accompanimentOn, musicScoreAccompanimentId, null);
    }

    public LiveData<RequestState> batchControlExamSong(String roomId, String userId, String musicScoreOn,
                                                       String accompanimentOn, String musicScoreAccompanimentId,
                                                       String soundValue) {
        return request(callback -> classRepository.batchControlExamSong(roomId, userId, musicScoreOn,
                accompanimentOn, musicScoreAccompanimentId, soundValue, callback));
    }

    public void sendImPlayMidiMessage(String userId, String roomId, boolean enable, ResultCallback<Boolean> callback) {
        MetronomeInfo info = metronomeInfo.getValue();
        // With no metronome settings stored yet, the rate, type and volume all go out as 0.
        classRepository.sendImPlayMidiMessage(userId, roomId, enable, info == null ? 0 : info.getRate(),
                info == null ? 0 : info.getCustomType(), info == null ? 0 : info.getVolume(), callback);
    }

    /** Tells the service whether the exam song was downloaded here (status 1) or not (2). */
    public LiveData<RequestState> adjustExamSong(String roomId, String musicScoreAccompanimentId, int status) {
        return request(callback -> classRepository.adjustExamSong(roomId, musicScoreAccompanimentId, status, callback));
    }

    public void pushDownloadexamSongMsg(String roomId, String musicScoreAccompanimentId, String url, String mp3Url,
                                        String fileName, String speed, ResultCallback<Boolean> callback) {
        classRepository.pushDownloadexamSongMsg(roomId, musicScoreAccompanimentId, callback);
    }

    public void downLoadFile(String url, String path, String name, ResultCallback<Boolean> callback) {
        classRepository.downloadFile(url, path, name, callback);
    }

    public LiveData<RequestState> switchDisplay(String roomId, ScreenDisplay.Display type, String userId,
                                                boolean notify) {
        // The display kind goes out as its code from getType().
        return request(callback -> classRepository.switchDisplay(roomId, type.getType(), userId, null, callback));
    }

    public LiveData<RequestState> queryNoJoinStu(String roomId) {
        return request(callback -> classRepository.queryNoJoinStu(roomId, new ResultCallback<List<ClassMember>>() {
            @Override
            public void onSuccess(List<ClassMember> members) {
                // The list is published before success is forwarded, so it is already there when
                // the request state changes.
                queryNoJoinStu.setValue(members);
                callback.onSuccess(members);
            }

            @Override
            public void onFail(int code, String errorMsg) {
                callback.onFail(code, errorMsg);
            }
        }));
    }

    public LiveData<RequestState> leaveRoom(String roomId, String userId) {
        return request(callback -> classRepository.leave(roomId, userId, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                // The same LiveData is set when the own user is removed from the class, so
                // observers handle both ways of leaving.
                leaveRoom.setValue(roomId);
                callback.onSuccess(ok);
            }

            @Override
            public void onFail(int code, String errorMsg) {
                callback.onFail(code, errorMsg);
            }
        }));
    }

    public LiveData<RequestState> quitRtcRoom(String roomId) {
        return request(callback -> classRepository.quitRtcRoom(roomId, callback));
    }

    /** Uploads the picture; the callback gets its address. */
    public void uploadFile(String path, ResultCallback<String> callback) {
        classRepository.uploadFile(path, new Callback<BaseResponse<FileUploadBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<FileUploadBean>> call, Response<BaseResponse<FileUploadBean>> response) {
                BaseResponse<FileUploadBean> body = response.body();
                // Success needs a body that reports success and carries data. When there is no
                // body, for example after an HTTP error, the HTTP status code and message are
                // passed on; otherwise the body's own code and message are. A transport failure
                // reports -1 with the exception's message.
                if (body != null && body.isSuccess() && body.getData() != null) {
                    callback.onSuccess(body.getData().url);
                } else {
                    callback.onFail(body == null ? response.code() : body.getCode(), body == null ? response.message() : body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<FileUploadBean>> call, Throwable t) {
                callback.onFail(-1, t.getMessage());
            }
        });
    }

    public void addComplaints(String courseScheduleId, String urls, String content, ResultCallback<Boolean> callback) {
        classRepository.addComplaints(courseScheduleId, urls, content, callback);
    }

    /** Makes the view model of a class from its join answer. */
    public static class Factory implements ViewModelProvider.Factory {
        private final LoginResult loginResult;
        private final Application application;

        public Factory(LoginResult loginResult, Application application) {
            this.loginResult = loginResult;
            this.application = application;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Each call builds a fresh view model from the same join answer and application.
            return (T) new ClassViewModel(loginResult, application);
        }
    }

    /** The class's group messages, on the main thread. */
    private class ClassEventListener implements OnClassEventListener {

        /**
         * Runs the work at once on the main thread and otherwise posts it, so setValue is always
         * called on the main thread. Events that arrive there are applied in order before this
         * call returns.
         */
        private void main(Runnable runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }

        @Override
        public void onMemberChanged(ClassMemberChangedAction action, ClassMember member) {
            main(() -> {
                // Works on a copy, so the list object that observers already hold does not change
                // under them.
                List<ClassMember> members = new ArrayList<>(memberList.getValue() == null
                        ? new ArrayList<>() : memberList.getValue());
                ClassMember known = findMember(member.getUserId());
                // Removing an already known member first means that a repeated join replaces that
                // entry instead of adding it twice.
                if (known != null) {
                    members.remove(known);
                }
                // Every action other than JOIN is handled as a leave.
                if (action == ClassMemberChangedAction.JOIN) {
                    members.add(member);
                    memberList.setValue(members);
                    addClassMember.setValue(member);
                } else {
                    memberList.setValue(members);
                    removeClassMember.setValue(member);
                    // When the own user is removed, the current room id goes to leaveRoom so the
                    // screen can close.
                    if (isMe(member.getUserId())) {
                        leaveRoom.setValue(roomId.getValue());
                    }
                }
                videoMembersList.setValue(new VideoClassMemberData(members, false, false));
            });
        }

        @Override
        public void onWhiteBoardChanged(int action, WhiteBoard whiteBoard) {
            main(() -> {
                // Loops over a copy so that removing entries cannot disturb the loop. Every board
                // with the same id is dropped; action 0 then adds the new board, and any other
                // action only removes it.
                for (WhiteBoard board : new ArrayList<>(whiteBoards)) {
                    if (TextUtils.equals(board.getWhiteboardId(), whiteBoard.getWhiteboardId())) {
                        whiteBoards.remove(board);
                    }
                }
                if (action == 0) {
                    whiteBoards.add(whiteBoard);
                }
            });
        }

        @Override
        public void onWhiteBoardPageChanged(String whiteboardId, int curPg, String userId) {
        }

        @Override
        public void onOpenDeviceInvite(DeviceControlInvite invite) {
            main(() -> deviceControlInvite.setValue(invite));
        }

        @Override
        public void onDeviceStateChanged(String userId, DeviceType type, Boolean enable, String scoreId) {
            main(() -> {
                // A null enable counts as off.
                boolean on = Boolean.TRUE.equals(enable);
                ClassMember member = findMember(userId);
                List<ClassMember> targets = new ArrayList<>();
                if (member != null) {
                    targets.add(member);
                }
                // The own user's object is changed as well as the member-list entry, since the two
                // may be separate objects.
                if (isMe(userId)) {
                    targets.add(userInfo.getValue());
                }
                for (ClassMember target : targets) {
                    apply(target, type, on, scoreId);
                }
                if (isMe(userId)) {
                    // Setting the same objects again after changing them in place is what makes
                    // observers run.
                    userInfo.setValue(userInfo.getValue());
                }
                memberList.setValue(memberList.getValue());
                // Published last, so observers of this event already see the updated member and
                // user values.
                deviceChange.setValue(new DeviceChange(userId, type, on));
            });
        }

        private void apply(ClassMember member, DeviceType type, boolean on, String scoreId) {
            switch (type) {
                case Camera:
                    member.setCamera(on);
                    break;
                case Microphone:
                    member.setMicrophone(on);
                    break;
                case handUpOn:
                    member.setHandUpOn(on);
                    break;
                case musicMode:
                    member.setMusicMode(on);
                    break;
                case MusicScore:
                // Exam-song events change no member flag and act only when the target is the own
                // user's object itself.
                case MusicScoreAccompaniment:
                    if (member == userInfo.getValue()) {
                        playExamSong(member, type, on, scoreId);
                    }
                    break;
                default:
                    break;
            }
        }

        private void playExamSong(ClassMember me, DeviceType type, boolean on, String scoreId) {
            List<ClassMember.ScheduleStudentMusicScoresBean> scores = me.getScheduleStudentMusicScores();
            ClassMember.ScheduleStudentMusicScoresBean song = null;
            if (scores != null) {
                // The last score that matches scoreId wins; with no match nothing is changed or
                // published.
                for (ClassMember.ScheduleStudentMusicScoresBean bean : scores) {
                    if (bean != null && TextUtils.equals(scoreId, bean.getMusicScoreAccompanimentId())) {
                        song = bean;
                    }
                }
            }
            if (song == null) {
                return;
            }
            if (type == DeviceType.MusicScore) {
                // 1 marks the score as playing and 0 as stopped; MusicScoreAccompaniment sets the
                // accompaniment status instead.
                song.setPlayStatus(on ? 1 : 0);
            } else {
                song.setAccompanimentPlayStatus(on ? 1 : 0);
            }
            playExamSong.setValue(song);
        }

        @Override
        public void onDeviceStateChanged(String senderUserId, String userId, DeviceType type, Boolean enable,
                                         String scoreId) {
            // Only a notice for the screen; no member state changes here.
            main(() -> deviceChangeToast.setValue(new DeviceChangeToast(senderUserId, userId, type,
                    Boolean.TRUE.equals(enable))));
        }

        @Override
        public void onDeviceStateChanged(int soundVolume, DeviceType type, String scoreId) {
            main(() -> soundValum.setValue(new DeviceSoudValum(soundVolume, type, scoreId)));
        }

        @Override
        public void onDisplayChanged(ScreenDisplay screenDisplay) {
            main(() -> {
                // The member is looked up in the list as it stands when the event arrives, and is
                // null if that user is not in it.
                screenDisplay.setClassMember(findMember(screenDisplay.getUserId()));
                display.setValue(screenDisplay);
            });
        }

        @Override
        public void onRoleChanged(List<RoleChangedUser> users, String opUserId) {
            main(() -> {
                // Each member found is published to roleChangeUser in turn, so a change for
                // several users produces several values.
                for (RoleChangedUser user : users) {
                    ClassMember member = findMember(user.getUserId());
                    if (member != null) {
                        member.setRole(user.getRole().getValue());
                        roleChangeUser.setValue(member);
                    }
                    if (isMe(user.getUserId())) {
                        // The own user's role is updated even when that user is not in the member
                        // list.
                        userInfo.getValue().setRole(user.getRole().getValue());
                        userInfo.setValue(userInfo.getValue());
                    }
                }
                memberList.setValue(memberList.getValue());
            });
        }

        @Override
        public void onApplyForSpeechRequest(ApplyForSpeechRequest request) {
        }

        @Override
        public void onTicketExpired(TicketExpired ticketExpired) {
        }

        @Override
        public void onRequestSpeechResult(SpeechResult result) {
        }

        @Override
        public void onPlayMidiMessage(PlayMidi playMidi) {
            main(() -> {
                // Applied when the message names no user, which is for the whole class, or names
                // the own user; messages for others are ignored.
                if (TextUtils.isEmpty(playMidi.getUserId()) || isMe(playMidi.getUserId())) {
                    playMidiMode.setValue(playMidi);
                }
            });
        }

        @Override
        public void onExamSongDownloadMessage(DownLoadSong song) {
            main(() -> downLoadSong.setValue(song));
        }

        @Override
        public void onExamSongDownloadStatus(String studentId, List<DownLoadSongStatus> statuses) {
            main(() -> {
                ClassMember member = findMember(studentId);
                // For each reported status, every score of that student with the same id takes the
                // new download state.
                if (member != null && member.getScheduleStudentMusicScores() != null && statuses != null) {
                    for (DownLoadSongStatus status : statuses) {
                        for (ClassMember.ScheduleStudentMusicScoresBean bean : member.getScheduleStudentMusicScores()) {
                            if (bean != null && TextUtils.equals(bean.getMusicScoreAccompanimentId(),
                                    status.getMusicScoreAccompanimentId())) {
                                bean.setDownStatus(status.getDownStatus());
                            }
                        }
                    }
                }
                // Published even when the student is unknown or nothing matched, and it carries
                // the whole member list.
                examSongDownloadClassMember.setValue(new VideoClassMemberData(memberList.getValue(), false, true));
            });
        }

        @Override
        public void onExistUnReadMessage(int count) {
            main(() -> unReadMessage.setValue(count));
        }
    }

    /** The class's audio and video members, on the main thread. */
    private class VideoEventListener implements OnClassVideoEventListener {
        @Override
        public void onInitVideoList(List<StreamResource> videoUserList) {
            // Always posts, even on the main thread, unlike main in the class listener, so these
            // updates run after the current work. The video data is rebuilt from the current
            // member list.
            handler.post(() -> videoMembersList.setValue(new VideoClassMemberData(memberList.getValue(), false, true)));
        }

        @Override
        public void onRemoveVideoUser(StreamResource streamResource) {
            handler.post(() -> videoRemovedUser.setValue(streamResource));
        }

        @Override
        public void onAddVideoUser(StreamResource streamResource) {
            handler.post(() -> videoAddedUser.setValue(streamResource));
        }

        @Override
        public void onFirstFrameDraw(String userId, String streamId) {
        }

        @Override
        public void onVideoEnabled(String userId, boolean isEnabled) {
        }
    }
}
