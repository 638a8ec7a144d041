/*
 * Score picker for chat. The page number comes back in both the success and error callbacks,
 * alongside the fetched page.
 */
package com.common.im.contract;

import com.common.im.bean.MusicSheetListBean;
import com.galvinex.base.presenter.view.BaseView;

public interface SelectScoreChatContract {

    interface SelectScoreChatView extends BaseView {
        void queryMusicListSuccess(int page, MusicSheetListBean bean);
        void queryMusicListError(int page);
    }

    interface Presenter {
    }
}
