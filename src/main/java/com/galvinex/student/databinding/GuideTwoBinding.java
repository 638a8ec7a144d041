/*
 * Provides typed access to a RelativeLayout-rooted layout with an ImageView, a LinearLayout and
 * two TextViews. Its fields and lookup order match GuideOneBinding, but it inflates a different
 * layout resource. The inflate methods create the tree and then call bind, which checks each child
 * by id. bind throws on the first one that is missing, so callers get either a complete binding or
 * an exception.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

public final class GuideTwoBinding implements ViewBinding {
    /**
     * Reached through getRoot. It is the exact View passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imCenter;

    @NonNull
    public final LinearLayout llPoints;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private GuideTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imCenter,
            @NonNull LinearLayout llPoints, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imCenter = imCenter;
        this.llPoints = llPoints;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params, so the root's layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false, so the inflater attaches nothing. Any given parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.guide_two, parent, false);
        // This branch requires a non-null parent, or the addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideTwoBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A break leaves id set to the failed lookup, which the code after the block reports.
        missingId: {
            id = R.id.im_center;
            ImageView imCenter = rootView.findViewById(id);
            if (imCenter == null) {
                break missingId;
            }

            id = R.id.ll_points;
            LinearLayout llPoints = rootView.findViewById(id);
            if (llPoints == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // For example, if every child but tv_title is present, three checks pass and the
            // exception names tv_title.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new GuideTwoBinding((RelativeLayout) rootView, imCenter, llPoints, tvContent,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
