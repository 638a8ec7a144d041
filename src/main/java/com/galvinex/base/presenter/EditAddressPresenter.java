/*
 * Sends a new or changed mall address to the server. Both requests go through save, which shows
 * loading, subscribes, and passes the answer to the same view callback.
 */
package com.galvinex.base.presenter;

import com.galvinex.base.bean.request.EditAddressEntry;
import com.galvinex.base.constanst.EditAddressContract;
import com.galvinex.base.data.api.UploadApi;
import com.galvinex.base.data.net.BaseResponse;
import com.galvinex.base.rx.BaseObserver;

import io.reactivex.rxjava3.core.Observable;

/**
 * Saves a new mall address or changes an existing one.
 */
public class EditAddressPresenter extends BasePresenter<EditAddressContract.EditAddressView>
        implements EditAddressContract.Presenter {

    @Override
    public void createNewAddress(EditAddressEntry entry) {
        // Creation needs no id, while updateAddress names the address to change by its id.
        save(create(UploadApi.class).createNewAddress(entry));
    }

    @Override
    public void updateAddress(int id, EditAddressEntry entry) {
        save(create(UploadApi.class).updateAddress(id, entry));
    }

    private void save(Observable<BaseResponse<Object>> request) {
        getView().showLoading();
        addSubscribe(request, new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (isViewAttached()) {
                    // Create and update both end here, so the view cannot tell them apart from
                    // this call.
                    getView().createNewAddressSuccess(data);
                }
            }
        });
    }
}
