/*
 * Base for the live room question dialogs. Each setter stores its value and calls apply(). apply()
 * pushes the stored values onto the views once onCreate has found them, and onCreate calls apply()
 * itself. This way values given before the first show() and values given later end up on the same
 * views. Subclasses supply only the layout, which must contain all four ids.
 */
package com.galvinex.student.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvinex.student.R;

/**
 * The live room's question dialogs: a title (tv_tip), a text (tv_content), confirm (tv_sure) and
 * cancel (tv_cancel). Cancel dismisses unless the caller sets its own listener. Text and
 * listeners set before or after the first show() both take effect.
 */
class LiveRoomTipDialog extends Dialog {
    /**
     * Each subclass passes its own layout, and onCreate looks up the same four ids in it.
     */
    private final int layoutId;
    private TextView mTvTip;
    private TextView mTvContent;
    private TextView mTvSure;
    private TextView mTvCancel;
    private CharSequence title;
    private String content;
    private View.OnClickListener confirmClickListener;
    private View.OnClickListener cancelClickListener;

    LiveRoomTipDialog(@NonNull Context context, int layoutId) {
        super(context, R.style.DialogStyle);
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        mTvTip = findViewById(R.id.tv_tip);
        mTvContent = findViewById(R.id.tv_content);
        mTvSure = findViewById(R.id.tv_sure);
        mTvCancel = findViewById(R.id.tv_cancel);
        // Applies the text and listeners that were set before the dialog was created.
        apply();
    }

    private void apply() {
        // The views are found only in onCreate. Until then the setters just store their values.
        if (mTvSure == null) {
            return;
        }
        // An empty or null title keeps the title text from the layout. An empty content string
        // still replaces the layout text, and only null keeps it.
        if (!TextUtils.isEmpty(title)) {
            mTvTip.setText(title);
        }
        if (content != null) {
            mTvContent.setText(content);
        }
        // A null confirm listener clears any click handling on the confirm button.
        mTvSure.setOnClickListener(confirmClickListener);
        // With no listener of its own, cancel dismisses the dialog. Once a listener is set,
        // dismissing is up to that listener.
        mTvCancel.setOnClickListener(cancelClickListener != null ? cancelClickListener : v -> dismiss());
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        apply();
    }

    public void setContent(String content) {
        this.content = content;
        apply();
    }

    public void setConfirmClickListener(View.OnClickListener clickListener) {
        confirmClickListener = clickListener;
        apply();
    }

    public void setCancelClickListener(View.OnClickListener clickListener) {
        cancelClickListener = clickListener;
        apply();
    }
}
