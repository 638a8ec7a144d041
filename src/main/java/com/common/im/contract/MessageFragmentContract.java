/*
 * Lookup results for the message list: friend detail, group detail and a single member's profile
 * within a group, each in its own callback.
 */
package com.common.im.contract;

import com.common.im.bean.GroupUserInfoBean;
import com.common.im.bean.RongIMGroupInfo;
import com.common.im.bean.RongIMUserInfo;
import com.galvinex.base.presenter.view.BaseView;

public interface MessageFragmentContract {

    interface MessageFragmentView extends BaseView {

        void onQueryFriendDetail(RongIMUserInfo bean);

        void onQueryGroupDetail(RongIMGroupInfo groupBean);

        void onQueryGroupUserInfoSuccess(GroupUserInfoBean bean);
    }

    interface Presenter {
    }
}
