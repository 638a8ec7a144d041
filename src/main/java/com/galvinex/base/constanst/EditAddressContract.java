package com.galvinex.base.constanst;

import com.galvinex.base.presenter.view.BaseView;

/**
 * Contract for the address edit screen; only the create callback is declared.
 */
public interface EditAddressContract {

    interface EditAddressView extends BaseView {
        void createNewAddressSuccess(Object data);
    }

    interface Presenter {

    }
}
