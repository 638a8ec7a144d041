/*
 * Binds a preview list item: a LinearLayout root holding a PhotoView under the ID iv_icon.
 * Inflation follows the usual path of inflate, an optional manual attach, and then bind. bind
 * throws when the PhotoView cannot be found.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.im_ui.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class PhotoPreviewListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PhotoView ivIcon;

    private PhotoPreviewListItemBinding(@NonNull LinearLayout rootView,
            @NonNull PhotoView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoPreviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoPreviewListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root that bind expects, not
        // parent.
        View root = inflater.inflate(R.layout.photo_preview_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoPreviewListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_icon;
            // findViewById returns the view typed to the target, so a view with this ID that is
            // not a PhotoView would throw ClassCastException on assignment.
            PhotoView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            return new PhotoPreviewListItemBinding((LinearLayout) rootView, ivIcon);
        }
        // Reached only if iv_icon is missing; its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
