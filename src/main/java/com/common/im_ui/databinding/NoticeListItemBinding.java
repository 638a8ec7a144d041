/*
 * Binds a notice list row: after inflation it resolves eight children under a ConstraintLayout
 * root, a portrait image, a settings image and six text views, and keeps them as final fields.
 * Every inflate call goes through bind, which checks the IDs in the order the fields are declared
 * and aborts at the first absent one, so a constructed instance has all eight views. The private
 * constructor is reached only from bind.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.im_ui.R;
import com.galvinex.base.widgets.QMUIRadiusImageView;

public final class NoticeListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QMUIRadiusImageView ivPortrait;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvRoof;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes views that bind has already checked; it does no lookups of its own.
     */
    private NoticeListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIRadiusImageView ivPortrait, @NonNull ImageView ivSetting,
            @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvRead,
            @NonNull TextView tvRoof, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPortrait = ivPortrait;
        this.ivSetting = ivSetting;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvRead = tvRead;
        this.tvRoof = tvRoof;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Covers the case with no container yet: no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notice_list_item, parent, false);
        // The manual addView keeps the return value as the row itself; with a null parent and
        // attachToParent true this line throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step overwrites id before its lookup; after a break, id keeps the ID that failed
        // and the views found earlier are dropped.
        missingId: {
            id = R.id.iv_portrait;
            QMUIRadiusImageView ivPortrait = rootView.findViewById(id);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_read;
            TextView tvRead = rootView.findViewById(id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.tv_roof;
            TextView tvRoof = rootView.findViewById(id);
            if (tvRoof == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout must have that type at its top
            // for this to succeed.
            return new NoticeListItemBinding((ConstraintLayout) rootView, ivPortrait, ivSetting,
                    tvContent, tvName, tvRead, tvRoof, tvTime, tvTitle);
        }
        // For example, if tv_read were absent, the four lookups before it pass, id is
        // R.id.tv_read, and the message reads Missing required view with ID: followed by its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
