/*
 * Logs the current user into a live class room and prepares the login result before handing it to
 * the caller. The login request carries the room id, audience flag, nickname, client type and the
 * user's token. On a non-null reply the client joins the RTC room the server named. For a
 * lecturer, each score's download status is then reconciled with the students' copies before the
 * result is delivered. When the reply is null or the RTC join fails, the server is told through
 * joinRoomStatusNotify; the bearer and IM tokens sit in static fields shared by every instance.
 */
package com.midalix.live_teaching.repository;

import android.content.Context;
import android.text.TextUtils;

import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.data.net.RetrofitFactory;
import com.galvinex.base.utils.ClientHelper;
import com.galvinex.base.utils.SystemUtils;
import com.galvinex.usercenter.helper.UserHelper;
import com.midalix.live_teaching.api.LiveTeachingApi;
import com.midalix.live_teaching.api.WhiteBoardApi;
import com.midalix.live_teaching.api.retrofit.CallBackWrapper;
import com.midalix.live_teaching.api.retrofit.RetrofitUtil;
import com.midalix.live_teaching.common.ResultCallback;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.LoginResult;
import com.midalix.live_teaching.model.Role;
import com.midalix.live_teaching.model.UserInfo;
import com.midalix.live_teaching.rtc.RtcManager;

import java.util.HashMap;
import java.util.List;

/**
 * 用户仓库 和用户有关的api数据源都放在这里
 */
public class UserRepository extends BaseRepository {

    private LiveTeachingApi sealClassService = getService(LiveTeachingApi.class);

    private WhiteBoardApi whiteBoardService = RetrofitFactory.Companion.getInstance().create(WhiteBoardApi.class);
    /**
     * Overwritten on every login with the token from UserHelper, and visible to any class since it
     * is public and static.
     */
    public static String authorization;
    /**
     * Only the overload that takes an IM token sets this; the four-argument login leaves any
     * earlier value in place.
     */
    public static String imToken;


    public UserRepository(Context context) {
        super(context);
    }

    public void login(String roomId, boolean audience, String nickName, String imToken, ResultCallback<LoginResult> callBack) {
        // 并把imToken缓存
        UserRepository.imToken = imToken;
        // Caches the token first, then runs the same login flow as the four-argument overload.
        login(roomId, audience, nickName, callBack);
    }

    /**
     * 登录进入房间
     *
     * @param roomId   房间ID
     * @param audience true-听众
     *                 false-非听众
     * @param nickName 用户昵称
     */
    public void login(String roomId, boolean audience, String nickName, final ResultCallback<LoginResult> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        // The flag goes out as the text "true" or "false", not as a JSON boolean.
        params.put("audience", String.valueOf(audience));
        params.put("userName", nickName);
        params.put("clientType", ClientHelper.getClientType());
        authorization = UserHelper.getUserToken();
        // The auth header must be set before the request is queued so the login call carries the
        // current token.
        getHttpManager().setAuthHeader(authorization);
        sealClassService.login(RetrofitUtil.createJsonRequest(params)).enqueue(new CallBackWrapper<>(new ResultCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult result) {
                // A null body counts as a failed join: the server is told using the caller's
                // roomId, since no server room id exists, and the caller gets code -1.
                if (result == null) {
                    //通知服务端
                    joinRoomStatusNotify(roomId, UserHelper.getUserId(), false);
                    callBack.onFail(-1, "加入房间失败");
                    return;
                }
                // 成功后 rtc加入房间 数据转换 进入页面
                RtcManager.getInstance().joinRtcRoom(result.roomId, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String roomId) {
                        final UserInfo userInfo = result.roomMember;
                        // A missing member record fails with -1 without notifying the server,
                        // unlike the other failure paths.
                        if (userInfo != null) {
                            // Only the lecturer's score list is rewritten; other roles get the
                            // result unchanged.
                            if (userInfo.getRole() == Role.LECTURER) {//老师
                                List<ClassMember.ScheduleStudentMusicScoresBean> scheduleStudentMusicScores = userInfo.getScheduleStudentMusicScores();
                                List<ClassMember> roomMemberList = result.roomMemberList;
                                // Reconciliation needs both a non-empty teacher score list and a
                                // non-empty member list; otherwise the scores keep their server
                                // values.
                                if (scheduleStudentMusicScores != null && scheduleStudentMusicScores.size() > 0 &&
                                        roomMemberList != null && roomMemberList.size() > 0) {
                                    for (ClassMember.ScheduleStudentMusicScoresBean musicScoresBean : scheduleStudentMusicScores) {
                                        if (musicScoresBean != null) {
                                            // Defaults to 1 and changes only when a student's bean
                                            // with the same accompaniment id has another status.
                                            // Example: teacher score A, student X has A at 0,
                                            // student Y has A at 1, so downStatus ends at 0.
                                            int downStatus = 1;
                                            for (ClassMember user : roomMemberList) {
                                                if (user.getRole() != Role.LECTURER) {//学生
                                                    // Every non-lecturer member gets the room's MIDI
                                                    // JSON, set again on each pass over the teacher's
                                                    // scores.
                                                    user.setPlayMidiJson(result.midiJson);
                                                    List<ClassMember.ScheduleStudentMusicScoresBean> userMusicScores = user.getScheduleStudentMusicScores();
                                                    // A student with no score list is skipped,
                                                    // and getMusicScoreAccompanimentId() of the
                                                    // teacher's bean is dereferenced, so a null id
                                                    // throws.
                                                    if (userMusicScores == null) {
                                                        continue;
                                                    }
                                                    for (ClassMember.ScheduleStudentMusicScoresBean bean : userMusicScores) {
                                                        if (bean != null &&
                                                                (musicScoresBean.getMusicScoreAccompanimentId().equals(bean.getMusicScoreAccompanimentId())) && bean.getDownStatus() != 1) {
                                                            // Copies the student's status; the break leaves
                                                            // only the inner loop,
                                                            // so a later student can overwrite it.
                                                            downStatus = bean.getDownStatus();
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // Written back onto the teacher's own bean, so the
                                            // lecturer's list reflects the students' download
                                            // state.
                                            musicScoresBean.setDownStatus(downStatus);
                                            // A score with an empty URL is flagged as
                                            // accompaniment 1, otherwise 0.
                                            musicScoresBean.setIsAccompaniment(TextUtils.isEmpty(musicScoresBean.getUrl()) ? 1 : 0);
                                        }
                                    }
                                }
                                // Stores the processed list back on the member before the caller
                                // receives the result.
                                userInfo.setScheduleStudentMusicScores(scheduleStudentMusicScores);
                            }
                            callBack.onSuccess(result);
                        } else {
                            callBack.onFail(-1, "加入房间错误，请重试");
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errMsg) {
                        // The caller hears of the failure first; the server is then notified using
                        // the room id from the login reply.
                        callBack.onFail(errorCode, errMsg);

                        //通知服务端
                        joinRoomStatusNotify(result.getRoomId(), UserHelper.getUserId(), false);
                    }
                });
            }

            @Override
            public void onFail(int errorCode, String errMsg) {
                // A failed login request is passed straight on to the caller, with no server
                // notification.
                callBack.onFail(errorCode, errMsg);
            }
        }));
    }

    /**
     * 成功失败通知服务端
     *
     * @param roomId
     * @param userId
     * @param requestStatus
     */
    public void joinRoomStatusNotify(String roomId, String userId, boolean requestStatus) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("userId", userId);
        params.put("requestStatus", requestStatus);
        // Prefers the push registration id, falling back to a device identifier from SystemUtils
        // when that id is empty.
        params.put("deviceNum", TextUtils.isEmpty(BaseApplication.Companion.getRegistrationId()) ?
                SystemUtils.getUniqueIdentificationCode(getContext()) : BaseApplication.Companion.getRegistrationId());
        params.put("clientType", ClientHelper.getClientType());
        // Runs as fire-and-forget: both callbacks are empty, so neither success nor failure of the
        // notice reaches the caller.
        sealClassService.joinRoomStatusNotify(RetrofitUtil.createJsonRequest(params)).enqueue(new CallBackWrapper<>(new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
            }

            @Override
            public void onFail(int errorCode, String errorStr) {
            }
        }));
    }
}
