package com.galvinex.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.galvinex.base.R;
import com.galvinex.base.databinding.DialogAwardTipLayoutBinding;
import com.galvinex.base.utils.helper.WebStartHelper;

/**
 * Tells the user of an award: its button opens the award page, the cross closes the tip.
 */
public class AwardTipDialog extends Dialog {

    public AwardTipDialog(Context context) {
        super(context, R.style.DialogStyle);
        DialogAwardTipLayoutBinding binding = DialogAwardTipLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvAward.setOnClickListener(v -> {
            WebStartHelper.startAwardPage();
            dismiss();
        });
    }
}
