/*
 * Gives the activity_message_box layout's views, under a LinearLayout root, as typed fields.
 * inflate builds the tree and hands it to bind, which checks fifteen required ids in a fixed order
 * and throws on the first one missing. The toolbar_include entry works differently from the rest:
 * its view is found as a plain View and wrapped by CommonToolbarLayoutBinding.bind. As a result,
 * that field holds a nested binding rather than a view.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageBoxBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clSystem;

  @NonNull
  public final ImageView imAll;

  @NonNull
  public final ImageView imCourse;

  @NonNull
  public final ImageView imSystem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the nested binding that bind builds from the toolbar_include view, not the view itself.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllUnread;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvCourseUnread;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvSystemUnread;

  /**
   * Private, so bind is its only caller and passes it values that have all been checked for null,
   * plus the nested toolbar binding.
   */
  private ActivityMessageBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clCourse,
      @NonNull ConstraintLayout clSystem, @NonNull ImageView imAll, @NonNull ImageView imCourse,
      @NonNull ImageView imSystem, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvAll, @NonNull TextView tvAllUnread, @NonNull TextView tvCourse,
      @NonNull TextView tvCourseUnread, @NonNull TextView tvSystem, @NonNull TextView tvSystemUnread) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clCourse = clCourse;
    this.clSystem = clSystem;
    this.imAll = imAll;
    this.imCourse = imCourse;
    this.imSystem = imSystem;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarInclude = toolbarInclude;
    this.tvAll = tvAll;
    this.tvAllUnread = tvAllUnread;
    this.tvCourse = tvCourse;
    this.tvCourseUnread = tvCourseUnread;
    this.tvSystem = tvSystem;
    this.tvSystemUnread = tvSystemUnread;
  }

  /**
   * Returns the view bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true, addView does it, so parent
   * must be non-null in that case. The result then goes through bind and its required-id checks.
   */
  @NonNull
  public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fifteen ids in declaration order and returns a binding only if all are present. A
   * missing view ends the block with id still set to that lookup.
   */
  @NonNull
  public static ActivityMessageBoxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = rootView.findViewById(id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.cl_course;
      ConstraintLayout clCourse = rootView.findViewById(id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.cl_system;
      ConstraintLayout clSystem = rootView.findViewById(id);
      if (clSystem == null) {
        break missingId;
      }

      id = R.id.im_all;
      ImageView imAll = rootView.findViewById(id);
      if (imAll == null) {
        break missingId;
      }

      id = R.id.im_course;
      ImageView imCourse = rootView.findViewById(id);
      if (imCourse == null) {
        break missingId;
      }

      id = R.id.im_system;
      ImageView imSystem = rootView.findViewById(id);
      if (imSystem == null) {
        break missingId;
      }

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

      id = R.id.toolbar_include;
      // The null check comes before the nested bind, so a missing include is reported under
      // toolbar_include itself.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs before tv_all and the lookups after it. Whatever this nested bind does therefore
      // happens even when one of those later ids turns out to be missing.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_unread;
      TextView tvAllUnread = rootView.findViewById(id);
      if (tvAllUnread == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_unread;
      TextView tvCourseUnread = rootView.findViewById(id);
      if (tvCourseUnread == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = rootView.findViewById(id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_system_unread;
      TextView tvSystemUnread = rootView.findViewById(id);
      if (tvSystemUnread == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ActivityMessageBoxBinding((LinearLayout) rootView, clAll, clCourse, clSystem,
          imAll, imCourse, imSystem, recyclerView, refreshLayout, binding_toolbarInclude, tvAll,
          tvAllUnread, tvCourse, tvCourseUnread, tvSystem, tvSystemUnread);
    }
    // Example: if cl_all, cl_course and cl_system exist but im_all does not, id here is
    // R.id.im_all. The message then names it, and nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
