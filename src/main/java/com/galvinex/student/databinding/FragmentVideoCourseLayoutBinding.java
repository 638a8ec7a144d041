/*
 * Exposes a layout whose ConstraintLayout root contains a RecyclerView, a SmartRefreshLayout and
 * one TextView as final fields. Both inflate methods funnel into bind, which is also the entry
 * point for a root inflated elsewhere. bind looks the three children up in a fixed order, and on
 * the first miss it throws with the missing id's resource name instead of returning.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoCourseLayoutBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot. It is the View handed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvSubject;

    private FragmentVideoCourseLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvSubject) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvSubject = tvSubject;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the root's layout_ attributes, since no layout params can be
        // generated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater only build the tree, with a non-null parent supplying
        // layout params. Attachment is handled next.
        View root = inflater.inflate(R.layout.fragment_video_course_layout, parent, false);
        // Requires a non-null parent. Otherwise addView is invoked on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoCourseLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A break from this block skips the constructor and lands on the exception. The id
        // variable says which lookup failed.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // For example, if only tv_subject is absent, the first two checks pass and id ends as
            // R.id.tv_subject, which the message then names.
            id = R.id.tv_subject;
            TextView tvSubject = rootView.findViewById(id);
            if (tvSubject == null) {
                break missingId;
            }

            // Throws ClassCastException if the root type differs, even with all three children
            // present.
            return new FragmentVideoCourseLayoutBinding((ConstraintLayout) rootView, recyclerView,
                    refreshLayout, tvSubject);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
