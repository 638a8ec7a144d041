/*
 * Confirmation dialog for leaving a live room. The cancel button dismisses it, while the exit
 * button only runs the listener the caller supplied, so that listener must dismiss the dialog
 * itself if needed.
 */
package com.galvinex.student.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvinex.student.R;

public class LiveRoomCloseTipDialog extends Dialog implements View.OnClickListener {
    private TextView mTvExit;
    private TextView mTvCancel;
    private View.OnClickListener confirmClickListener;
    private TextView mTvTip;

    public LiveRoomCloseTipDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_room_close_layout);
        mTvExit = findViewById(R.id.tv_exit);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvTip = findViewById(R.id.tv_tip);
        mTvCancel.setOnClickListener(this);
        // The confirm listener is attached only here, so setConfirmClickListener must be called
        // before the dialog is first shown; a later call leaves the button unchanged.
        if (null != confirmClickListener){
            mTvExit.setOnClickListener(confirmClickListener);
        }
    }

    /**
     * Does nothing before onCreate, while mTvTip is still null, and the text is not stored for
     * later.
     */
    public void setContent(String content){
        if (mTvTip != null){
            mTvTip.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public void setConfirmClickListener(View.OnClickListener clickListener){
        confirmClickListener = clickListener;
    }
}
