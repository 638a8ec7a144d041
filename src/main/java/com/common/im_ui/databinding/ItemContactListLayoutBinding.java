/*
 * Binds a contact list item layout by inflating it and resolving its four child views by ID into
 * final fields, so callers can reach them without further lookups. Both inflate overloads end in
 * bind, which checks each view in turn and throws if any is absent, so a returned instance always
 * holds non-null views. getRoot returns the top ConstraintLayout so it can be added to a list or
 * parent.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.im_ui.R;
import com.galvinex.base.widgets.QMUIRadiusImageView;

public final class ItemContactListLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imGroupMark;

    @NonNull
    public final QMUIRadiusImageView ivIcon;

    @NonNull
    public final LinearLayout llKlxTag;

    @NonNull
    public final TextView tvName;

    private ItemContactListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imGroupMark, @NonNull QMUIRadiusImageView ivIcon,
            @NonNull LinearLayout llKlxTag, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imGroupMark = imGroupMark;
        this.ivIcon = ivIcon;
        this.llKlxTag = llKlxTag;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for that container, while
        // attachToRoot stays false so the view is added below only when asked; parent must not be
        // null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_contact_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it names the first view not found;
        // the labeled block sends every miss to one shared error path.
        missingId: {
            id = R.id.im_group_mark;
            ImageView imGroupMark = rootView.findViewById(id);
            if (imGroupMark == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            QMUIRadiusImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_klx_tag;
            LinearLayout llKlxTag = rootView.findViewById(id);
            if (llKlxTag == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemContactListLayoutBinding((ConstraintLayout) rootView, imGroupMark,
                    ivIcon, llKlxTag, tvName);
        }
        // If only tv_name were missing, the first three lookups pass, id still holds R.id.tv_name,
        // and the message ends with its resource name in the form package:id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
