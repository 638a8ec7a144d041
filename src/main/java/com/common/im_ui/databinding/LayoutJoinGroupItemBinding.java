/*
 * Wraps one list row layout: it inflates the row and finds five child views, a check image, a
 * header image and three text views, storing them in final fields. Every inflate call ends in
 * bind, which fails fast on the first absent ID, so each field of a returned binding is non-null.
 * getRoot returns the RelativeLayout at the top of the row.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.im_ui.R;
import com.galvinex.base.widgets.QMUIRadiusImageView;

public final class LayoutJoinGroupItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imCheck;

    @NonNull
    public final QMUIRadiusImageView imHeader;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    private LayoutJoinGroupItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imCheck,
            @NonNull QMUIRadiusImageView imHeader, @NonNull TextView tvContent,
            @NonNull TextView tvDate, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imCheck = imCheck;
        this.imHeader = imHeader;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutJoinGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutJoinGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_join_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutJoinGroupItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first null stops the chain, so later IDs are never
        // searched once one fails.
        missingId: {
            id = R.id.im_check;
            ImageView imCheck = rootView.findViewById(id);
            if (imCheck == null) {
                break missingId;
            }

            id = R.id.im_header;
            QMUIRadiusImageView imHeader = rootView.findViewById(id);
            if (imHeader == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a RelativeLayout; any other root type fails
            // here with ClassCastException rather than with the missing-ID error below.
            return new LayoutJoinGroupItemBinding((RelativeLayout) rootView, imCheck, imHeader,
                    tvContent, tvDate, tvName);
        }
        // getResourceName turns the integer held in id into a readable name for the exception, for
        // example one ending in tv_date if that view were the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
