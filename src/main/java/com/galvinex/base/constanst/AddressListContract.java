/*
 * The presenter loads the address list or deletes one address by int id; the view receives the
 * list, or a callback with no data after a delete.
 */
package com.galvinex.base.constanst;

import com.galvinex.base.bean.AddressBean;
import com.galvinex.base.presenter.view.BaseView;

import java.util.List;

/**
 * Contract between the address list screen and its presenter.
 */
public interface AddressListContract {

    interface AddressListView extends BaseView {
        void companyAddressListSuccess(List<AddressBean> data);

        void delAddress();
    }

    interface Presenter {
        void companyAddressList();

        void delAddress(int id);
    }
}
