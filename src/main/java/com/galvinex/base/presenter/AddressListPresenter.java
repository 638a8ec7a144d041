/*
 * Loads and deletes the user's mall addresses through the upload API. Each request first shows the
 * view's loading state, and each successful answer goes to the view.
 */
package com.galvinex.base.presenter;

import com.galvinex.base.bean.AddressBean;
import com.galvinex.base.constanst.AddressListContract;
import com.galvinex.base.data.api.UploadApi;
import com.galvinex.base.rx.BaseObserver;

import java.util.List;

/**
 * Lists and deletes the user's mall addresses.
 */
public class AddressListPresenter extends BasePresenter<AddressListContract.AddressListView>
        implements AddressListContract.Presenter {

    @Override
    public void companyAddressList() {
        getView().showLoading();
        addSubscribe(create(UploadApi.class).companyAddressList(), new BaseObserver<List<AddressBean>>(getView()) {
            @Override
            protected void onSuccess(List<AddressBean> data) {
                // getView() returns null after detachView, so the view is called only while one is
                // attached.
                if (isViewAttached()) {
                    getView().companyAddressListSuccess(data);
                }
            }
        });
    }

    @Override
    public void delAddress(int id) {
        getView().showLoading();
        // The delete answer carries nothing the view needs, so its data is dropped and only the
        // signal is passed on.
        addSubscribe(create(UploadApi.class).delAddress(id), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (isViewAttached()) {
                    getView().delAddress();
                }
            }
        });
    }
}
