/*
 * Empty scan-screen contracts; the view adds nothing beyond BaseView.
 */
package com.galvinex.base.constanst;

import com.galvinex.base.presenter.view.BaseView;

public interface ScanContract {

    interface ScanView extends BaseView {
    }

    interface Presenter {

    }
}
