package com.galvinex.base.constanst;

import com.galvinex.base.bean.request.EditAddressEntry;
import com.galvinex.base.presenter.view.BaseView;

/**
 * Contract for the address edit screen; create and update both answer through createNewAddressSuccess.
 */
public interface EditAddressContract {

    interface EditAddressView extends BaseView {
        void createNewAddressSuccess(Object data);
    }

    interface Presenter {
        void createNewAddress(EditAddressEntry entry);

        void updateAddress(int id, EditAddressEntry entry);
    }
}
