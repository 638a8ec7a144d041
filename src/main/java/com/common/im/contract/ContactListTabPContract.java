/*
 * Marker view and presenter for the contact list tabs; the view inherits only BaseView's methods.
 */
package com.common.im.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface ContactListTabPContract {

    interface ContactListTabView extends BaseView {
    }

    interface Presenter {
    }
}
