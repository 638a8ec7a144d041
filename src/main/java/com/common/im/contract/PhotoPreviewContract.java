/*
 * Marker view and presenter for the photo preview screen, with nothing beyond BaseView.
 */
package com.common.im.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface PhotoPreviewContract {

    interface PhotoPreviewView extends BaseView {
    }

    interface Presenter {
    }
}
