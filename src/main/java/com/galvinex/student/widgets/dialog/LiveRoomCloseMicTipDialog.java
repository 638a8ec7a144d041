package com.galvinex.student.widgets.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galvinex.student.R;

/**
 * Asks before cancelling a mic application or leaving the mic.
 */
public class LiveRoomCloseMicTipDialog extends LiveRoomTipDialog {

    public LiveRoomCloseMicTipDialog(@NonNull Context context) {
        super(context, R.layout.dialog_live_room_close_mic_layout);
    }
}
