/*
 * Binds a layout whose ConstraintLayout root holds eleven required children: a
 * QMUIRadiusImageView, two ImageViews, six TextViews and two plain Views. The inflate overloads
 * create the tree and pass it to bind, which is also used for a root the caller inflated. bind
 * resolves the eleven ids one after another and stops at the first missing one. The constructor
 * runs only when all are found, so every field is non-null for the life of the binding.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.student.R;

public final class ItemCourseTableLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same View that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the project's QMUIRadiusImageView. findViewById's generic return is cast to this
     * type, so a plain ImageView under iv_avatar would throw ClassCastException.
     */
    @NonNull
    public final QMUIRadiusImageView ivAvatar;

    @NonNull
    public final ImageView ivClockIcon;

    @NonNull
    public final ImageView ivGoChat;

    @NonNull
    public final TextView tvBuyNum;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvCourseStatus;

    /**
     * tvCourseStatusBt is a separate child with its own id, distinct from tvCourseStatus.
     */
    @NonNull
    public final TextView tvCourseStatusBt;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * viewLine and viewLine2 are plain Views. Only their presence is checked, not their type.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine2;

    private ItemCourseTableLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivClockIcon,
            @NonNull ImageView ivGoChat, @NonNull TextView tvBuyNum,
            @NonNull TextView tvCourseName, @NonNull TextView tvCourseStatus,
            @NonNull TextView tvCourseStatusBt, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivClockIcon = ivClockIcon;
        this.ivGoChat = ivGoChat;
        this.tvBuyNum = tvBuyNum;
        this.tvCourseName = tvCourseName;
        this.tvCourseStatus = tvCourseStatus;
        this.tvCourseStatusBt = tvCourseStatusBt;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are dropped because no layout params can
        // be generated for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets a non-null parent shape the layout params without the inflater adding the
        // view to it.
        View root = inflater.inflate(R.layout.item_course_table_layout, parent, false);
        // Attaching manually needs a non-null parent, otherwise addView is reached on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseTableLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // With eleven checks, the break target is the single shared error path. Each check sets id
        // first, so the report is accurate whichever one fails.
        missingId: {
            // Lookups follow the constructor's argument order. For example, with iv_go_chat and
            // view_line both absent, two checks pass and iv_go_chat is reported.
            id = R.id.iv_avatar;
            QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_clock_icon;
            ImageView ivClockIcon = rootView.findViewById(id);
            if (ivClockIcon == null) {
                break missingId;
            }

            id = R.id.iv_go_chat;
            ImageView ivGoChat = rootView.findViewById(id);
            if (ivGoChat == null) {
                break missingId;
            }

            id = R.id.tv_buy_num;
            TextView tvBuyNum = rootView.findViewById(id);
            if (tvBuyNum == null) {
                break missingId;
            }

            id = R.id.tv_course_name;
            TextView tvCourseName = rootView.findViewById(id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tv_course_status;
            TextView tvCourseStatus = rootView.findViewById(id);
            if (tvCourseStatus == null) {
                break missingId;
            }

            id = R.id.tv_course_status_bt;
            TextView tvCourseStatusBt = rootView.findViewById(id);
            if (tvCourseStatusBt == null) {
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

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }

            // Reached only after all eleven children are found. A root that is not a
            // ConstraintLayout still fails here with ClassCastException.
            return new ItemCourseTableLayoutBinding((ConstraintLayout) rootView, ivAvatar,
                    ivClockIcon, ivGoChat, tvBuyNum, tvCourseName, tvCourseStatus, tvCourseStatusBt,
                    tvTime, tvTitle, viewLine, viewLine2);
        }
        // Resolves the failed id to its package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
