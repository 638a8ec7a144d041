/*
 * Declares the Retrofit endpoints the live-teaching code calls: classroom actions such as joining,
 * role and speech requests, device control, whiteboards and leaving, plus courseware paging, file
 * upload and file download. Nearly every classroom method posts a RequestBody the caller has
 * already built, so its content type and fields are set at the call site, and the reply is parsed
 * into Result<T>. The courseware page and upload replies use BaseResponse instead, so callers must
 * unwrap two different envelope types. Relative paths resolve against the base URL of the Retrofit
 * instance that creates this interface.
 */
package com.midalix.live_teaching.api;

import com.galvinex.base.data.net.BaseResponse;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.CoursewareListBean;
import com.midalix.live_teaching.model.FileUploadBean;
import com.midalix.live_teaching.model.LoginResult;
import com.midalix.live_teaching.model.Result;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit supplies the implementation. A Call is sent only when execute or enqueue is invoked,
 * and each Call instance can run once. The Observable from getCoursewareList sends its request
 * again on each subscription.
 */
public interface LiveTeachingApi {

    /**
     * ARM进入上课页面，请求教室接口
     * */
    @POST("api-classroom/room/join")
    Call<Result<LoginResult>> login(@Body RequestBody paramBody);

    /**
     * 校验房间号
     * */
    @FormUrlEncoded
    @POST("api-classroom/room/signIn")
    Call<Result<String>> signIn(@Field("roomId") String roomId);

    /**
     * ARM进入上课界面，用于更新ARM加入教室状态接口
     * */
    @POST("api-classroom/room/joinRoomFailure")
    Call<Result<Boolean>> joinRoomStatusNotify(@Body RequestBody paramBody);

    /**
     * 发起升格邀请
     * */
    @POST("api-classroom/room/upgrade/invite")
    Call<Result<Boolean>> upgradeInvite(@Body RequestBody paramBody);

    /**
     * 同意升格请求
     * */
    @POST("api-classroom/room/upgrade/approve")
    Call<Result<Boolean>> upgradeApprove(@Body RequestBody paramBody);

    /**
     * 拒绝升格请求
     * */
    @POST("api-classroom/room/upgrade/reject")
    Call<Result<Boolean>> upgradeReject(@Body RequestBody paramBody);
    /**
     * 降格
     * */
    @POST("api-classroom/room/downgrade")
    Call<Result<Boolean>> downgrade(@Body RequestBody paramBody);

    /**
     * 切换角色
     * */
    @POST("api-classroom/room/change-role")
    Call<Result<Boolean>> changeRole(@Body RequestBody paramBody);

    /**
     * 切换画面展示
     * */
    @POST("api-classroom/room/display")
    Call<Result<Boolean>> switchDisplay(@Body RequestBody paramBody);

    /**
     * 发言申请
     * */
    @POST("api-classroom/room/speech/apply")
    Call<Result<Boolean>> applySpeech(@Body RequestBody paramBody);

    /**
     * 批准发言
     * */
    @POST("api-classroom/room/speech/approve")
    Call<Result<Boolean>> applyApprove(@Body RequestBody paramBody);

    /**
     * 拒绝发言
     * */
    @POST("api-classroom/room/speech/reject")
    Call<Result<Boolean>> applyReject(@Body RequestBody paramBody);

    /**
     * 转让角色
     * */
    @POST("api-classroom/room/transfer")
    Call<Result<Boolean>> transferRole(@Body RequestBody paramBody);

    /**
     * 踢人
     * */
    @POST("api-classroom/room/kick")
    Call<Result<Boolean>> kickOff(@Body RequestBody paramBody);

    /**
     * 白板创建
     * */
    @POST("api-classroom/room/whiteboard/create")
    Call<Result<String>> createWhiteBoard(@Body RequestBody paramBody);

    /**
     * 白板删除
     * */
    @POST("api-classroom/room/whiteboard/delete")
    Call<Result<Boolean>> deleteWhiteBoard(@Body RequestBody paramBody);

    /**
     * 发起设备控制申请
     * */
    @POST("api-classroom/room/device/control")
    Call<Result<Boolean>> deviceControl(@Body RequestBody paramBody);

    /**
     * 批准设备控制申请
     * */
    @POST("api-classroom/room/device/approve")
    Call<Result<Boolean>> deviceApprove(@Body RequestBody paramBody);

    /**
     * 拒绝设备控制申请
     * */
    @POST("api-classroom/room/device/reject")
    Call<Result<Boolean>> deviceReject(@Body RequestBody paramBody);

    /**
     * 设备同步
     * */
    @POST("api-classroom/room/device/sync")
    Call<Result<Boolean>> deviceSync(@Body RequestBody paramBody);

    /**
     * 离开教室
     * */
    @POST("api-classroom/room/leave")
    Call<Result<Boolean>> leave(@Body RequestBody paramBody);

    /**
     * 批量控制设备
     * */
    @POST("api-classroom/room/device/batchControl")
    Call<Result<Boolean>> deviceBatchControl(@Body RequestBody paramBody);

    /**
     * Unlike its neighbours, this endpoint returns data: a list of ClassMember wrapped in Result,
     * rather than a Boolean flag.
     */
    @POST("api-classroom/room/queryNoJoinStu")
    Call<Result<List<ClassMember>>> queryNoJoinStu(@Body RequestBody paramBody);

    /**
     * Returns only a Result<Boolean>; whatever the message carries travels entirely in the
     * caller-built body.
     */
    @POST("api-classroom/room/sendImPlayMidiMessage")
    Call<Result<Boolean>> sendImPlayMidiMessage(@Body RequestBody paramBody);

    /**
     * 曲谱下发通知
     * */
    @POST("api-classroom/room/musicSheetDownNotify")
    Call<Result<Boolean>> adjustExamSong(@Body RequestBody paramBody);

    /**
     * 推送曲谱下载消息
     * */
    @POST("api-classroom/room/pushDownloadMusicSheetMsg")
    Call<Result<Boolean>> pushDownloadexamSongMsg(@Body RequestBody paramBody);

    /**
     * 查询课件
     * */
    @POST("api-teacher/courseCourseware/page")
    Observable<BaseResponse<CoursewareListBean>> getCoursewareList(@Body RequestBody paramBody);


    @POST("api-teacher/uploadFile")
    @Multipart
    Call<BaseResponse<FileUploadBean>> uploadFile(@Part MultipartBody.Part file);

    @Streaming
    @Headers(value = {
            "User-Agent:Mozilla/5.0 (Windows; U; Windows NT 5.1; en-US; rv:0.9.4)"})
    @GET
    Call<ResponseBody> downloadFileWithFixedUrl(@Url String fileUrl);
}
