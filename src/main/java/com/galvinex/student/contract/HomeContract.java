/*
 * Ties the home screen view to a presenter that declares no methods, so whatever triggers these
 * callbacks lies outside this interface. Each callback delivers one home section's data: app home,
 * help center, user info, hot news, hot sheet music, award status, unread counts, recommended
 * talents, live and video, hot albums and styles. A plain follow-teacher confirmation completes
 * the set.
 */
package com.galvinex.student.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.student.bean.AppHomeBean;
import com.galvinex.student.bean.AwardStatusBean;
import com.galvinex.student.bean.CountOfUnreadBean;
import com.galvinex.student.bean.HelpCenterContentBean;
import com.galvinex.student.bean.HomeHotMusicSheetBean;
import com.galvinex.student.bean.HomeHotNewsBean;
import com.galvinex.student.bean.HomeLiveAndVideoBean;
import com.galvinex.student.bean.HomeStyleBean;
import com.galvinex.student.bean.HotAlbumBean;
import com.galvinex.student.bean.RecommendTalentListBean;
import com.galvinex.student.bean.StudentUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 *
 */
public interface HomeContract {
    interface Presenter {
    }

    interface HomeView extends BaseView {

        void appHomeSuccess(AppHomeBean bean);

        void helpCenterContentListSuccess(HelpCenterContentBean bean);

        void queryUserInfoSuccess(StudentUserInfo studentUserInfo);

        /**
         * The page number comes back with the result and with the error, so each response can be
         * matched to the page that was requested.
         */
        void getHotNewsSuccess(int page, HomeHotNewsBean bean);

        void getHotNewsError(int page);

        void getHotMusicSheetListSuccess(HomeHotMusicSheetBean homeHotMusicSheetBean);

        /**
         * Despite its getter-like name, this is a callback that receives the award status.
         */
        void getAwardStatus(AwardStatusBean awardStatusBean);

        void queryCountOfUnreadSuccess(List<CountOfUnreadBean> countOfUnreadBeanList);

        void getRecommendTalentSuccess(ArrayList<RecommendTalentListBean> recommendTalentList);

        void queryLiveAndVideoSuccess(HomeLiveAndVideoBean homeLiveAndVideoBean);

        void hotAlbumListSuccess(HotAlbumBean hotAlbumBean);

        void followTeacherSuccess();

        /**
         * Styles are paged like hot news, but unlike hot news they have no error callback.
         */
        void getStylePageSuccess(int page, HomeStyleBean homeStyleBean);

    }
}
