/*
 * A modal loading dialog that shows a centered frame animation with optional text. onCreate
 * inflates the layout, lightly dims the screen behind it, and takes the image view's background as
 * the animation. The showLoading methods show the dialog and start that animation, and hideLoading
 * dismisses the dialog and stops it.
 */
package com.galvinex.base.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvinex.base.R;

public class ProgressLoading2 extends Dialog {
    private ImageView mImageView;
    private AnimationDrawable animDrawable;
    private TextView mTvLoadingText;

    public ProgressLoading2(Context context) {
        super(context, R.style.LightProgressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog);
        // The back key closes the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // This darkens the content behind the dialog only slightly: 0 means no dimming and 1 means
        // fully black.
        layoutParams.dimAmount = 0.200f;
        getWindow().setAttributes(layoutParams);
        mImageView = (ImageView) findViewById(R.id.iv_loading);
        mTvLoadingText = (TextView)findViewById(R.id.tv_loading_text);
        // If the image view has no background, animDrawable stays null, and every later use checks
        // for that.
        animDrawable = (AnimationDrawable) mImageView.getBackground();
    }

    public void showLoading() {
        // On the first call, show() runs onCreate, so animDrawable is set before the null check
        // below.
        super.show();
        if (animDrawable != null) {
            animDrawable.start();
        }
    }

    public void showLoading(String line) {
        super.show();
        if (animDrawable != null) {
            animDrawable.start();
        }

        if (mTvLoadingText != null) {
            mTvLoadingText.setText(line);
            // Once shown, the text stays visible on later plain showLoading() calls, because
            // nothing here hides it again.
            mTvLoadingText.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        super.dismiss();
        stopAnim();
    }

    public void stopAnim() {
        if (animDrawable != null) {
            animDrawable.stop();
        }
    }
}
