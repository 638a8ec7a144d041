/*
 * User detail screen contract: the presenter fetches details by rongCloudUserId and recent
 * practice by user id, and the view gets each result in its own callback.
 */
package com.galvinex.base.contract;

import com.galvinex.base.bean.RecentPracticeBean;
import com.galvinex.base.bean.UserDetailInfoBean;
import com.galvinex.base.presenter.view.BaseView;

public interface UserDetailContract {

    interface UserDetailView extends BaseView {
        void getUserDetailSuccess(UserDetailInfoBean data);

        void getRecentPracticeSuccess(RecentPracticeBean data);
    }

    interface Presenter {
        void getUserDetail(String rongCloudUserId);

        void getUserRecentPractice(String userId);
    }
}
