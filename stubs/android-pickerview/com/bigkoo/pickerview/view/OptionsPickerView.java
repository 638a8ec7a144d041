/*
 * Stand-in for Android-PickerView (not served by the registries here): a one-column options picker
 * on its layout's WheelView "options1", shown as a dialog or at the bottom of the activity.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView {

    private final OptionsPickerBuilder builder;
    private final View root;
    private final WheelView options1;
    private Dialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        root = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        int id = builder.context.getResources().getIdentifier("options1", "id", builder.context.getPackageName());
        options1 = root.findViewById(id);
        for (String other : new String[]{"options2", "options3"}) {
            View column = root.findViewById(builder.context.getResources().getIdentifier(other, "id", builder.context.getPackageName()));
            if (column != null) {
                column.setVisibility(View.GONE);
            }
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(root);
        }
        if (builder.isDialog) {
            dialog = new Dialog(builder.context);
            dialog.setContentView(root);
        }
    }

    public void setPicker(List<?> items) {
        options1.setItems(items);
    }

    public void setSelectOptions(int option1) {
        options1.setCurrentItem(option1);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (root.getParent() == null) {
            ViewGroup content = ((Activity) builder.context).findViewById(android.R.id.content);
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

    /** Hands the chosen position to the select listener. */
    public void returnData() {
        builder.selectListener.onOptionsSelect(options1.getCurrentItem(), 0, 0, root);
    }
}
