/*
 * View and presenter pair for the group list. queryGroupList takes a Context and studio id, and
 * the view gets either the groups or an error callback without detail.
 */
package com.common.im.contract;

import android.content.Context;

import com.common.im.bean.ContactRoomListBean;
import com.galvinex.base.presenter.view.BaseView;

import java.util.List;

public interface ContactRoomListFragmentContract {

    interface ContactRoomListFragmentView extends BaseView {
        void getGroupListSuccess(List<ContactRoomListBean> data);

        void getGroupListError();
    }

    interface Presenter {
        void queryGroupList(Context context, String studioId);
    }
}
