package com.galvinex.base.widgets.dialog;

import android.view.View;

import com.galvinex.base.widgets.ViewHolder;

/**
 * The views of a {@link BaseDialogFragment}'s layout, each looked up once by id (as {@link ViewHolder} does for
 * a BaseDialog's).
 */
public class DialogFragmentViewHolder extends ViewHolder {

    public DialogFragmentViewHolder(View convertView) {
        super(convertView);
    }
}
