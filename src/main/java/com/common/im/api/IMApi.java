/*
 * Declares the Retrofit HTTP endpoints behind the messaging features: friends, groups, members,
 * notices, music sheets, complaints, join requests, and group create, update and dismiss. Every
 * call is a POST whose relative path resolves against the base URL of the Retrofit instance that
 * creates this interface. Each call returns an RxJava Observable of BaseResponse wrapping the
 * payload, and the request goes out only when that Observable is subscribed. Most queries come in
 * pairs that differ only by the api-teacher or api-student prefix. Every call that changes server
 * data exists only under api-teacher.
 */
package com.common.im.api;

import com.common.im.bean.ContactListBean;
import com.common.im.bean.ContactRoomListBean;
import com.common.im.bean.GroupApplyBean;
import com.common.im.bean.GroupMemberBean;
import com.common.im.bean.GroupNoticeBean;
import com.common.im.bean.GroupUserInfoBean;
import com.common.im.bean.MusicSheetListBean;
import com.common.im.bean.RongIMGroupInfo;
import com.common.im.bean.RongIMUserInfo;
import com.galvinex.base.data.net.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IMApi {

    /**
     * The filter arrives as a raw RequestBody, so the caller sets its JSON content and media type;
     * Retrofit sends it unchanged.
     */
    @POST("api-teacher/imUserFriend/queryAll")
    Observable<BaseResponse<List<ContactListBean>>> queryTeaFriendList(@Body RequestBody body);


    /**
     * The friend id fills the {userId} segment, and Retrofit URL-encodes it; the POST carries no
     * body.
     */
    @POST("api-teacher/imUserFriend/getDetail/{userId}")
    Observable<BaseResponse<RongIMUserInfo>> queryTeaFriendDetail(@Path("userId") String friendId);


    /**
     * Student counterpart of the teacher friend list above, with the same body and result types.
     */
    @POST("api-student/imUserFriend/queryAll")
    Observable<BaseResponse<List<ContactListBean>>> queryStuFriendList(@Body RequestBody body);


    @POST("api-student/imUserFriend/getDetail/{userId}")
    Observable<BaseResponse<RongIMUserInfo>> queryStuFriendDetail(@Path("userId") String friendId);


    /**
     * Returns a bare list, not a page wrapper, so every matching group comes back in one response.
     */
    @POST("api-teacher/imGroup/queryAll")
    Observable<BaseResponse<List<ContactRoomListBean>>> queryTeaGroupList(@Body RequestBody body);

    @POST("api-student/imGroup/queryAll")
    Observable<BaseResponse<List<ContactRoomListBean>>> queryStuGroupList(@Body RequestBody body);

    /**
     * The group id goes in the path; the result type matches the student call below.
     */
    @POST("api-teacher/imGroup/getDetail/{groupId}")
    Observable<BaseResponse<RongIMGroupInfo>> queryTeaGroupDetail(@Path("groupId") String groupId);

    @POST("api-student/imGroup/getDetail/{groupId}")
    Observable<BaseResponse<RongIMGroupInfo>> queryStuGroupDetail(@Path("groupId") String groupId);


    /**
     * Member lists are filtered by whatever the body holds; there is no path parameter.
     */
    @POST("api-teacher/imGroupMember/queryAll")
    Observable<BaseResponse<List<GroupMemberBean>>> queryTeaGroupMembers(@Body RequestBody body);

    @POST("api-student/imGroupMember/queryAll")
    Observable<BaseResponse<List<GroupMemberBean>>> queryStuGroupMembers(@Body RequestBody body);


    /**
     * Unlike the getDetail calls, the identifiers for this one member lookup travel in the body
     * rather than in the path.
     */
    @POST("api-teacher/imGroupMember/getUserDetail")
    Observable<BaseResponse<GroupUserInfoBean>> queryGroupFriendDetailForTeacher(@Body RequestBody body);

    @POST("api-student/imGroupMember/getUserDetail")
    Observable<BaseResponse<GroupUserInfoBean>> queryGroupFriendDetailForStu(@Body RequestBody body);

    /**
     * Returns a page wrapper (GroupNoticeBean), so paging counters come back together with the
     * rows.
     */
    @POST("api-teacher/imGroupNotice/queryPage")
    Observable<BaseResponse<GroupNoticeBean>> queryTeaGroupNotice(@Body RequestBody body);

    @POST("api-student/imGroupNotice/queryPage")
    Observable<BaseResponse<GroupNoticeBean>> queryStuGroupNotice(@Body RequestBody body);


    /**
     * Deletes a notice by its id in the path; the response data is typed as a String, not an
     * Object.
     */
    @POST("api-teacher/imGroupNotice/del/{id}")
    Observable<BaseResponse<String>> noticeDel(@Path("id") String id);

    /**
     * Update and create share the same untyped Object result, so callers use only the BaseResponse
     * envelope.
     */
    @POST("api-teacher/imGroupNotice/update")
    Observable<BaseResponse<Object>> updateGroupNotice(@Body RequestBody body);

    @POST("api-teacher/imGroupNotice/create")
    Observable<BaseResponse<Object>> createGroupNotice(@Body RequestBody body);

    /**
     * Paged like the notices, through MusicSheetListBean.
     */
    @POST("api-teacher/music/sheet/list")
    Observable<BaseResponse<MusicSheetListBean>> queryMusicList(@Body RequestBody body);


    /**
     * Dismisses the group named in the path; no body is sent.
     */
    @POST("api-teacher/imGroup/dismiss/{groupId}")
    Observable<BaseResponse<Object>> dissolveChatGroup(@Path("groupId") String groupId);

    @POST("api-teacher/sysImComplaint/add")
    Observable<BaseResponse<Object>> sysImComplaint(@Body RequestBody body);


    /**
     * Lists join requests; doGroupApply below posts the audit decision for them.
     */
    @POST("api-teacher/imGroupMemberAudit/queryAll")
    Observable<BaseResponse<List<GroupApplyBean>>> groupApplyList(@Body RequestBody body);

    @POST("api-teacher/imGroupMemberAudit/applyAudit")
    Observable<BaseResponse<Object>> doGroupApply(@Body RequestBody body);


    /**
     * Group info updates go in the body and return an untyped result.
     */
    @POST("api-teacher/imGroup/update")
    Observable<BaseResponse<Object>> updateGroupInfo(@Body RequestBody body);


    @POST("api-teacher/imGroup/create")
    Observable<BaseResponse<Object>> createImGroup(@Body RequestBody body);
}
