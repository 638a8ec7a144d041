/*
 * Kotlin extension helpers shared across the app. One runs an RxJava Observable on the io
 * scheduler, delivers its results on the main thread and ties the subscription to a lifecycle.
 * Others attach click and text-change listeners, load images through GlideUtils, toggle visibility
 * and show toasts. The helpers keep no state and act only on their receiver and arguments.
 */
package com.galvinex.base.ext

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.galvinex.base.rx.BaseSubscriber
import com.galvinex.base.utils.GlideUtils
import com.galvinex.base.utils.Utils
import com.galvinex.base.widgets.DefaultTextWatcher
import com.trello.rxlifecycle4.LifecycleProvider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 任意对象的扩展属性或方法
 */

/**
 * 优化RxJava3请求
 */
fun <T : Any> Observable<T>.excute(
    subscriber: BaseSubscriber<T>,
    lifecycleProvider: LifecycleProvider<*>,
) {
    // subscribeOn runs the upstream work on io, observeOn moves every emission to the main thread,
    // and bindToLifecycle lets the provider end the stream at its matching lifecycle event.
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.bindToLifecycle())
        .subscribe(subscriber)
}

/**
 * 点击监听扩展
 */
fun View.onClick(listener: View.OnClickListener) = this.apply {
    setOnClickListener(listener)
}

/**
 * apply returns the receiver view itself, so calls can be chained.
 */
fun View.onClick(method: () -> Unit) = this.apply {
    // The lambda is wrapped in a new listener, and that listener replaces any earlier click
    // listener on the view.
    this.setOnClickListener { method() }
}

fun Button.enable(et: EditText, method: () -> Boolean) {
    et.addTextChangedListener(object : DefaultTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The predicate runs again on every text change of et. The button's enabled state is
            // not touched until the first change.
            this@enable.isEnabled = method()
        }
    })
}

fun ImageView.loadUrl(url: String) {
    GlideUtils.loadUrlImage(this.context, url, this)
}

fun View.setVisible(visible: Boolean) {
    // Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Toast
 */
fun Context.showToast(content: String): Toast {
    val toast: Toast =
        Toast.makeText(this.applicationContext, content, Toast.LENGTH_SHORT)
    // The toast is built on the application context, and the shown toast is returned so a caller
    // can cancel it.
    toast.show()
    return toast
}

fun Context.showLongToast(content: String): Toast {
    val toast: Toast = Toast.makeText(this.applicationContext, content, Toast.LENGTH_LONG)
    toast.show()
    return toast
}

fun Fragment.showToast(content: String): Toast {
    val toast: Toast =
        Toast.makeText(this.activity?.applicationContext ?: Utils.getApp(), content, Toast.LENGTH_SHORT)
    toast.show()
    return toast
}

fun Fragment.showLongToast(content: String): Toast {
    val toast: Toast = Toast.makeText(this.activity?.applicationContext ?: Utils.getApp(), content, Toast.LENGTH_LONG)
    toast.show()
    return toast
}
