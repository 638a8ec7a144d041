/*
 * Builds an object that holds the layout's ConstraintLayout root, its RecyclerView, its
 * SmartRefreshLayout and three TextViews as final fields, so callers reach each child without
 * searching again. Both inflate methods end in bind, and bind can also take a root the caller has
 * already inflated. bind looks up each child once and throws if any one is absent, so a returned
 * instance never holds a null view.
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

public final class FragmentPianoRoomCourseLayoutBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which hands back the same View that bind received.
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

    private FragmentPianoRoomCourseLayoutBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentPianoRoomCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater cannot build layout params for the root, so its layout_
        // attributes are dropped. Use the three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPianoRoomCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view itself while still letting a
        // non-null parent supply layout params. Attaching happens just below.
        View root = inflater.inflate(R.layout.fragment_piano_room_course_layout, parent, false);
        // A true flag needs a non-null parent, or addView is called on null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPianoRoomCourseLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Each failed check jumps past the constructor call to the error path with id already set.
        // Only the return inside the block leaves normally.
        missingId: {
            // The order is fixed, so if several views are missing only the earliest is reported.
            // For example, with refreshLayout and tv_time both absent, the message names
            // refreshLayout.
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

            // The root must itself be a ConstraintLayout. Any other root type throws a
            // ClassCastException here, even when every child was found.
            return new FragmentPianoRoomCourseLayoutBinding((ConstraintLayout) rootView,
                    recyclerView, refreshLayout, tvAgency, tvCourseStatus, tvTime);
        }
        // Turns the numeric id into its package:type/name form so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
