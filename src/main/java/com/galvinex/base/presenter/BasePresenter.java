package com.galvinex.base.presenter;

import com.galvinex.base.data.net.BaseResponse;
import com.galvinex.base.data.net.RetrofitFactory;
import com.galvinex.base.presenter.view.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The presenter of a screen: holds its view while attached and the requests it started, which
 * {@link #detachView()} cancels.
 */
public abstract class BasePresenter<V extends BaseView> {

    private V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        disposables.clear();
    }

    /** The attached view, or null once detached. */
    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /** A Retrofit service of the app's own server. */
    public <T> T create(Class<T> service) {
        return RetrofitFactory.Companion.getInstance().create(service);
    }

    /** Runs the request off the main thread and delivers its answer on it. */
    public <T> void addSubscribe(Observable<BaseResponse<T>> observable, DisposableObserver<BaseResponse<T>> observer) {
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
