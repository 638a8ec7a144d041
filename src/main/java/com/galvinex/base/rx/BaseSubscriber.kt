/*
 * RxJava Observer bound to a BaseView that hides the view's loading state when the stream ends by
 * completing or failing; subclasses supply onNext.
 */
package com.galvinex.base.rx

import com.galvinex.base.presenter.view.BaseView

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

open class BaseSubscriber<T : Any>(val baseView: BaseView) :
    Observer<T> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: T) {

    }

    override fun onError(e: Throwable) {
        baseView.hideLoading()
        // Any other throwable only hides loading and goes no further.
        if (e is BaseException){
            baseView.onError(e)
        }
    }

    override fun onComplete() {
        baseView.hideLoading()
    }
}
