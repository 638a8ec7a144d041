/*
 * Caches view lookups on one inflated root: getView searches the root for an id only the first
 * time and returns the stored view afterwards.
 */
package com.galvinex.base.widgets;

import android.util.SparseArray;
import android.view.View;

/**
 * The views of a {@link BaseDialog}'s layout, each looked up once by id.
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    protected ViewHolder(View view) {
        this.convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A null result is stored too, but get cannot tell it from an absent entry, so a
            // missing id is searched for again on every call.
            views.put(viewId, view);
        }
        // An unchecked cast: the caller's expected type must match the view, or a
        // ClassCastException appears at the call site.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }
}
