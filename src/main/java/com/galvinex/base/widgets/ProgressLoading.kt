/*
 * Wraps a Dialog that can only be built through create, which sets the layout, the window's
 * centred placement and light dim, and takes the animation from the loading image's background.
 * showLoading shows the dialog before starting that animation, and hideLoading dismisses it before
 * stopping it. The animation calls do nothing when the image has no AnimationDrawable background.
 */
package com.galvinex.base.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.widget.ImageView
import com.galvinex.base.R

/**
 * The loading dialog of a screen: a centred animation over a light dim.
 */
class ProgressLoading private constructor(context: Context, theme: Int) : Dialog(context, theme) {

    private var animDrawable: AnimationDrawable? = null

    fun showLoading() {
        super.show()
        animDrawable?.start()
    }

    /** Shows the loading dialog with a line of text under the animation. */
    fun showLoading(text: String) {
        // The text view is looked up on each call; if the layout lacks it, no text is set and the
        // dialog still shows.
        findViewById<android.widget.TextView>(R.id.tv_loading_text)?.text = text
        showLoading()
    }

    fun hideLoading() {
        super.dismiss()
        animDrawable?.stop()
    }

    /**
     * 停止dialog里的动画
     */
    fun stopAnim() {
        animDrawable?.stop()
    }

    companion object {
        fun create(context: Context): ProgressLoading {
            val dialog = ProgressLoading(context, R.style.LightProgressDialog)
            dialog.setContentView(R.layout.progress_dialog)
            // The back press cancels the dialog, but taps outside it do not.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            val lp = dialog.window?.attributes
            lp?.gravity = Gravity.CENTER
            lp?.dimAmount = 0.2f
            dialog.window?.attributes = lp
            val loadingView = dialog.findViewById<ImageView>(R.id.iv_loading)
            // The as? cast leaves this null when the background is not a frame animation, so later
            // start and stop calls are skipped.
            dialog.animDrawable = loadingView?.background as? AnimationDrawable
            return dialog
        }
    }
}
