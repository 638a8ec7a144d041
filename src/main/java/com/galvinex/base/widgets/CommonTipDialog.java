/*
 * Shows a tip dialog with a title, content, a close icon and optional cancel and confirm buttons,
 * configured through chained setters that each return the dialog. getInstance creates a new dialog
 * on every call and keeps it in a static slot, so dismissDialog can close it from anywhere.
 * Dismissing releases the view binding and empties that slot.
 */
package com.galvinex.base.widgets;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galvinex.base.R;
import com.galvinex.base.databinding.CommonDialogTipLayoutBinding;

public class CommonTipDialog extends Dialog {
    /**
     * Holds only the most recently created dialog until it is dismissed; dismissDialog closes it.
     */
    private static CommonTipDialog dialog;
    private CommonDialogTipLayoutBinding mViewBinding;
    private int showType = TYPE_SET_TEACHER_COMMENT;
    public static final int TYPE_SET_TEACHER_COMMENT = 0;
    public static final int TYPE_SET_HOMEWORK = 1;
    public static final int TYPE_SET_HOMEWORK_COMMENT = 2;

    public CommonTipDialog(Context context) {
        super(context, R.style.DialogStyle);
        mViewBinding = CommonDialogTipLayoutBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mViewBinding.ivClose.setOnClickListener((view) -> {
            dismiss();
        });

        setOnDismissListener(dialogInterface -> {
            unbind();
            // The identity check stops an older dialog from clearing the slot when getInstance has
            // since stored a newer one.
            if (dialog == this) {
                dialog = null;
            }
        });
    }

    /**
     * Once this runs, the setters would dereference null, so all setup must happen before the
     * dialog is dismissed.
     */
    public void unbind() {
        if (mViewBinding != null) {
            mViewBinding = null;
        }
    }

    public static CommonTipDialog getInstance(Context context) {
        // Each call replaces the previous reference without dismissing the earlier dialog, which
        // stays on screen but can no longer be reached through dismissDialog.
        dialog = new CommonTipDialog(context);
        return dialog;
    }

    public CommonTipDialog setTitle(String titleText) {
        mViewBinding.tvTitle.setText(titleText);
        return this;
    }

    public CommonTipDialog setContent(String content) {
        mViewBinding.contentText.setText(content);
        return this;
    }

    public CommonTipDialog setCancel(String text, View.OnClickListener onClickListener) {
        // Null or empty text leaves the button at its layout visibility, but the text and listener
        // are still applied.
        if (!TextUtils.isEmpty(text)) {
            mViewBinding.tvCancel.setVisibility(View.VISIBLE);
        }
        mViewBinding.tvCancel.setText(text);
        mViewBinding.tvCancel.setOnClickListener(onClickListener);
        return this;
    }

    public CommonTipDialog setConfirm(String text, View.OnClickListener onClickListener) {
        if (!TextUtils.isEmpty(text)) {
            mViewBinding.tvSure.setVisibility(View.VISIBLE);
        }
        mViewBinding.tvSure.setText(text);
        mViewBinding.tvSure.setOnClickListener(onClickListener);
        return this;
    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
