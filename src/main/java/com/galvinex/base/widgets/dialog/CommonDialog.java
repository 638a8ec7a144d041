/*
 * Wraps a generic two-button message dialog in the DialogStyle theme that inflates common_popu and
 * looks up its title, content, cancel and confirm views in onCreate. The setters write straight
 * into those views, so they only take effect once the dialog has been created, which Dialog.show()
 * triggers on first display.
 */
package com.galvinex.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galvinex.base.R;

public class CommonDialog extends Dialog {

    private TextView mTvContent;
    private TextView mBtnCommit;
    private TextView mBtncancel;
    private TextView mTvTitle;

    public CommonDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_popu);
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mBtncancel = findViewById(R.id.btn_cancel);
        mBtnCommit = findViewById(R.id.btn_commit);
    }

    /**
     * A call made before onCreate has no effect, because the view is still null and the title is
     * not kept for later.
     */
    public void setTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    public void setContent(String content) {
        if (mTvContent != null) {
            mTvContent.setText(content);
        }
    }

    /**
     * The listener is attached only if the view already exists. It is not stored, so callers must
     * set it after the dialog has been created.
     */
    public void setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        if (mBtnCommit != null) {
            mBtnCommit.setOnClickListener(onConfirmClickListener);
        }
    }

    public void setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        if (mBtncancel != null) {
            mBtncancel.setOnClickListener(onCancelClickListener);
        }
    }

}
