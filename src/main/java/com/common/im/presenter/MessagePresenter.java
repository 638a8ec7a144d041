/*
 * Fetches chat contact and group details from the IM backend for a message view. Each call picks a
 * teacher or student endpoint from BaseApplication's client flag. Each request is handed with its
 * observer to addSubscribe, and results reach the view callbacks only when a view is still
 * present. Group detail results are also written into the RongIM group info cache, so the chat UI
 * can show the fetched name and image.
 */
package com.common.im.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.common.im.api.IMApi;
import com.common.im.bean.GroupUserInfoBean;
import com.common.im.bean.RongIMGroupInfo;
import com.common.im.bean.RongIMUserInfo;
import com.common.im.contract.MessageFragmentContract;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagePresenter extends BasePresenter<MessageFragmentContract.MessageFragmentView> implements MessageFragmentContract.Presenter {
    /**
     * Sends the id straight to the student endpoint unless the app runs as the teacher client;
     * both branches deliver the same RongIMUserInfo to onQueryFriendDetail.
     */
    public void queryFriendDetail(Context activity, String id) {
        if (!BaseApplication.Companion.isTeacherClient()) {
            addSubscribe(create(IMApi.class).queryStuFriendDetail(id), new BaseObserver<RongIMUserInfo>(getView()) {
                @Override
                protected void onSuccess(RongIMUserInfo data) {
                    // The response can arrive after the view has gone, so each callback checks for
                    // it before use.
                    if (getView() != null) {
                        getView().onQueryFriendDetail(data);
                    }
                }
            });
        } else {
            addSubscribe(create(IMApi.class).queryTeaFriendDetail(id), new BaseObserver<RongIMUserInfo>(getView()) {
                @Override
                protected void onSuccess(RongIMUserInfo data) {
                    if (getView() != null) {
                        getView().onQueryFriendDetail(data);
                    }
                }
            });
        }

    }

    /**
     * Posts a JSON body with groupId and userId; putOpt leaves a key out when its value is null,
     * so a null userId sends only groupId. The branch here tests the teacher flag directly, the
     * reverse order of the other two methods.
     */
    public void queryGroupFriendDetail(String groupId, String userId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("groupId", groupId);
            jsonObject.putOpt("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (BaseApplication.Companion.isTeacherClient()) {
            addSubscribe(create(IMApi.class).queryGroupFriendDetailForTeacher(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<GroupUserInfoBean>(getView()) {
                @Override
                protected void onSuccess(GroupUserInfoBean data) {
                    if (getView() != null) {
                        getView().onQueryGroupUserInfoSuccess(data);
                    }
                }
            });
        } else {
            addSubscribe(create(IMApi.class).queryGroupFriendDetailForStu(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<GroupUserInfoBean>(getView()) {
                @Override
                protected void onSuccess(GroupUserInfoBean data) {
                    if (getView() != null) {
                        getView().onQueryGroupUserInfoSuccess(data);
                    }
                }
            });
        }
    }


    /**
     * Unlike the other methods, these observers get no view, and the callback tests isViewAttached
     * instead. The cache refresh below runs whether or not a view is attached.
     */
    public void queryGroupDetail(Context activity, String id) {
        if (!BaseApplication.Companion.isTeacherClient()) {
            addSubscribe(create(IMApi.class).queryStuGroupDetail(id), new BaseObserver<RongIMGroupInfo>() {
                @Override
                protected void onSuccess(RongIMGroupInfo data) {
                    if (isViewAttached()) {
                        getView().onQueryGroupDetail(data);
                    }
                    if (data != null) {
                        // The id is turned into text by concatenation, e.g. an id of 42 becomes
                        // "42", and that string is the group id given to RongIM's Group.
                        String groupId = data.getId() + "";
                        String groupName = data.getName();
                        if (!TextUtils.isEmpty(groupId)) {
                            // A missing or empty image gives an empty string to Uri.parse instead
                            // of null, so the cached Group always gets a Uri object.
                            RongIM.getInstance().refreshGroupInfoCache(new Group(groupId, groupName, Uri.parse(TextUtils.isEmpty(data.getImg()) ? "" : data.getImg())));
                        }
                    }
                }
            });
        } else {
            addSubscribe(create(IMApi.class).queryTeaGroupDetail(id), new BaseObserver<RongIMGroupInfo>() {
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

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                }
            });
        }

    }
}
