/*
 * Gives typed, final-field access to a layout whose ConstraintLayout root holds a RecyclerView, a
 * SmartRefreshLayout and three TextViews. Inflation and binding are split: the inflate overloads
 * create the views and then delegate to bind. bind resolves every required child by id and refuses
 * to build an instance if one is missing. Because the fields are final and set only in the private
 * constructor, the view references stay fixed for the life of the binding.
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

public final class FragmentPracticeCourseLayoutBinding implements ViewBinding {
    /**
     * Reached through getRoot. It is the same object bind was given, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvAgency;

    @NonNull
    public final TextView tvCourseStatus;

    @NonNull
    public final TextView tvTime;

    private FragmentPracticeCourseLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvAgency, @NonNull TextView tvCourseStatus,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvAgency = tvAgency;
        this.tvCourseStatus = tvCourseStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPracticeCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the root without parent-derived layout params, so its layout_
        // attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPracticeCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view (third argument false). A parent, if given, is used
        // only to generate layout params.
        View root = inflater.inflate(R.layout.fragment_practice_course_layout, parent, false);
        // Attaching is done manually. This branch requires parent to be non-null or it throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPracticeCourseLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Every lookup stores its id before searching, so the id in scope after a break always
        // belongs to the view that was not found.
        missingId: {
            // findViewById searches rootView and its descendants. A child with this id nested at
            // any depth satisfies the check.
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

            id = R.id.tv_agency;
            TextView tvAgency = rootView.findViewById(id);
            if (tvAgency == null) {
                break missingId;
            }

            id = R.id.tv_course_status;
            TextView tvCourseStatus = rootView.findViewById(id);
            if (tvCourseStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Only reached when all five lookups succeed. The cast fails with ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new FragmentPracticeCourseLayoutBinding((ConstraintLayout) rootView,
                    recyclerView, refreshLayout, tvAgency, tvCourseStatus, tvTime);
        }
        // Converts the id to its resource name for the exception text. The failure surfaces as a
        // NullPointerException rather than a checked error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
