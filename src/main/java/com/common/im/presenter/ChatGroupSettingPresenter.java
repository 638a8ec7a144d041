/*
 * Drives a group chat's settings screen by pairing RongIM SDK calls with the app's REST API.
 * Notification status is read and written through RongIM callbacks and reported to the view as a
 * single boolean. Member lists, group detail and pending join applications come from IMApi; where
 * a student and a teacher endpoint both exist, BaseApplication.Companion.isTeacherClient() picks
 * one. Dissolving a group calls the server first and removes the local conversation only after
 * that succeeds, and then the view is told. Every view call is guarded by a null or attachment
 * check, since responses can arrive after the screen has gone.
 */
package com.common.im.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.common.im.api.IMApi;
import com.common.im.bean.GroupApplyBean;
import com.common.im.bean.GroupMemberBean;
import com.common.im.bean.RongIMGroupInfo;
import com.common.im.contract.ChatGroupSettingContract;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.RequestBodyUtil;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatGroupSettingPresenter extends BasePresenter<ChatGroupSettingContract.ChatGroupSettingView> implements ChatGroupSettingContract.Presenter {

    /**
     * 查询会话免打扰状态
     */
    public void conversationGet(final Conversation.ConversationType conversationType, final String targetId) {
        // The SDK answers asynchronously. A status value of 0 is reported as true and any other
        // value as false, which is the same flag conversationMute reports after a successful
        // change. On error nothing is reported, so the view keeps whatever state it last showed.
        RongIM.getInstance().getConversationNotificationStatus(conversationType, targetId,  new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                if (getView() != null) {
                    //true 开启
                    //false 关闭
                    getView().onConversation(conversationNotificationStatus.getValue() == 0 ? true : false);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    /**
     * Applies the given notification status and on success reports true whatever status was
     * passed. The flag therefore matches conversationGet only when the caller passes the status
     * that conversationGet maps to true. Errors produce no view callback.
     */
    public void conversationMute(final Conversation.ConversationType conversationType, final String targetId, Conversation.ConversationNotificationStatus conversationNotificationStatus) {
        RongIM.getInstance().setConversationNotificationStatus(conversationType, targetId, conversationNotificationStatus, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                if (getView() != null) {
                    getView().onConversation(true);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    /**
     * Makes the same SDK call as conversationMute but reports false on success. The two methods
     * differ only in the flag sent to the view, not in what they send to RongIM.
     */
    public void conversationGetUnmute(final Conversation.ConversationType conversationType, final String targetId, Conversation.ConversationNotificationStatus conversationNotificationStatus) {
        RongIM.getInstance().setConversationNotificationStatus(conversationType, targetId, conversationNotificationStatus, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                if (getView() != null) {
                    getView().onConversation(false);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    /**
     * 查询群成员
     */
    public void queryGroupMembers(final String groupId) {
        // Uses put rather than putOpt. With a null groupId, put removes the key, so the body
        // becomes {} and the server receives no group.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groupId", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Students and teachers have separate member endpoints. Both branches handle the response
        // in the same way.
        if (!BaseApplication.Companion.isTeacherClient()){
            addSubscribe(create(IMApi.class)
                    .queryStuGroupMembers(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<List<GroupMemberBean>>(getView()) {
                @Override
                protected void onSuccess(List<GroupMemberBean> data) {
                    if (getView() != null) {
                        // The requested groupId, captured from the method argument, is passed
                        // along with the list, so the view gets both together.
                        getView().onGroupUsers(data, groupId);
                    }
                }

                @Override
                public void onComplete() {
                    // super.onComplete() runs first, so BaseObserver's own completion handling
                    // happens before the loading indicator is hidden.
                    super.onComplete();
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }
            });
        }else {
            addSubscribe(create(IMApi.class)
                    .queryTeaGroupMembers(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<List<GroupMemberBean>>(getView()) {
                @Override
                protected void onSuccess(List<GroupMemberBean> data) {
                    if (getView() != null) {
                        getView().onGroupUsers(data, groupId);
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }
            });
        }
    }

    /**
     * Fetches group detail from the role-specific endpoint and hands it to the view. It also
     * refreshes RongIM's group info cache, so the SDK's cached name and portrait match what the
     * server returned.
     */
    public void queryGroupDetail(String targetId) {
        if (!BaseApplication.Companion.isTeacherClient()) {
            addSubscribe(create(IMApi.class).queryStuGroupDetail(targetId), new BaseObserver<RongIMGroupInfo>() {
                @Override
                protected void onSuccess(RongIMGroupInfo data) {
                    // The view update is guarded by isViewAttached(). The cache refresh below does
                    // not touch the view, so it runs even when the view has gone.
                    if (isViewAttached()) {
                        getView().onQueryGroupDetail(data);
                    }
                    if (data != null) {
                        // Concatenation turns the id into a string; for example, an id of 42
                        // becomes "42".
                        String groupId = data.getId() + "";
                        String groupName = data.getName();
                        if (!TextUtils.isEmpty(groupId)) {
                            // A null or empty image becomes Uri.parse(""), so Uri.parse never
                            // receives null.
                            RongIM.getInstance().refreshGroupInfoCache(new Group(groupId, groupName, Uri.parse(TextUtils.isEmpty(data.getImg()) ? "" : data.getImg())));
                        }
                    }

                }
            });
        } else {
            // Teacher branch, handled in the same way as the student branch above.
            addSubscribe(create(IMApi.class).queryTeaGroupDetail(targetId), new BaseObserver<RongIMGroupInfo>() {
                @Override
                protected void onSuccess(RongIMGroupInfo data) {
                    if (isViewAttached()) {
                        getView().onQueryGroupDetail(data);
                    }
                    if (data != null) {
                        String groupId = data.getId() + "";
                        String groupName = data.getName();
                        if (!TextUtils.isEmpty(groupId)) {
                            RongIM.getInstance().refreshGroupInfoCache(new Group(groupId, groupName, Uri.parse(TextUtils.isEmpty(data.getImg()) ? "" : data.getImg())));
                        }
                    }

                }

            });
        }

    }

    /**
     * 解散群聊
     */
    public void dissolveChatGroup(final String groupId) {
        // The server must dissolve the group first. The local conversation is removed only on
        // success, so a failed request leaves the chat in place on the device.
        addSubscribe(create(IMApi.class).dissolveChatGroup(groupId), new BaseObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                delLocalConversation(groupId);
            }
        });

    }

    /**
     * Removes the group conversation from RongIM's local store, then tells the view that the group
     * was dissolved.
     */
    public void delLocalConversation(final String targetId) {
        IMCenter.getInstance().removeConversation(Conversation.ConversationType.GROUP,
                targetId, new RongIMClient.ResultCallback<Boolean>() {

                    @Override
                    public void onSuccess(Boolean bool) {
                        // The view is told whether or not the removal reports true, as the server
                        // has already dissolved the group.
                        if (getView() != null) {
                            getView().dissolveChatGroupSuccess(targetId);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // A local removal failure is only logged; the view still gets the dissolve
                        // callback.
                        LogUtils.i("pq", "errorMsg:" + errorCode.msg + "\nerrorCode:" + errorCode.code);
                        if (getView() != null) {
                            getView().dissolveChatGroupSuccess(targetId);
                        }
                    }
                });

    }

    /**
     * 群入群申请列表
     */
    public void groupApplyList(String groupId) {
        // Loading is shown before the request and hidden in onComplete below.
        if (getView() != null){
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The AUDITING value limits results to applications with that auditStatus. putOpt
            // skips null values, so a null groupId sends only this filter.
            jsonObject.putOpt("auditStatus", "AUDITING");
            jsonObject.putOpt("groupId", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same request and handling as JoinGroupApplyPresenter.groupApplyList, delivered to this
        // screen's view.
        addSubscribe(create(IMApi.class)
                .groupApplyList(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<List<GroupApplyBean>>(getView()) {
            @Override
            protected void onSuccess(List<GroupApplyBean> data) {
                if (getView() != null) {
                    getView().groupApplyListSuccess(data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });

    }
}
