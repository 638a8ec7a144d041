package com.galvinex.base.widgets.dialog;

import android.util.SparseArray;
import android.view.View;

/**
 * The views of a {@link BaseDialogFragment}'s layout, each looked up once by id.
 */
public class DialogFragmentViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public DialogFragmentViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
