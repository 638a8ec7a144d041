/*
 * Stand-in for Android-PickerView (not served by the registries here): what the pickers share, their
 * layout shown as a dialog or at the bottom of the activity.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePickerView {

    protected final Context context;
    protected final View root;
    private Dialog dialog;

    protected BasePickerView(Context context, int layoutRes) {
        this.context = context;
        root = LayoutInflater.from(context).inflate(layoutRes, null);
    }

    /** The view of the layout's id name, or null. */
    protected <T extends View> T find(String name) {
        return root.findViewById(context.getResources().getIdentifier(name, "id", context.getPackageName()));
    }

    /** Called once the layout is set up. */
    protected void init(boolean isDialog) {
        if (isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(root);
        }
    }

    public Dialog getDialog() {
        return dialog;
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

    /** Whether the picker is on screen (its dialog showing, or its view added to the screen). */
    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : root.getParent() != null;
    }
}
