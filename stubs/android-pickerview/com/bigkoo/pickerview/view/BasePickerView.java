/*
 * Stand-in for Android-PickerView (not served by the registries here): what the pickers share, a
 * view shown as a dialog or at the bottom of the activity.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePickerView {

    private final Context context;
    final View root;
    private Dialog dialog;

    BasePickerView(Context context, View root, boolean isDialog) {
        this.context = context;
        this.root = root;
        if (isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(root);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : root.getParent() != null;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (root.getParent() == null) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }
}
