/*
 * Callback contract for a presenter's view: loading state and request errors.
 */
package com.galvinex.base.presenter.view

interface BaseView {

    /**
     * 显示加载
     */
    fun showLoading()

    /**
     * 隐藏加载
     */
    fun hideLoading()

    /**
     * 请求错误回调
     */
    fun onError(throwable: Throwable)

}
