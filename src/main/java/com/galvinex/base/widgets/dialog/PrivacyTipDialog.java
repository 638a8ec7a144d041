/*
 * Shows a privacy-agreement dialog that cannot be dismissed with the back key or by tapping
 * outside, so the user has to respond through its cancel or confirm buttons. The listeners for
 * those buttons are stored in fields, so listeners registered before onCreate are attached once
 * the views exist. Listeners registered afterwards are applied directly.
 */
package com.galvinex.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.galvinex.base.R;

public class PrivacyTipDialog extends Dialog {

    private TextView mTvContent;
    private TextView mCancel;
    private TextView mBtnCommit;
    private View.OnClickListener mOnCancelClickListener;
    private View.OnClickListener mOnConfirmClickListener;

    public PrivacyTipDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_agreement_layout);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mTvContent = findViewById(R.id.tv_content);
        mCancel = findViewById(R.id.btn_cancel);
        mBtnCommit = findViewById(R.id.btn_commit);
        // These apply any listeners registered before the dialog was created. If none were
        // registered, null is passed.
        mCancel.setOnClickListener(mOnCancelClickListener);
        mBtnCommit.setOnClickListener(mOnConfirmClickListener);

        // This lets clickable spans inside the content, such as agreement links, respond to taps.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Unlike the listeners, content set before onCreate is not kept, so it is lost unless set
     * again after creation.
     */
    public void setContent(CharSequence content) {
        if (mTvContent != null) {
            mTvContent.setText(content);
        }
    }

    public void setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        // Keeping the listener means onCreate can attach it even when the view does not exist yet.
        mOnCancelClickListener = onCancelClickListener;
        if (mCancel != null) {
            mCancel.setOnClickListener(onCancelClickListener);
        }
    }

    public void setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        mOnConfirmClickListener = onConfirmClickListener;
        if (mBtnCommit != null) {
            mBtnCommit.setOnClickListener(onConfirmClickListener);
        }
    }

}
