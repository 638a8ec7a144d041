package com.galvinex.student.widgets.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.galvinex.student.R;

/**
 * The teacher's invitation to the mic: accept (tv_sure) or decline (tv_cancel), both handed to
 * one listener that tells them apart by id.
 */
public class LiveRoomInviteSeatMicTipDialog extends LiveRoomTipDialog {

    public LiveRoomInviteSeatMicTipDialog(@NonNull Context context) {
        super(context, R.layout.dialog_live_room_invite_mic_layout);
    }

    public void setViewClickListener(View.OnClickListener clickListener) {
        setConfirmClickListener(clickListener);
        setCancelClickListener(clickListener);
    }

    /** The text names the inviting speaker. */
    @Override
    public void setContent(String speakerName) {
        super.setContent(speakerName + "邀请你连麦");
    }
}
