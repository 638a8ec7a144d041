/*
 * Callbacks that a group settings screen receives: the result of dissolving the group, the group
 * detail, whether a conversation exists, the member list and join requests. Presenter declares no
 * methods, so its calls live on the implementing class.
 */
package com.common.im.contract;

import com.common.im.bean.GroupApplyBean;
import com.common.im.bean.GroupMemberBean;
import com.common.im.bean.RongIMGroupInfo;
import com.galvinex.base.presenter.view.BaseView;

import java.util.List;

public interface ChatGroupSettingContract {

    interface ChatGroupSettingView extends BaseView {
        void dissolveChatGroupSuccess(String groupId);

        void onQueryGroupDetail(RongIMGroupInfo groupBean);

        void onConversation(boolean isExits);

        /**
         * The groupId is passed back with the members, so the view can match the list to its
         * group.
         */
        void onGroupUsers(List<GroupMemberBean> userList, String groupId);

        void groupApplyListSuccess(List<GroupApplyBean> list);

    }

    interface Presenter {
    }
}
