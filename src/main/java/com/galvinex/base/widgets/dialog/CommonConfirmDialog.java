/*
 * Shows a message dialog built from a binding kept from construction. setContent and
 * setConfirmText change its texts, and setOnConfirmClickListener attaches the caller's handler to
 * the confirm button. The cancel button is already wired to dismiss.
 */
package com.galvinex.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.galvinex.base.R;
import com.galvinex.base.databinding.DialogCommonConfirmLayoutBinding;

/**
 * A message with cancel and confirm buttons; cancel closes it, confirm runs the caller's listener.
 */
public class CommonConfirmDialog extends Dialog {

    private final DialogCommonConfirmLayoutBinding binding;

    public CommonConfirmDialog(Context context) {
        super(context, R.style.DialogStyle);
        binding = DialogCommonConfirmLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public void setContent(String content) {
        binding.tvContent.setText(content);
    }

    public void setConfirmText(String text) {
        binding.tvConfirm.setText(text);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        // Confirm does not dismiss the dialog; the listener must call dismiss if the dialog should
        // close.
        binding.tvConfirm.setOnClickListener(listener);
    }
}
