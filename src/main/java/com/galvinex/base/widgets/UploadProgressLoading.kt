/*
 * Shows a modal, non-cancelable loading dialog with a frame animation and a percentage text while
 * an upload runs. create builds it from a layout and keeps the animation and text view; the show,
 * hide and progress methods post their work to the main thread, so any thread can call them.
 */
package com.galvinex.base.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.galvinex.base.R
import com.galvinex.base.utils.LogUtils
import com.galvinex.base.utils.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The private constructor forces callers through create, the only place that assigns the views.
 */
class UploadProgressLoading private constructor(context: Context, theme: Int) :
    Dialog(context, theme) {

    /**
     * Each instance holds its own views, so progress or animation calls act on this dialog's views.
     */
    private var animDrawable: AnimationDrawable? = null
    /**
     * Null until create assigns it; setProgress updates nothing while it is null.
     */
    private var tvProgress:TextView? = null

    fun setProgress(progress: Double) {
        GlobalScope.launch(Dispatchers.Main) {
            if (tvProgress != null) {
                tvProgress?.text = UiUtils.convertDouble(progress).toString() + "%"
            }
        }
    }

    fun setProgress(progress: Double, tip: String) {
        GlobalScope.launch(Dispatchers.Main) {
            if (tvProgress != null) {
                // The tip text comes before the converted number and the percent sign.
                tvProgress?.text = tip + UiUtils.convertDouble(progress).toString() + "%"
            }
        }
    }

    fun showLoading() {
        GlobalScope.launch(Dispatchers.Main) {
            // Shows the window first, then starts the animation.
            super.show()
            animDrawable?.start()
        }
    }

    fun hideLoading() {
        GlobalScope.launch (Dispatchers.Main){
            super.dismiss()
            animDrawable?.stop()
        }
    }

    /**
     * 停止dialog里的动画
     */
    fun stopAnim() {
        // Unlike the other methods, this runs on the calling thread rather than being posted to
        // the main thread.
        animDrawable?.stop()
    }

    companion object {

        fun create(context: Context): UploadProgressLoading {
            LogUtils.i("pq","thread:${Thread.currentThread().name}")
                val mDialog =  UploadProgressLoading(context, R.style.LightProgressDialog)
                mDialog.setContentView(R.layout.upload_progress_dialog)
                mDialog.setCancelable(false)
                mDialog.setCanceledOnTouchOutside(false)
                mDialog.window?.attributes?.gravity = Gravity.CENTER
                val lp = mDialog.window?.attributes
                lp?.dimAmount = 0.2f
                // Writing the attributes back applies the dim change to the window.
                mDialog.window?.attributes = lp
                val ivLoading = mDialog.findViewById<ImageView>(R.id.iv_loading)
                mDialog.tvProgress = mDialog.findViewById<TextView>(R.id.tv_progress)
                // Throws if the layout lacks iv_loading or its background is not an
                // AnimationDrawable.
                mDialog.animDrawable = ivLoading!!.background as AnimationDrawable
                return mDialog
            }
    }
}
