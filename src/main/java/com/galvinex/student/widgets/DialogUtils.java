/*
 * Static helper that shows a home-page notice dialog with one image and a close icon. It loads the
 * image from the item's coverImage. Tapping the image opens linkUrl in the web page route when it
 * is non-empty, then closes the dialog. The close icon, the back key or a tap outside also closes
 * it.
 */
package com.galvinex.student.widgets;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.AppHomeBean;

public class DialogUtils {
    /**
     * 首页信息提示
     *
     * @param context
     */
    public static void showHomeDialog(Context context,AppHomeBean.ItemBean data) {
        // Makes the custom view fill the dialog window when it is set below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context,
                R.style.Dialog);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_dialog, null);
        ImageView  ivPic = view.findViewById(R.id.im_pic);
        GlideUtils.INSTANCE.loadImage(context, data.coverImage,ivPic);
        ImageView ivClose = view.findViewById(R.id.im_close);
        final AlertDialog mAlertDialog = builder.create();
        // A transparent background leaves only the inflated layout visible.
        mAlertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        mAlertDialog.show();
        // Clearing this flag lets the dialog window take focus from the input method.
        mAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The view is placed on the window after show(), replacing the dialog's default content.
        mAlertDialog.getWindow().setContentView(view, layoutParams);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();

            }
        });
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no link, tapping the image just closes the dialog.
                if (!TextUtils.isEmpty(data.linkUrl)) {
                    ARouter.getInstance()
                            .build("/ui/activity/web/HtmlActivity")
                            .withString("web_url", data.linkUrl)
                            .navigation();
                }
                mAlertDialog.dismiss();
            }
        });
    }


    /**
     * Callback pair for a two-button dialog: one method for confirm and one for cancel.
     */
    public interface ActionDialogCallback {
        void onConfirmClick();

        void onCancelClick();
    }

}
