/*
 * Builds a confirm dialog from an inflated layout whose binding exists only once onCreate has run.
 * Every setter writes through that binding and does nothing while it is null. Callers must
 * therefore show the dialog first and then set its text and listeners. Only the close icon is
 * wired by the dialog itself.
 */
package com.midalix.live_teaching.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.galvinex.base.R;
import com.midalix.live_teaching.databinding.LiveCommonPopuBinding;

/**
 * The classroom's confirm dialog: title, text, confirm and cancel buttons (their listeners dismiss nothing
 * themselves) and a close button. Setters take effect once the dialog is shown.
 */
public class LiveCommonDialog extends Dialog {
    /**
     * Null before onCreate. A setter called at that point stores nothing, so its value is never
     * applied later.
     */
    private LiveCommonPopuBinding binding;

    public LiveCommonDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    /**
     * Runs when the dialog is first shown, which is the earliest point at which any setter below
     * has an effect.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LiveCommonPopuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    public void setTitle(String title) {
        if (binding != null) {
            binding.tvTitle.setText(title);
        }
    }

    public void setContent(String content) {
        if (binding != null) {
            binding.tvContent.setText(content);
        }
    }

    public void setConfirmBtnText(String text) {
        if (binding != null) {
            binding.btnCommit.setText(text);
        }
    }

    public void setCancelBtnText(String text) {
        if (binding != null) {
            binding.btnCancel.setText(text);
        }
    }

    /**
     * Replaces the confirm button's click handling. The dialog closes on confirm only if the given
     * listener calls dismiss.
     */
    public void setOnConfirmClickListener(View.OnClickListener listener) {
        if (binding != null) {
            binding.btnCommit.setOnClickListener(listener);
        }
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        if (binding != null) {
            binding.btnCancel.setOnClickListener(listener);
        }
    }
}
