package com.galvinex.student.widgets.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galvinex.student.R;

/**
 * Asks for the permission to draw over other apps, which the floating live window needs.
 */
public class OpenOverlayPermissionTipDialog extends LiveRoomTipDialog {

    public OpenOverlayPermissionTipDialog(@NonNull Context context) {
        super(context, R.layout.dialog_open_overlay_permission_tip_layout);
    }
}
