package com.galvinex.student.widgets.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galvinex.student.R;

/**
 * Asks before leaving the live room while applying for or on the mic.
 */
public class LiveRoomClosePageOnMicTipDialog extends LiveRoomTipDialog {

    public LiveRoomClosePageOnMicTipDialog(@NonNull Context context) {
        super(context, R.layout.dialog_live_room_close_page_layout);
    }
}
