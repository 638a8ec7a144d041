/*
 * Acts as the single gateway between a live-class screen and four back ends: the class server, the
 * whiteboard service, the real-time audio/video manager and the instant-messaging layer. Most
 * methods put a few keys into a HashMap, turn it into a JSON body with
 * RetrofitUtil.createJsonRequest and enqueue the call with a CallBackWrapper that answers through
 * a ResultCallback. The whiteboard calls use RxJava instead: they run on a new thread and deliver
 * on the Android main thread. Audio/video calls go straight to the RtcManager singleton, and
 * VideoCallback turns its stream events into StreamResource summaries for an
 * OnClassVideoEventListener. Incoming IM messages are filtered by room in
 * ClassMessageReceiveListener, rebuilt as model objects and handed to an OnClassEventListener,
 * with classEventListenerMap linking each listener to its registered wrapper.
 */
package com.midalix.live_teaching.repository;

import android.content.Context;
import android.text.TextUtils;

import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.data.net.BaseResponse;
import com.galvinex.base.data.net.RetrofitClientNoToken;
import com.galvinex.base.data.net.RetrofitFactory;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.ClientHelper;
import com.galvinex.base.utils.DateUtil;
import com.galvinex.base.utils.FileUtils;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.base.utils.SystemUtils;
import com.midalix.live_teaching.api.LiveTeachingApi;
import com.midalix.live_teaching.api.WhiteBoardApi;
import com.midalix.live_teaching.api.retrofit.CallBackWrapper;
import com.midalix.live_teaching.api.retrofit.RetrofitUtil;
import com.midalix.live_teaching.common.ResultCallback;
import com.midalix.live_teaching.im.IMManager;
import com.midalix.live_teaching.im.message.ApplyForSpeechMessage;
import com.midalix.live_teaching.im.message.ControlDeviceNotifyMessage;
import com.midalix.live_teaching.im.message.DeviceStateChangedMessage;
import com.midalix.live_teaching.im.message.DisplayMessage;
import com.midalix.live_teaching.im.message.ExamSongDownloadStatusMessage;
import com.midalix.live_teaching.im.message.MemberChangedMessage;
import com.midalix.live_teaching.im.message.MusicScoreDownloadMessage;
import com.midalix.live_teaching.im.message.PlayMidiMessage;
import com.midalix.live_teaching.im.message.RoleChangedMessage;
import com.midalix.live_teaching.im.message.SpeechResultMessage;
import com.midalix.live_teaching.im.message.TicketExpiredMessage;
import com.midalix.live_teaching.im.message.TurnPageMessage;
import com.midalix.live_teaching.im.message.WhiteBoardMessage;
import com.midalix.live_teaching.model.ApplyForSpeechRequest;
import com.midalix.live_teaching.model.ChangedUser;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.DeviceControlInvite;
import com.midalix.live_teaching.model.DownLoadSong;
import com.midalix.live_teaching.model.FileUploadBean;
import com.midalix.live_teaching.model.PlayMidi;
import com.midalix.live_teaching.model.ScreenDisplay;
import com.midalix.live_teaching.model.SpeechResult;
import com.midalix.live_teaching.model.StreamResource;
import com.midalix.live_teaching.model.TicketExpired;
import com.midalix.live_teaching.model.WhiteBoard;
import com.midalix.live_teaching.model.WhiteCreateBean;
import com.midalix.live_teaching.rtc.RtcManager;
import com.midalix.live_teaching.utils.log.SLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides the three API clients and the IMManager reference, the listener map is the only state
 * kept per instance. Every network method returns at once and reports later through its own
 * callback, so a caller must not read a result off the return of any method here.
 */
public class ClassRepository extends BaseRepository {

    /**
     * Values sent under the deviceType key to say which device or feature a control, batch or sync
     * request targets. deviceApprove and deviceReject instead take such a value from their caller.
     */
    public static final String PARAM_CAMERA_TYPE = "CAMERA";
    public static final String PARAM_MICROPHONE_TYPE = "MICROPHONE";
    public static final String PARAM_HAND_UP_TYPE = "HAND_UP";
    public static final String PARAM_MUSIC_MODE_TYPE = "MUSIC_MODE";
    public static final String PARAM_MUSIC_SHEET_TYPE = "MUSIC_SHEET";
    public static final String PARAM_ACCOMPANIMENT_TYPE = "ACCOMPANIMENT";
    public static final String PARAM_EXAM_SONG_TYPE = "EXAM_SONG";
    /**
     * JSON keys used in request bodies. Changing a value changes the JSON the server receives,
     * even though every Java call site stays the same.
     */
    private static final String PARAM_MIC_ON = "microphoneOn";
    private static final String HAND_UP_ON = "handUpOn";
    private static final String PARAM_CAMERA_ON = "cameraOn";
    private static final String MUSIC_SCORE_ON = "musicScoreOn";
    private static final String ACCOMPANIMENT_ON = "accompanimentOn";
    private static final String PARAM_SOUND_VOLUME = "soundVolume";
    private static final String PARAM_USER_ID = "userId";
    private static final String PARAM_ROOM_ID = "roomId";
    private static final String PARAM_ROLE = "role";
    private static final String PARAM_TICKET = "ticket";
    private static final String PARAM_WHITEBOARD_ID = "whiteboardId";
    private static final String PARAM_TYPE = "type";
    private static final String PARAM_URI = "uri";
    private static final String PARAM_USERS = "users";
    private static final String PARAM_DEVICE_TYPE = "deviceType";
    private static final String MUSIC_MODE_ON = "musicModeOn";
    private static final String EXAM_SONG_ID = "musicScoreAccompanimentId";

    /**
     * Built through BaseRepository.getService. It carries every class, device, role, display,
     * exam-song and upload request in this class, but not the file download.
     */
    private LiveTeachingApi sealClassService;
    /**
     * Its methods return RxJava streams rather than Retrofit Calls, which is why createWhiteBoard
     * and addComplaints subscribe instead of enqueueing.
     */
    private WhiteBoardApi whiteBoardService;
    /**
     * A second LiveTeachingApi instance built on the no-token Retrofit client. In this class it is
     * used only by downloadFile, which fetches a full URL.
     */
    private LiveTeachingApi liveClassNoToken;
    /**
     * Cached once at construction. Every ClassMessageReceiveListener is registered with and
     * removed from this instance.
     */
    private IMManager imManager;
    /**
     * Maps each caller's OnClassEventListener to the wrapper actually registered with IMManager,
     * so removal can find that wrapper again. It is a plain HashMap with no locking, and keys
     * compare by the listener's own equals and hashCode.
     */
    private HashMap<OnClassEventListener, ClassMessageReceiveListener> classEventListenerMap = new HashMap<>();

    public ClassRepository(Context context) {
        super(context);
        sealClassService = getService(LiveTeachingApi.class);
        // Uses RetrofitClientNoToken rather than getService. The two LiveTeachingApi fields differ
        // only in the Retrofit client behind them.
        liveClassNoToken =
                RetrofitClientNoToken.getInstance().getRetrofit().create(LiveTeachingApi.class);
        whiteBoardService =
                RetrofitFactory.Companion.getInstance().create(WhiteBoardApi.class);
        imManager = IMManager.getInstance();
    }

    /**
     * 接口：离开课堂
     */
    public void leave(String roomId, String userId, ResultCallback<Boolean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_USER_ID, userId);
        // clientType tells the server which kind of client is calling. leave, deviceApprove,
        // deviceReject, every deviceSync method and adjustExamSong send it.
        params.put("clientType", ClientHelper.getClientType());
        // Prefers the registration id from BaseApplication. If that id is null or empty
        // (TextUtils.isEmpty covers both), the device's unique identification code from
        // SystemUtils is sent instead.
        params.put("deviceNum",
                TextUtils.isEmpty(BaseApplication.Companion.getRegistrationId()) ?
                        SystemUtils.getUniqueIdentificationCode(getContext())
                        : BaseApplication.Companion.getRegistrationId());


        // CallBackWrapper adapts the Retrofit callback to the ResultCallback. The outcome arrives
        // later, so the user has not necessarily left the class when leave returns.
        sealClassService.leave(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 接口：踢人
     * String userId
     * String roomId
     */
    public void kickOff(String roomId, String userId, final ResultCallback<Boolean> callBack) {
        // Same roomId and userId pair as leave, but without clientType or deviceNum. The user to
        // remove is named only by userId within roomId.
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_USER_ID, userId);
        sealClassService.kickOff(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 查询未到课学生
     */
    public void queryNoJoinStu(String roomId, final ResultCallback<List<ClassMember>> callBack) {
        // Builds the body with JSONObject instead of the HashMap helper. With this constant key
        // the catch has nothing to guard, and org.json drops the mapping when roomId is null, so
        // the body is then an empty object.
        JSONObject object = new JSONObject();
        try {
            object.put("roomId", roomId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // RequestBodyUtil wraps the JSON text as the request body, and CallBackWrapper hands the
        // decoded member list to callBack.
        sealClassService.queryNoJoinStu(RequestBodyUtil.convertToRequestBodyJson(object.toString()))
                .enqueue(new CallBackWrapper<>(callBack));

    }

    /**
     * 控制摄像头
     */
    public void controlCamera(String roomId, String userId, boolean cameraOn, ResultCallback<Boolean> callBack) {
        // Targets one user through deviceControl with deviceType CAMERA. For example,
        // cameraOn=false sends roomId, userId, deviceType "CAMERA" and enable false.
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_USER_ID, userId);
        params.put(PARAM_DEVICE_TYPE, PARAM_CAMERA_TYPE);
        params.put("enable", cameraOn);
        sealClassService.deviceControl(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 控制音量
     */
    public void controlVolume(String roomId, String userId, boolean cameraOn,String musicScoreType,String soundVolume,
                                ResultCallback<Boolean> callBack) {
        // Sent as a MICROPHONE control to deviceControl, with soundVolume added as the string
        // given. The boolean argument named cameraOn is the value that fills enable.
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_USER_ID, userId);
        params.put(PARAM_SOUND_VOLUME, soundVolume);
        params.put(PARAM_DEVICE_TYPE, PARAM_MICROPHONE_TYPE);
        params.put("enable", cameraOn);
        sealClassService.deviceControl(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 控制是否自动播放midi
     */
    public void sendImPlayMidiMessage(String userId, String roomId, boolean enable, int rate, int customType
                                        ,int playVolume,ResultCallback<Boolean> callBack) {
        // The body carries userId, enable, rate, customType, playVolume and roomId. An incoming
        // PlayMidiMessage, handled in onReceived below, carries the same five playback fields and
        // is rebuilt into a PlayMidi.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("enable", enable);
        params.put("rate", rate);
        params.put("customType", customType);
        params.put("playVolume", playVolume);
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_USER_ID, userId);
        sealClassService.sendImPlayMidiMessage(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));

    }

    /**
     * 控制麦克
     */
    public void controlMicrophone(String roomId, String userId, boolean microphone, ResultCallback<Boolean> callBack) {
        // Same shape as controlCamera, but with deviceType MICROPHONE and no soundVolume key.
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_USER_ID, userId);
        params.put(PARAM_DEVICE_TYPE, PARAM_MICROPHONE_TYPE);
        params.put("enable", microphone);
        sealClassService.deviceControl(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 控制上台举手
     */
    public void controlHandUpOn(String roomId, String userId, boolean handUpOn, ResultCallback<Boolean> callBack) {
        // Switches HAND_UP for one user through deviceControl. deviceSyncHandUpOn sends these same
        // fields plus clientType to deviceSync instead.
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_USER_ID, userId);
        params.put(PARAM_DEVICE_TYPE, PARAM_HAND_UP_TYPE);
        params.put("enable", handUpOn);
        sealClassService.deviceControl(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 控制音乐模式
     */
    public void controlMusicMode(String roomId, String userId, boolean musicModeOn, ResultCallback<Boolean> callBack) {
        // Switches MUSIC_MODE for one named user. batchControlMusicMode sends the same switch to
        // deviceBatchControl without a userId.
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_USER_ID, userId);
        params.put(PARAM_DEVICE_TYPE, PARAM_MUSIC_MODE_TYPE);
        params.put("enable", musicModeOn);
        sealClassService.deviceControl(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 批量控制摄像头
     */
    public void batchControlCamera(String roomId, boolean cameraOn, ResultCallback<Boolean> callBack) {
        // No userId is sent, so the batch request names the room, the device type and the wanted
        // state but no single member.
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_DEVICE_TYPE, PARAM_CAMERA_TYPE);
        params.put("enable", cameraOn);
        sealClassService.deviceBatchControl(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 批量控制音乐模式
     */
    public void batchControlMusicMode(String roomId, boolean musicMode, ResultCallback<Boolean> callBack) {
        // Same body shape as batchControlCamera, with deviceType MUSIC_MODE.
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_DEVICE_TYPE, PARAM_MUSIC_MODE_TYPE);
        params.put("enable", musicMode);
        sealClassService.deviceBatchControl(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 批量控制麦克
     */
    public void batchControlMicrophone(String roomId, String userId, boolean microphone,
                                       ResultCallback<Boolean> callBack) {
        // Unlike the camera and music-mode batch calls, this one also sends a userId alongside the
        // room.
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_USER_ID, userId);
        params.put(PARAM_DEVICE_TYPE, PARAM_MICROPHONE_TYPE);
        params.put("enable", microphone);
        sealClassService.deviceBatchControl(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 批量控制考级曲目
     */
    public void batchControlExamSong(String roomId, String userId, String musicScoreOn,
                                     String accompanimentOn, String musicScoreAccompanimentId,
                                     String soudnValue, ResultCallback<Boolean> callBack) {
        // The exam-song id and the sound volume are always sent, whichever device branch below is
        // chosen.
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_USER_ID, userId);
        params.put(EXAM_SONG_ID, musicScoreAccompanimentId);
        params.put(PARAM_SOUND_VOLUME,soudnValue);

        // Only one device is switched per call. musicScoreOn is checked first: "true" or "false"
        // selects MUSIC_SHEET, and accompanimentOn is consulted only when musicScoreOn is neither.
        // For example, musicScoreOn "false" with accompanimentOn "true" sends MUSIC_SHEET with
        // enable false. If neither string is exactly "true" or "false" (null included), the body
        // has no enable and no deviceType.
        if (TextUtils.equals("true", musicScoreOn)) {
            params.put("enable", true);
            params.put(PARAM_DEVICE_TYPE, PARAM_MUSIC_SHEET_TYPE);
        } else if (TextUtils.equals("false", musicScoreOn)) {
            params.put("enable", false);
            params.put(PARAM_DEVICE_TYPE, PARAM_MUSIC_SHEET_TYPE);
        } else if (TextUtils.equals("true", accompanimentOn)) {
            params.put("enable", true);
            params.put(PARAM_DEVICE_TYPE, PARAM_ACCOMPANIMENT_TYPE);
        } else if (TextUtils.equals("false", accompanimentOn)) {
            params.put("enable", false);
            params.put(PARAM_DEVICE_TYPE, PARAM_ACCOMPANIMENT_TYPE);
        }

        sealClassService.deviceBatchControl(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }


    /**
     * 控制考级曲目
     */
    public void controlExamSong(String roomId, String userId, String musicScoreOn, String accompanimentOn,
                                String musicScoreAccompanimentId, ResultCallback<Boolean> callBack) {
        // Same as batchControlExamSong but without soundVolume, and posted to deviceControl
        // instead of deviceBatchControl.
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_USER_ID, userId);
        params.put(EXAM_SONG_ID, musicScoreAccompanimentId);

        // Same precedence as the batch version: a recognised musicScoreOn wins over
        // accompanimentOn, and unrecognised strings on both leave out enable and deviceType.
        if (TextUtils.equals("true", musicScoreOn)) {
            params.put("enable", true);
            params.put(PARAM_DEVICE_TYPE, PARAM_MUSIC_SHEET_TYPE);
        } else if (TextUtils.equals("false", musicScoreOn)) {
            params.put("enable", false);
            params.put(PARAM_DEVICE_TYPE, PARAM_MUSIC_SHEET_TYPE);
        } else if (TextUtils.equals("true", accompanimentOn)) {
            params.put("enable", true);
            params.put(PARAM_DEVICE_TYPE, PARAM_ACCOMPANIMENT_TYPE);
        } else if (TextUtils.equals("false", accompanimentOn)) {
            params.put("enable", false);
            params.put(PARAM_DEVICE_TYPE, PARAM_ACCOMPANIMENT_TYPE);
        }

        sealClassService.deviceControl(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 接受设备操作
     */
    public void deviceApprove(String roomId, String deviceType, ResultCallback<Boolean> callBack) {
        // deviceType is passed through exactly as the caller gives it. The body names only the
        // room, that type and clientType, with no userId or ticket.
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_DEVICE_TYPE, deviceType);
        params.put("clientType", ClientHelper.getClientType());
        sealClassService.deviceApprove(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 拒绝设备操作
     */
    public void deviceReject(String roomId, String deviceType, ResultCallback<Boolean> callBack) {
        // Mirror of deviceApprove: the same body is posted to deviceReject.
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_DEVICE_TYPE, deviceType);
        params.put("clientType", ClientHelper.getClientType());
        sealClassService.deviceReject(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 同步举手状态
     */
    public void deviceSyncHandUpOn(String roomId, String userId, boolean handUpOn, ResultCallback<Boolean> callBack) {
        // The deviceSync methods report this client's own state and each adds clientType. This
        // hand-up variant is the only one of them that also names a userId.
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_USER_ID, userId);
        params.put(PARAM_DEVICE_TYPE, PARAM_HAND_UP_TYPE);
        params.put("enable", handUpOn);
        params.put("clientType", ClientHelper.getClientType());
        sealClassService.deviceSync(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 同步音乐模式
     */
    public void deviceSyncMusicMode(String roomId, boolean musicModeOn, ResultCallback<Boolean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        // The state is sent twice, under musicModeOn and under enable. deviceSyncCamera does the
        // same with cameraOn, while the microphone and exam-song syncs send enable only.
        params.put(MUSIC_MODE_ON, musicModeOn);
        params.put(PARAM_DEVICE_TYPE, PARAM_MUSIC_MODE_TYPE);
        params.put("enable", musicModeOn);
        params.put("clientType", ClientHelper.getClientType());
        sealClassService.deviceSync(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 同步摄像头开关
     */
    public void deviceSyncCamera(String roomId, boolean cameraOn, ResultCallback<Boolean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_CAMERA_ON, cameraOn);
        params.put(PARAM_DEVICE_TYPE, PARAM_CAMERA_TYPE);
        params.put("enable", cameraOn);
        params.put("clientType", ClientHelper.getClientType());
        sealClassService.deviceSync(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 同步麦克开关
     */
    public void deviceSyncMic(String roomId, boolean microphoneOn, ResultCallback<Boolean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_DEVICE_TYPE, PARAM_MICROPHONE_TYPE);
        params.put("enable", microphoneOn);
        params.put("clientType", ClientHelper.getClientType());
        sealClassService.deviceSync(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 同步考级曲目开关
     */
    public void deviceSyncExamSong(String roomId, boolean examSong, ResultCallback<Boolean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        // Reported as MUSIC_SHEET with enable only; no musicScoreAccompanimentId goes with it.
        params.put(PARAM_DEVICE_TYPE, PARAM_MUSIC_SHEET_TYPE);
        params.put("enable", examSong);
        params.put("clientType", ClientHelper.getClientType());
        sealClassService.deviceSync(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 用户降级
     * roomId 房间ID
     * users List<ChangedUser> 用户列表
     */
    public void downgrade(String roomId, List<ChangedUser> users, ResultCallback<Boolean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        // The list goes into the map as it is, so its JSON form depends on how createJsonRequest
        // serialises ChangedUser entries.
        params.put(PARAM_USERS, users);
        sealClassService.downgrade(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 申请发言
     */
    public void applySpeech(String roomId, ResultCallback<Boolean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        // Only roomId is sent; the requester is not named in the body. approveSpeech and
        // rejectSpeech answer by ticket, the value onReceived copies from ApplyForSpeechMessage
        // into ApplyForSpeechRequest.
        params.put(PARAM_ROOM_ID, roomId);

        sealClassService.applySpeech(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 同意申请
     */
    public void approveSpeech(String roomId, String ticket, ResultCallback<Boolean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        // The body is roomId plus the ticket. rejectSpeech sends the same body to applyReject
        // instead of applyApprove.
        params.put(PARAM_TICKET, ticket);
        sealClassService.applyApprove(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 拒绝申请
     */
    public void rejectSpeech(String roomId, String ticket, ResultCallback<Boolean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_TICKET, ticket);
        sealClassService.applyReject(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 角色转让
     */
    public void transferRole(String roomId, String userId, ResultCallback<Boolean> callBack) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put(PARAM_ROOM_ID, roomId);
        maps.put(PARAM_USER_ID, userId);
        // Names the room and the user who is to receive the role; no role value is sent.
        sealClassService.transferRole(RetrofitUtil.createJsonRequest(maps))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 用户升级：邀请上台
     */
    public void upgradeIntive(String roomId, String userId, int role, ResultCallback<Boolean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_USER_ID, userId);
        // Unlike upgradeApprove and upgradeReject, which are keyed by ticket, the invite names the
        // user and the int role to grant.
        params.put(PARAM_ROLE, role);
        sealClassService.upgradeInvite(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 用户升级：接受升级
     */
    public void upgradeApprove(String roomId, String ticket, ResultCallback<Boolean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_TICKET, ticket);
        // Accepts by ticket only. upgradeReject posts the identical body to its own endpoint.
        sealClassService.upgradeApprove(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }


    /**
     * 用户升级：拒绝升级
     */
    public void upgradeReject(String roomId, String ticket, ResultCallback<Boolean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_TICKET, ticket);
        sealClassService.upgradeReject(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 变更角色
     */
    public void changeRole(String roomId, String userId, int role, ResultCallback<Boolean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(PARAM_USER_ID, userId);
        // Changes the role directly, with no ticket step: the user and the new int role go in one
        // request.
        params.put(PARAM_ROLE, role);
        sealClassService.changeRole(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 创建白板
     */
    public void createWhiteBoard(String courseScheduleId, ResultCallback<WhiteCreateBean> callBack) {
        JSONObject object = new JSONObject();
        try {
            // The page name and user count are fixed at "Page1" and 0; only courseScheduleId
            // varies between calls.
            object.put("name", "Page1");
            object.put("userNum", 0);
            object.put("courseScheduleId", courseScheduleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request runs on a newly created thread, and onSuccess and onError run on the main
        // thread, so callBack may update views directly.
        whiteBoardService.hereWhiteCreat(RequestBodyUtil.convertToRequestBodyJson(object.toString()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<WhiteCreateBean>() {
                    @Override
                    protected void onSuccess(WhiteCreateBean testBean) {
                            callBack.onSuccess(testBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver's own error handling runs first. The caller then gets code
                        // -1 with a null message, whatever the cause of the failure.
                        super.onError(e);
                            e.printStackTrace();
                            callBack.onFail(-1, null);
                    }
                });

    }

    /**
     * 下发考级曲目下载指令
     */
    public void pushDownloadexamSongMsg(String roomId, String musicScoreAccompanimentId, ResultCallback<Boolean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        // The body is only roomId and the exam-song id, under the musicScoreAccompanimentId key.
        params.put(EXAM_SONG_ID, musicScoreAccompanimentId);
        sealClassService.pushDownloadexamSongMsg(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }

    /**
     * 调整考级曲目状态
     */
    public void adjustExamSong(String roomId,String musicScoreAccompanimentId,
                                int status,ResultCallback<Boolean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        params.put(EXAM_SONG_ID, musicScoreAccompanimentId);
        // status is forwarded unchanged as an int, alongside the exam-song id and clientType.
        params.put("status", status);
        params.put("clientType", ClientHelper.getClientType());
        sealClassService.adjustExamSong(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callBack));
    }


    /**
     * 文件上传
     */
    public void uploadFile(String mediaPath, Callback<BaseResponse<FileUploadBean>> callback) {
        File file = new File(mediaPath);
        // Every file is declared as image/jpg, whatever its real content. The multipart field is
        // named "file" and keeps the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // Takes a raw Retrofit Callback instead of a ResultCallback, so the caller must unwrap
        // BaseResponse itself.
        sealClassService.uploadFile(part).enqueue(callback);
    }

    /**
     * 举报
     */
    public void addComplaints(String scheduleid, String filename, String report, ResultCallback<Boolean> callBack) {
        // The fourth argument is always "ALL". The string the service returns is ignored, and any
        // success is reported as true.
        whiteBoardService.addComplaints(scheduleid, filename, report, "ALL")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String testBean) {
                        callBack.onSuccess(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onFail(-1, null);
                    }
                });
    }


    /**
     * 文件下载
     *
     * @param path     存储路径
     * @param callback 回调
     */
    public void downloadFile(String url, String path, String name, ResultCallback<Boolean> callback) {
        // Uses the no-token client with a full URL. onFail is never called here: the
        // ResultCallback always arrives through onSuccess, carrying true or false.
        liveClassNoToken.downloadFileWithFixedUrl(url).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // FileUtils receives the response body with path and name and returns whether
                // writing worked. Both a failed write and a network failure reach the caller as
                // onSuccess(false).
                if (FileUtils.writeFileToSDCard(response.body(), path, name)) {
                    callback.onSuccess(true);
                } else {
                    callback.onSuccess(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onSuccess(false);

            }
        });
    }

    /**
     * Tells the server what the class screen should show. type is matched against the
     * ScreenDisplay.Display codes, and userId and uri are optional.
     */
    public void switchDisplay(String roomId, int type, String userId, String uri, ResultCallback<Boolean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(PARAM_ROOM_ID, roomId);
        // Codes are compared in the order LECTURER, WHITEBOARD, SCREEN, NONE. Any other int, an
        // unknown one included, is sent as "STUDENT".
        params.put(PARAM_TYPE, type == ScreenDisplay.Display.LECTURER.getType() ? "TEACHER" :
                type == ScreenDisplay.Display.WHITEBOARD.getType() ? "WHITE_BOARD" :
                        type == ScreenDisplay.Display.SCREEN.getType() ? "SCREEN" :
                                type == ScreenDisplay.Display.NONE.getType() ? "NONE" : "STUDENT");
        // userId and uri are added only when non-null, so the body never carries explicit nulls
        // for them.
        if (userId != null) {
            params.put(PARAM_USER_ID, userId);
        }
        if (uri != null) {
            params.put(PARAM_URI, uri);
        }
        sealClassService.switchDisplay(RetrofitUtil.createJsonRequest(params))
                .enqueue(new CallBackWrapper<>(callback));
    }


    /**
     * 添加课堂IM消息监听
     */
    public void addOnClassEventListener(String roomId, OnClassEventListener onClassEventListener) {
        // A null roomId would make the wrapper reject every group message, because onReceived
        // returns false when roomId is null. So nothing is registered, and the failure is only
        // logged.
        if (roomId == null) {
            SLog.e("SealClassIM", "addOnClassEventListener roomId is null");
            return;
        }
        // A single wrapper acts as both the message listener and the unread-count observer. Adding
        // the same OnClassEventListener again overwrites its map entry, and only the newest
        // wrapper can then be found by removeOnClassEventListener.
        ClassMessageReceiveListener receiveListener = new ClassMessageReceiveListener(roomId, onClassEventListener);
        classEventListenerMap.put(onClassEventListener, receiveListener);
        // Both registrations are undone together in removeOnClassEventListener, which finds the
        // wrapper through the same listener object.
        imManager.addMessageReceiveListener(receiveListener);
        imManager.addOnUnReadMessageListener(receiveListener);
    }

    /**
     * 移除课堂IM消息监听
     */
    public void removeOnClassEventListener(OnClassEventListener onClassEventListener) {
        // If this listener was never added, remove returns null and null is handed to IMManager's
        // remove calls. The map entry is removed here as well.
        ClassMessageReceiveListener receiveListener = classEventListenerMap.remove(onClassEventListener);
        imManager.removeMessageReceiveListener(receiveListener);
        imManager.removeOnUnReadMessageListener(receiveListener);
    }

    public void setOnClassVideoEventListener(OnClassVideoEventListener onClassVideoEventListener) {
        // Wraps the listener in a new VideoCallback for RtcManager. Each VideoCallback handler
        // that forwards an event checks the listener for null first, so a null listener just
        // receives nothing.
        RtcManager.getInstance().setRtcCallback(new VideoCallback(onClassVideoEventListener));
    }

    /**
     * 加入音视频房间
     */
    public void joinRtcRoom(String roomId, ResultCallback<String> callback) {
        // Pure delegation; the String result and any failure come from RtcManager.joinRtcRoom.
        RtcManager.getInstance().joinRtcRoom(roomId, callback);
    }

    /**
     * 退出音视频房间
     */
    public void quitRtcRoom(String roomId, ResultCallback<String> callback) {
        // Counterpart of joinRtcRoom, forwarded with the same roomId and callback.
        RtcManager.getInstance().quitRtcRoom(roomId, callback);
    }

    public void startRtcChat(RCRTCVideoView view, ResultCallback<Boolean> callback) {
        // Hands the view and callback to RtcManager.startRtcChat; this class keeps no reference to
        // the view.
        RtcManager.getInstance().startRtcChat(view, callback);
    }

    public void stopRtcChat(ResultCallback<Boolean> callback) {
        // Counterpart of startRtcChat, forwarded to RtcManager.stopRTCChat.
        RtcManager.getInstance().stopRTCChat(callback);
    }

    public void setLocalVideoEnable(boolean enable) {
        // Takes no callback, so the caller learns nothing about the result; setLocalMicEnable
        // below works the same way.
        RtcManager.getInstance().setLocalVideoEnable(enable);
    }

    public void setLocalMicEnable(boolean enable) {
        RtcManager.getInstance().setLocalMicEnable(enable);
    }

    public void muteRoomVoice(boolean mute, ResultCallback<Boolean> callback) {
        // Forwards the mute flag and reports through the callback that RtcManager calls.
        RtcManager.getInstance().muteRoomVoice(mute, callback);
    }

    public void subscribeAllResource(HashMap<String, RCRTCVideoView> videoViewHashMap, ResultCallback<Boolean> callback) {
        // Passes the whole map to RtcManager.subscribeAll in one call, with a single callback for
        // the batch.
        RtcManager.getInstance().subscribeAll(videoViewHashMap, callback);
    }

    public void subscribeResource(boolean isSub, boolean isStartTiny, String userId, RCRTCVideoView videoView, ResultCallback<String> callback) {
        // isSub and isStartTiny pass through unchanged; this overload takes no screenShareView.
        RtcManager.getInstance().subscribe(isSub, isStartTiny, userId, videoView, callback);
    }

    public void subscribeResource(boolean isSub, boolean isStartTiny, String userId, RCRTCVideoView
            videoView, RCRTCVideoView screenShareView, ResultCallback<String> callback) {
        // Same as the overload above, plus screenShareView handed on as a separate view.
        RtcManager.getInstance().subscribe(isSub, isStartTiny, userId, videoView, screenShareView, callback);
    }

    public void unSubscribeResource(String userId, ResultCallback<String> callback) {
        // Undoes a subscribeResource call for userId through RtcManager.unSubscribe.
        RtcManager.getInstance().unSubscribe(userId, callback);
    }

    public void subscribeVideo(String userId, RCRTCVideoView videoView, ResultCallback<String> callback) {
        // The subscribeVideo, subscribeAudio and subscribeScreen pairs each forward one userId,
        // plus a view where one is drawn, to the same-named RtcManager method.
        RtcManager.getInstance().subscribeVideo(userId, videoView, callback);
    }

    public void unSubscribeVideo(String userId, ResultCallback<String> callback) {
        RtcManager.getInstance().unSubscribeVideo(userId, callback);
    }

    public void subscribeAudio(String userId, ResultCallback<String> callback) {
        RtcManager.getInstance().subscribeAudio(userId, callback);
    }

    public void unSubscribeAudio(String userId, ResultCallback<String> callback) {
        RtcManager.getInstance().unSubscribeAudio(userId, callback);
    }

    public void enableRTCAVInputStream(String userId, boolean enable) {
        // Enables or disables the user's input stream through RtcManager, with no callback.
        RtcManager.getInstance().enableRTCAVInputStream(userId, enable);
    }

    public void subscribeScreen(String userId, RCRTCVideoView videoView, ResultCallback<String> callback) {
        RtcManager.getInstance().subscribeScreen(userId, videoView, callback);
    }

    public void unSubscribeScreen(String userId, ResultCallback<String> callback) {
        RtcManager.getInstance().unSubscribeScreen(userId, callback);
    }

    private List<StreamResource> getStreamResourceList(Map<String, List<RCRTCInputStream>> map) {
        // A null map yields null, not an empty list, so callers of onInitVideoList must handle
        // both.
        if (map == null) {
            return null;
        }
        List<StreamResource> streamResourceList = new ArrayList<>();
        // Each entry becomes one StreamResource through getPublicStreamResource, with the key used
        // as userId, in the map's iteration order.
        for (Map.Entry<String, List<RCRTCInputStream>> entry : map.entrySet()) {
            streamResourceList.add(getPublicStreamResource(entry.getKey(), entry.getValue()));
        }
        return streamResourceList;
    }

    /**
     * Only ever sets flags to true, one for each kind of stream found. For example, [AUDIO, VIDEO
     * tagged "screenshare"] sets isHasAudio and isHasScreen but leaves isHasVideo at its starting
     * value.
     */
    private StreamResource getPublicStreamResource(String userId, List<RCRTCInputStream> inputStreams) {
        StreamResource streamResource = new StreamResource();
        streamResource.userId = userId;
        // A null list returns a resource with only userId set.
        if (inputStreams == null) {
            return streamResource;
        }
        for (RCRTCInputStream inputStream : inputStreams) {
            // AUDIO counts as audio and VIDEO tagged "screenshare" counts as screen. Every other
            // stream, VIDEO with any other tag included, counts as video.
            if (inputStream.getMediaType() == RCRTCMediaType.AUDIO) {
                streamResource.isHasAudio = true;
            } else if (inputStream.getMediaType() == RCRTCMediaType.VIDEO &&
                    inputStream.getTag().equals("screenshare")) {
                streamResource.isHasScreen = true;
            } else {
                streamResource.isHasVideo = true;
            }
        }
        return streamResource;
    }

    /**
     * The inverse of getPublicStreamResource: each stream in unpublishStreams clears the flag of
     * its kind.
     */
    private StreamResource getUnPublicStreamResource(String userId, List<RCRTCInputStream> unpublishStreams) {
        StreamResource streamResource = new StreamResource();
        streamResource.userId = userId;
        // A null list means all three kinds are marked absent. onUserOffline and onUserLeft pass
        // null, so a departed user arrives with every flag false.
        if (unpublishStreams == null) {
            streamResource.isHasAudio = false;
            streamResource.isHasScreen = false;
            streamResource.isHasVideo = false;
            return streamResource;
        }
        // All three flags start true and are cleared per stream below. For example, [AUDIO] gives
        // isHasAudio false while isHasVideo and isHasScreen stay true.
        streamResource.isHasAudio = true;
        streamResource.isHasScreen = true;
        streamResource.isHasVideo = true;
        for (RCRTCInputStream inputStream : unpublishStreams) {
            // Uses the same classification as getPublicStreamResource: AUDIO, then VIDEO tagged
            // "screenshare", then everything else as video.
            if (inputStream.getMediaType() == RCRTCMediaType.AUDIO) {
                streamResource.isHasAudio = false;
            } else if (inputStream.getMediaType() == RCRTCMediaType.VIDEO &&
                    inputStream.getTag().equals("screenshare")) {
                streamResource.isHasScreen = false;
            } else {
                streamResource.isHasVideo = false;
            }
        }
        return streamResource;
    }

    /**
     * Adapts RtcManager.RtcCallback to OnClassVideoEventListener. Only the handlers with a body
     * forward anything, and each checks the listener for null first.
     */
    private class VideoCallback implements RtcManager.RtcCallback {
        private OnClassVideoEventListener onClassVideoEventListener;

        public VideoCallback(OnClassVideoEventListener onClassVideoEventListener) {
            this.onClassVideoEventListener = onClassVideoEventListener;
        }

        @Override
        public void onFail(RTCErrorCode rtcErrorCode) {

        }

        @Override
        public void onUserJoined(String roomId) {

        }

        @Override
        public void onInitialRemoteUserList(Map<String, List<RCRTCInputStream>> subInputStreamMap) {
            if (onClassVideoEventListener != null) {
                // Forwards the first remote-user snapshot. The list may be null when RtcManager
                // passes a null map.
                onClassVideoEventListener.onInitVideoList(getStreamResourceList(subInputStreamMap));
            }
        }

        @Override
        public void onRemoteUserPublishResource(String userId, List<RCRTCInputStream> subInputStreams) {
            if (onClassVideoEventListener != null) {
                // A publish event becomes a StreamResource of the kinds now published, delivered
                // as onAddVideoUser.
                StreamResource streamResource = getPublicStreamResource(userId, subInputStreams);
                onClassVideoEventListener.onAddVideoUser(streamResource);
            }
        }

        @Override
        public void onRemoteUserUnPublishResource(String userId, List<RCRTCInputStream> unpublishStreams) {
            if (onClassVideoEventListener != null) {
                // An unpublish event goes to onRemoveVideoUser, with the flags of the unpublished
                // kinds cleared.
                StreamResource streamResource = getUnPublicStreamResource(userId, unpublishStreams);
                onClassVideoEventListener.onRemoveVideoUser(streamResource);
            }
        }

        @Override
        public void onRemoteUserVideoStreamEnabled(String userId, boolean enable) {
            if (onClassVideoEventListener != null) {
                // The enable flag passes through unchanged, with no StreamResource built.
                onClassVideoEventListener.onVideoEnabled(userId, enable);
            }
        }

        @Override
        public void onRemoteUserAudioStreamMute(String userId, boolean enable) {

        }

        @Override
        public void onUserOffline(String userId) {
            if (onClassVideoEventListener != null) {
                // Reported as a full removal with all flags false, the same as onUserLeft below.
                onClassVideoEventListener.onRemoveVideoUser(getUnPublicStreamResource(userId, null));
            }
        }

        @Override
        public void onUserLeft(String userId) {
            if (onClassVideoEventListener != null) {
                onClassVideoEventListener.onRemoveVideoUser(getUnPublicStreamResource(userId, null));
            }
        }

        @Override
        public void onFirstFrameDraw(String userId, String tag) {
            if (onClassVideoEventListener != null) {
                // The tag passes through as given, so the listener can tell which of the user's
                // streams drew its first frame.
                onClassVideoEventListener.onFirstFrameDraw(userId, tag);
            }
        }
    }

    /**
     * 课堂MessageReceiveListener
     */
    private class ClassMessageReceiveListener implements RongIMClient.OnReceiveMessageListener,
            UnReadMessageManager.IUnReadMessageObserver {
        /**
         * Receives the per-room events; onReceived calls it without a null check, unlike
         * onCountChanged.
         */
        private OnClassEventListener eventListener;
        /**
         * The room this wrapper accepts group messages for; it is compared with the message's
         * target id.
         */
        private String roomId;

        ClassMessageReceiveListener(String roomId, OnClassEventListener eventListener) {
            this.roomId = roomId;
            this.eventListener = eventListener;
        }

        @Override
        public boolean onReceived(Message message, int i) {
            // Group messages pass only when their target id equals roomId. Messages of any other
            // conversation type skip this check and are handled by content type whatever their
            // target.
            String targetId = message.getTargetId();
            if (message.getConversationType() == Conversation.ConversationType.GROUP) {
                if (roomId == null || !roomId.equals(targetId)) {
                    return false;
                }
            }
            MessageContent messageContent = message.getContent();
            // Each content type below is rebuilt into a model object and sent to one listener
            // method. A recognised type returns true, and anything unrecognised falls through to
            // false.
            if (messageContent instanceof MemberChangedMessage) {
                MemberChangedMessage memberChangedMessage = (MemberChangedMessage) messageContent;
                ClassMember classMember = new ClassMember();
                // Camera and microphone are set to true for every changed member, whatever the
                // message says.
                classMember.setMicrophone(true);
                classMember.setCamera(true);
                classMember.setRole(memberChangedMessage.getRole().getValue());
                classMember.setUserId(memberChangedMessage.getUserId());
                classMember.setUserName(memberChangedMessage.getUserName());
                classMember.setHeadUrl(memberChangedMessage.getHeadUrl());
                try {
                    // If the timestamp cannot be converted to milliseconds, the trace is printed,
                    // joinTime stays unset and the member is still delivered.
                    classMember.setJoinTime(DateUtil.getMillon(memberChangedMessage.getTimestamp()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                classMember.setHandUpOn(memberChangedMessage.isHandUpOn());
                ClassMember.PlayMidiJsonBean playMidiJsonBean = new ClassMember.PlayMidiJsonBean();
                // Only the metronome switch is copied, into a fresh PlayMidiJsonBean; the bean's
                // other fields keep their defaults.
                playMidiJsonBean.setEnable(memberChangedMessage.isMetronomeSwitch());
                classMember.setPlayMidiJson(playMidiJsonBean);

                //空集合处理
                List<ClassMember.ScheduleStudentMusicScoresBean> empty = classMember.getScheduleStudentMusicScores();
                // When the getter yields null, an empty ArrayList is set, so onMemberChanged
                // receives a non-null score list.
                if (empty != null) {
                    classMember.setScheduleStudentMusicScores(empty);
                } else {
                    List<ClassMember.ScheduleStudentMusicScoresBean>  emptyNew= new ArrayList<>();
                    classMember.setScheduleStudentMusicScores(emptyNew);
                }
                // The action from the message is passed alongside the member, so one callback
                // covers whichever change the message reports.
                eventListener.onMemberChanged(memberChangedMessage.getAction(), classMember);
                return true;
            } else if (messageContent instanceof WhiteBoardMessage) {
                WhiteBoardMessage whiteBoardMessage = (WhiteBoardMessage) messageContent;
                // Only the name and the id are copied into the WhiteBoard; the action goes to the
                // listener separately.
                WhiteBoard whiteBoard = new WhiteBoard();
                whiteBoard.setName(whiteBoardMessage.getWhiteboardName());
                whiteBoard.setWhiteboardId(whiteBoardMessage.getWhiteboardId());
                eventListener.onWhiteBoardChanged(whiteBoardMessage.getAction(), whiteBoard);
                return true;
            } else if (messageContent instanceof ControlDeviceNotifyMessage) {
                ControlDeviceNotifyMessage controlDeviceNotifyMessage = (ControlDeviceNotifyMessage) messageContent;
                DeviceControlInvite deviceControlInvite = new DeviceControlInvite();
                // The ticket is kept in the DeviceControlInvite, and the message's type becomes
                // its deviceType.
                deviceControlInvite.setTicket(controlDeviceNotifyMessage.getTicket());
                deviceControlInvite.setAction(controlDeviceNotifyMessage.getAction());
                deviceControlInvite.setDeviceType(controlDeviceNotifyMessage.getType());
                deviceControlInvite.setOpUserId(controlDeviceNotifyMessage.getOpUserId());
                deviceControlInvite.setOpUserName(controlDeviceNotifyMessage.getOpUserName());
                eventListener.onOpenDeviceInvite(deviceControlInvite);
                return true;
            } else if (messageContent instanceof DeviceStateChangedMessage) {
                DeviceStateChangedMessage deviceStateChangedMessage = (DeviceStateChangedMessage) messageContent;
                // One message produces three onDeviceStateChanged calls in a row: by target user,
                // then with the sender id added, then by sound volume. An implementation that acts
                // in more than one of these overloads acts on the same change more than once.
                eventListener.onDeviceStateChanged(deviceStateChangedMessage.getUserId(),
                        deviceStateChangedMessage.getType(), deviceStateChangedMessage.getEnable(),
                        deviceStateChangedMessage.getMusicScoreAccompanimentId());
                eventListener.onDeviceStateChanged(
                        message.getSenderUserId(),
                        deviceStateChangedMessage.getUserId(),
                        deviceStateChangedMessage.getType(),
                        deviceStateChangedMessage.getEnable(),
                        deviceStateChangedMessage.getMusicScoreAccompanimentId());
                eventListener.onDeviceStateChanged(
                                deviceStateChangedMessage.getSoundVolume(),
                                deviceStateChangedMessage.getType(),
                                deviceStateChangedMessage.getMusicScoreAccompanimentId()
                        );

                return true;
            } else if (messageContent instanceof DisplayMessage) {
                DisplayMessage displayMessage = (DisplayMessage) messageContent;
                // The display value from the message is forwarded unchanged.
                eventListener.onDisplayChanged(displayMessage.getDisplay());
                return true;
            } else if (messageContent instanceof TurnPageMessage) {
                TurnPageMessage turnPageMessage = (TurnPageMessage) messageContent;
                // The whiteboard id, the current page and the user who turned it are forwarded as
                // separate arguments.
                eventListener.onWhiteBoardPageChanged(turnPageMessage.getWhiteboardId(),
                        turnPageMessage.getCurPg(), turnPageMessage.getUserId());
                return true;
            } else if (messageContent instanceof RoleChangedMessage) {
                RoleChangedMessage roleChangedMessage = (RoleChangedMessage) messageContent;
                // The changed user list and the operator id go to the listener as the message
                // carries them.
                eventListener.onRoleChanged(roleChangedMessage.getUsers(), roleChangedMessage.getOpUserId());
                return true;
            } else if (messageContent instanceof ApplyForSpeechMessage) {
                ApplyForSpeechMessage applyForSpeechMessage = (ApplyForSpeechMessage) messageContent;
                // The requester's id, name and ticket are copied. The ticket is what approveSpeech
                // and rejectSpeech send back.
                ApplyForSpeechRequest applyForSpeechRequest = new ApplyForSpeechRequest();
                applyForSpeechRequest.setReqUserId(applyForSpeechMessage.getReqUserId());
                applyForSpeechRequest.setReqUserName(applyForSpeechMessage.getReqUserName());
                applyForSpeechRequest.setTicket(applyForSpeechMessage.getTicket());
                eventListener.onApplyForSpeechRequest(applyForSpeechRequest);
                return true;
            } else if (messageContent instanceof TicketExpiredMessage) {
                TicketExpiredMessage ticketExpiredMessage = (TicketExpiredMessage) messageContent;
                // The ticket and the from and to user ids are copied into a TicketExpired for the
                // listener.
                TicketExpired ticketExpiredBean = new TicketExpired();
                ticketExpiredBean.setTicket(ticketExpiredMessage.getTicket());
                ticketExpiredBean.setFromUserId(ticketExpiredMessage.getFromUserId());
                ticketExpiredBean.setToUserId(ticketExpiredMessage.getToUserId());
                eventListener.onTicketExpired(ticketExpiredBean);
                return true;
            } else if (messageContent instanceof SpeechResultMessage) {
                SpeechResultMessage speechResultMessage = (SpeechResultMessage) messageContent;
                // Copies the operator, the requester and the accept flag into a SpeechResult.
                SpeechResult speechResult = new SpeechResult();
                speechResult.setOpUserId(speechResultMessage.getOpUserId());
                speechResult.setOpUserName(speechResultMessage.getOpUserName());
                speechResult.setReqUserId(speechResultMessage.getReqUserId());
                speechResult.setReqUserName(speechResultMessage.getReqUserName());
                speechResult.setAccept(speechResultMessage.isAccept());
                eventListener.onRequestSpeechResult(speechResult);
                return true;
            } else if (messageContent instanceof PlayMidiMessage) {
                PlayMidiMessage playMidiMessage = (PlayMidiMessage) messageContent;
                // Carries the same five fields that sendImPlayMidiMessage puts in its request
                // body.
                PlayMidi playMidi = new PlayMidi();
                playMidi.setUserId( playMidiMessage.getUserId());
                playMidi.setEnable(playMidiMessage.isEnable());
                playMidi.setCustomType(playMidiMessage.getCustomType());
                playMidi.setRate(playMidiMessage.getRate());
                playMidi.setPlayVolume(playMidiMessage.getPlayVolume());
                eventListener.onPlayMidiMessage(playMidi);
                return true;
            } else if (messageContent instanceof MusicScoreDownloadMessage) {
                MusicScoreDownloadMessage musicScoreDownloadMessage = (MusicScoreDownloadMessage) messageContent;
                // The DownLoadSong is built from the id, the score url and the mp3 url, in that
                // constructor order.
                DownLoadSong downLoadSong = new DownLoadSong(musicScoreDownloadMessage.getId(),
                        musicScoreDownloadMessage.getUrl(),musicScoreDownloadMessage.getMp3Url());
                eventListener.onExamSongDownloadMessage(downLoadSong);
                return true;
            } else if (messageContent instanceof ExamSongDownloadStatusMessage) {
                ExamSongDownloadStatusMessage examSongDownloadStatusMessage =
                        (ExamSongDownloadStatusMessage) messageContent;
                // Forwards the student id and the download status without building a model object.
                eventListener.onExamSongDownloadStatus(examSongDownloadStatusMessage.getStudentId(),
                        examSongDownloadStatusMessage.getDownLoadSongStatus());
                return true;
            }
            // Unrecognised content types return false, as do group messages for other rooms.
            return false;
        }

        @Override
        public void onCountChanged(int i) {
            // Forwards the unread count unchanged, and only while an event listener is set.
            if (eventListener != null) {
                eventListener.onExistUnReadMessage(i);
            }
        }
    }

}
