package com.galvinex.base.rx;

import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.data.net.BaseResponse;
import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.base.utils.ErrorParse;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Unwraps the server's answer: a success code hands its data to {@link #onSuccess}, any other code
 * becomes an {@link ApiException} in {@link #onError}, which hides the view's loading and lets the
 * view (or {@link ErrorParse} when there is none) report it.
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    private final BaseView view;

    public BaseObserver() {
        this(null);
    }

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    protected abstract void onSuccess(T data);

    /** Upload progress (0-100) of a request body wrapped in an UploadRequestBody; called off the main thread. */
    public void onProgress(int progress) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.isSuccess()) {
            onSuccess(response.getData());
        } else {
            onError(new ApiException(response.getCode(), response.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
            view.onError(e);
        } else {
            ErrorParse.getInstance().parseError(e);
        }
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideLoading();
        }
    }
}
