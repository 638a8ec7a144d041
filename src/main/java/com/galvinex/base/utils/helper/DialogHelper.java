package com.galvinex.base.utils.helper;

import android.app.Activity;
import android.view.View;

import com.galvinex.base.widgets.dialog.CommonDialog;

/**
 * Ready-made dialogs.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** A tip the user closes with either button. */
    public static void showTipDialog(Activity activity, String content) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CommonDialog dialog = new CommonDialog(activity);
        dialog.show();
        dialog.setTitle("提示");
        dialog.setContent(content);
        View.OnClickListener close = v -> dialog.dismiss();
        dialog.setOnCancelClickListener(close);
        dialog.setOnConfirmClickListener(close);
    }
}
