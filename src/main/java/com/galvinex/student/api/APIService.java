package com.galvinex.student.api;

import com.galvinex.base.bean.QueryParamsConfigBean;
import com.galvinex.base.data.net.BaseResponse;
import com.galvinex.student.bean.AppHomeBean;
import com.galvinex.student.bean.AwardStatusBean;
import com.galvinex.student.bean.CountOfUnreadBean;
import com.galvinex.student.bean.CourseTableDataBean;
import com.galvinex.student.bean.FriendInfoBean;
import com.galvinex.student.bean.HelpCenterContentBean;
import com.galvinex.student.bean.HomeHotMusicSheetBean;
import com.galvinex.student.bean.HomeHotNewsBean;
import com.galvinex.student.bean.HomeLiveAndVideoBean;
import com.galvinex.student.bean.HomeStyleBean;
import com.galvinex.student.bean.HomeworkDetailBean;
import com.galvinex.student.bean.HomeworkListBean;
import com.galvinex.student.bean.HotAlbumBean;
import com.galvinex.student.bean.LiveCourseListBean;
import com.galvinex.student.bean.LiveRoomInfoBean;
import com.galvinex.student.bean.PayTestBean;
import com.galvinex.student.bean.PianoRoomCourseHomeworkBean;
import com.galvinex.student.bean.PianoRoomCourseListBean;
import com.galvinex.student.bean.PracticeCourseListBean;
import com.galvinex.student.bean.QuerySubjectBean;
import com.galvinex.student.bean.RecommendTalentListBean;
import com.galvinex.student.bean.SelectMyGroupBean;
import com.galvinex.student.bean.SparringCourseCommentBean;
import com.galvinex.student.bean.SparringCourseHomeworkBean;
import com.galvinex.student.bean.StudentUserInfo;
import com.galvinex.student.bean.SystemMessageBean;
import com.galvinex.student.bean.TeachableInstrumentBean;
import com.galvinex.student.bean.TempLiveTeacherListBean;
import com.galvinex.student.bean.VideoCourseListBean;
import com.galvinex.usercenter.bean.SetDetailBean;
import com.galvinex.usercenter.bean.UserInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * <p>Description: 学生端API </p>
 */
public interface APIService {
    /********************************************************************************
     ********************************  首页接口START  ********************************
     *******************************************************************************/
    /**
     * <p>Description: 首页信息 </p>
     */
    @POST("api-cms/news/app/home")
    Observable<BaseResponse<AppHomeBean>> appHome(@Body RequestBody body);

    /**
     * <p>Description: 用户信息 </p>
     *
     */
    @GET("api-student/student/queryUserInfo")
    Observable<BaseResponse<StudentUserInfo>> queryUserInfo();

    /**
     * <p>Description: 关注/取消关注老师 </p>
     *
     */
    @GET("api-student/teacher/starOrUnStar")
    Observable<BaseResponse<Object>> followTeacher(@Query("starStatus") int starStatus, @Query("userId") String userId);

    /**
     * <p>Description: 可教乐器 </p>
     *
     */
    @GET("api-student/subject/get/{id}")
    Observable<BaseResponse<TeachableInstrumentBean>> getSubjectFromId(@Path("id") String id);


    /**
     * <p>Description: 可选乐器列表 </p>
     *
     */
    @GET("api-student/subject/subjectSelect")
    Observable<BaseResponse<List<TeachableInstrumentBean>>> subjectSelect();

    /********************************************************************************
     ********************************  红人接口START  ********************************
     *******************************************************************************/
    /**
     * <p>Description: 风格列表接口 </p>
     *
     */
    @POST("api-student/teacher/stylePage")
    Observable<BaseResponse<HomeStyleBean>> getStylePage(@Body RequestBody data);

    /**
     * <p>Description: 用户信息 </p>
     *
     */
    @GET("api-auth/api/queryUserInfo")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Query("clientType") String clientType);

    /**
     * <p>Description: 获取直播进入房间所需要的信息 </p>
     *
     */
    @GET("api-student/liveRoom/studentCheckRoomInfo")
    Observable<BaseResponse<LiveRoomInfoBean>> getLiveRoomInfo(@Query("roomUid") String roomUid);

    /**
     * <p>Description: 通知加入直播房间 </p>
     *
     */
    @GET("api-student/liveRoom/joinRoom")
    Observable<BaseResponse<Object>> notifyJoinRoomAction(@Query("roomUid") String roomUid, @Query("userId") String userId);

    /**
     * <p>Description: 同步用户状态（离开直播房间） </p>
     *
     */
    @POST("api-student/liveRoom/syncUserStatus")
    Observable<BaseResponse<Object>> notifyLeaveRoomAction(@Body RequestBody data);

    /********************************************************************************
     ********************************  练习乐圈接口START  ****************************
     *******************************************************************************/
    /**
     * <p>Description: 获取热门乐谱方法 </p>
     *
     */
    @POST("api-student/music/sheet/appMusicSheet")
    Observable<BaseResponse<HomeHotMusicSheetBean>> getHotMusicSheetList(@Body RequestBody data);

    /**
     * <p>Description: 获取热门专辑方法 </p>
     *
     */
    @POST("api-student/music/album/list")
    Observable<BaseResponse<HotAlbumBean>> hotAlbumList(@Body RequestBody data);

    /********************************************************************************
     ********************************  资讯接口START  ****************************
     *******************************************************************************/
    /**
     * <p>Description: 获取资讯列表 </p>
     *
     */
    @POST("api-cms/news/page")
    Observable<BaseResponse<HomeHotNewsBean>> getHotNewsPage(@Body RequestBody data);

    /********************************************************************************
     ********************************  个人信息接口START  ****************************
     *******************************************************************************/
    /**
     * <p>Description: 获取个人设置项接口 </p>
     *
     */
    @GET("api-auth/user/getSetDetail")
    Observable<BaseResponse<SetDetailBean>> getSetDetail();

    /**
     * <p>Description: 提交个人信息接口 </p>
     *
     */
    @POST("api-auth/user/submitSetDetail")
    Observable<BaseResponse<SetDetailBean>> submitSetDetail(@Body RequestBody data);

    /********************************************************************************
     ********************************  资产接口START  ****************************
     *******************************************************************************/
    /**
     * <p>Description: 订单支付 </p>
     *
     */
    @POST("api-student/userOrder/orderPay")
    Observable<BaseResponse<PayTestBean>> orderPay(@Body RequestBody data);

    /********************************************************************************
     ********************************  获取验证码接口START  ****************************
     *******************************************************************************/
    /**
     * <p>Description: 获取验证码接口 </p>
     *
     */
    @FormUrlEncoded
    @POST("api-student/code/sendSmsCode")
    Observable<BaseResponse<SetDetailBean>> sendSmsCode(@FieldMap Map<String, String> params);

    /**
     * <p>Description: 校验图形验证码接口 </p>
     */
    @FormUrlEncoded
    @POST("api-student/code/verifyImageCode")
    Observable<BaseResponse<Object>> verifyImgCode(@FieldMap Map<String, String> map);

    /**
     *<p>check </p>
     *
     */
    @FormUrlEncoded
    @POST("api-auth/user/checkUser")
    Observable<BaseResponse<Object>> checkUser(@Field("phone") String phone,
                                               @Field("password") String password);

    /**
     *<p>updatePhone </p>
     *
     */
    @POST("api-auth/user/updatePhone")
    Observable<BaseResponse<Object>> updatePhone(@Query("authCode") String authCode,
                                                 @Query("newPhone") String newPhone,
                                                 @Query("oldPhone") String oldPhone);

    /**
     *<p> updatePW</p>
     *
     */
    @FormUrlEncoded
    @POST("api-auth/user/updatePassword")
    Observable<BaseResponse<SetDetailBean>> updatePassword(@FieldMap Map<String, String> map);

    /********************************************************************************
     ********************************  视频直播接口START  ****************************
     *******************************************************************************/
    /**
     * <p>Description: 查询视频课列表接口 </p>
     *
     */
    @POST("api-student/videoLesson/selectGroup")
    Observable<BaseResponse<VideoCourseListBean>> getVideoCourses(@Body RequestBody data);

    /**
     * <p>Description: 查询直播课列表接口 </p>
     *
     */
    @POST("api-student/courseSchedule/queryStudentLiveCourse")
    Observable<BaseResponse<LiveCourseListBean>> getLiveCourses(@Body RequestBody data);

    /**
     * <p>Description: 上传实名认证信息 </p>
     *
     */
    @POST("api-student/student/realNameAuth")
    Observable<BaseResponse<Object>> realNameAuth(@Body RequestBody data);

    /**
     * <p>Description: 查询我的视频课 </p>
     *
     */
    @POST("api-student/videoLesson/selectMyGroup")
    Observable<BaseResponse<SelectMyGroupBean>> selectMyGroup(@Body RequestBody data);

    /**
     * <p>Description: 提交乐器 </p>
     *
     */
    @GET("api-student/student/setSubject")
    Observable<BaseResponse<Object>> setSubject(@Query("subjectIds") String subjectIds);

    /********************************************************************************
     ********************************  私教课接口START  ****************************
     *******************************************************************************/
    /**
     * <p>Description: 获取课班信息 </p>
     *
     */
    @POST("api-student/courseSchedule/queryPianoClass")
    Observable<BaseResponse<PianoRoomCourseListBean>> getPianoRoomCourseList(@Body RequestBody data);

    /**
     * <p>Description: 获取乐器列表 </p>
     *
     */
    @POST("api-student/student/querySubjectItem")
    Observable<BaseResponse<List<QuerySubjectBean>>> querySubjectItem();

    /**
     * <p>Description: 获取练习课信息 </p>
     *
     */
    @POST("api-student/courseSchedule/queryStudentPracticeCourse")
    Observable<BaseResponse<PracticeCourseListBean>> queryStudentPracticeCourse(@Body RequestBody data);

    /**
     * <p>Description: 陪练课评论 </p>
     *
     */
    @POST("api-student/courseSchedule/selectReplied")
    Observable<BaseResponse<SparringCourseCommentBean>> getSparringCourseComment(@Body RequestBody data);

    /**
     * <p>Description: 陪练评论相关 </p>
     *
     */
    @POST("api-student/courseSchedule/replied")
    Observable<BaseResponse<Object>> submitSparringCourseComment(@Body RequestBody data);

    /********************************************************************************
     ********************************  陪练课作业接口START  ****************************
     *******************************************************************************/
    /**
     * <p>Description: 获取陪练课作业 </p>
     *
     */
    @GET("api-student/homework/detail/{courseId}")
    Observable<BaseResponse<SparringCourseHomeworkBean>> getSparringCourseHomework(@Path("courseId") String courseId);

    /**
     *<p> 获取钢琴房的作业 </p>
     *
     */
    @GET("api-student/homework/detail/{courseId}")
    Observable<BaseResponse<PianoRoomCourseHomeworkBean>> getPianoRoomCourseHomework(@Path("courseId") String courseId);

    /**
     * <p>Description:使用ResponseBody对象接收 </p>
     *
     */
    @Streaming
    @Headers("User-Agent:Mozilla/5.0 (Windows; U; Windows NT 5.1; en-US; rv:0.9.4)")
    @GET
    Observable<ResponseBody> downloadFileWithFixedUrl(@Url String fileUrl);

    /**
     * <p>Description:提交陪练课作业 </p>
     *
     */
    @POST("api-student/homework/submit")
    Observable<BaseResponse<Object>> submitSparringCourseHomework(@Body RequestBody data);

    /**
     * <p>Description:提交陪练课作业评论 </p>
     *
     */
    @POST("api-teacher/homework/review")
    Observable<BaseResponse<Object>> submitSparringCourseHomeworkComment(@Body RequestBody data);

    /********************************************************************************
     ********************************  作业提交START  ****************************
     *******************************************************************************/
    /**
     * <p>Description: 查询作业列表 </p>
     *
     */
    @POST("api-student/homework/list")
    Observable<BaseResponse<HomeworkListBean>> queryHomeworkList(@Body RequestBody data);

    /**
     * <p>Description: 查询作业详情 </p>
     *
     */
    @GET("api-student/homework/detail/{courseId}")
    Observable<BaseResponse<HomeworkDetailBean>> queryHomeworkDetail(@Path("courseId") String id);
    /********************************************************************************
     ********************************  消息中心以及首页显示弹窗START  ****************************
     *******************************************************************************/
    /**
     * <p>Description: 获取消息中心 </p>
     *
     */
    @POST("api-student/sysMessage/list")
    Observable<BaseResponse<SystemMessageBean>> sysMessageList(@Body RequestBody data);

    /**
     * <p>Description: 获取各个模块的未读数量 </p>
     *
     */
    @GET("api-student/sysMessage/queryCountOfUnread")
    Observable<BaseResponse<List<CountOfUnreadBean>>> queryCountOfUnread();

    /**
     * <p>Description: 设置已阅读 </p>
     *
     */
    @POST("api-student/sysMessage/setRead/{id}")
    Observable<BaseResponse<Object>> setCurrentRead(@Path("id") long id);

    /**
     * <p>Description: 批量设置已阅读 </p>
     *
     */
    @POST("api-student/sysMessage/batchSetRead")
    Observable<BaseResponse<Object>> batchSetRead();

    /**
     * <p>Description: 获取帮助中心内容 </p>
     *
     */
    @POST("api-cms/helpCenterContent/list")
    Observable<BaseResponse<HelpCenterContentBean>> helpCenterContentList(@Body RequestBody data);

    /**
     * <p>Description: 获取当天课表 </p>
     *
     */
    @POST("api-student/courseSchedule/queryCourseTeacher")
    Observable<BaseResponse<CourseTableDataBean>> getCourseSchedulesWithDate(@Body RequestBody body);

    /**
     * <p>Description: 指定月份的课表 </p>
     *
     */
    @POST("api-student/courseSchedule/queryCourseScheduleStudent")
    Observable<BaseResponse<List<String>>> getCourseScheduleDateByMonth(@Body RequestBody body);


    /**
     * <p>Description: 推荐红人列表 </p>
     *
     */
    @GET("api-student/teacher/queryHotTeacherList")
    Observable<BaseResponse<ArrayList<RecommendTalentListBean>>> getRecommendTalentList();

    /**
     * <p>Description: 临时直播列表 </p>
     *
     */
    @GET("api-student/liveRoom/queryTeacherLivingList")
    Observable<BaseResponse<ArrayList<TempLiveTeacherListBean>>> getTempLiveList();

    /**
     * <p>Description: IM好友详情 </p>
     *
     */
    @POST("api-student/imUserFriend/getDetail/{userId}")
    Observable<BaseResponse<FriendInfoBean>> queryFriendDetail(@Path("userId") String userId);


    /**
     *  添加建议接口
     */
    @FormUrlEncoded
    @POST("api-student/sysSuggestion/add")
    Observable<BaseResponse<Object>> addSuggestion(@FieldMap Map<String, String> map);

    /**
     *  获取领奖状态接口
     *
     */
    @GET("api-student/activity/checkReceiveReward")
    Observable<BaseResponse<AwardStatusBean>> getAwardStatus();

    /**
     *  直播课视频课的查询接口
     */
    @GET("api-student/courseSchedule/queryLiveAndVideo")
    Observable<BaseResponse<HomeLiveAndVideoBean>> queryLiveAndVideo(@Query("platform") String platform,@Query("version") String version);

    /**
     * <p>Description: 查询昵称修改信息 </p>
     *
     */
    @GET("api-student/sysConfig/queryByParamName")
    Observable<BaseResponse<QueryParamsConfigBean>> queryModifyNickConfig(@Query("paramName") String paramName);
}
