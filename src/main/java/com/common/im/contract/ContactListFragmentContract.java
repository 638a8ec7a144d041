/*
 * View and presenter pair for the friend list. queryFriendList takes a Context and studio id, and
 * the view gets either the list or an error callback.
 */
package com.common.im.contract;

import android.content.Context;

import com.common.im.bean.ContactListBean;
import com.galvinex.base.presenter.view.BaseView;

import java.util.List;

public interface ContactListFragmentContract {

    interface ContactListFragmentView extends BaseView {
        void getFriendListSuccess(List<ContactListBean> data);

        /**
         * Carries no cause or message, so the view can show only a generic failure.
         */
        void getFriendListError();
    }

    interface Presenter {
        void queryFriendList(Context context, String studioId);
    }
}
