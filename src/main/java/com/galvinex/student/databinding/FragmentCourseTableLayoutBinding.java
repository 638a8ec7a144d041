/*
 * Binds the fragment_course_table_layout tree, whose root is a ConstraintLayout, and exposes seven
 * required child views as final fields. These include a CalendarLayout, a MyCalenderView, a
 * RecyclerView inside a SmartRefreshLayout field, and plain views. inflate inflates the layout
 * unattached, optionally adds it to a parent, and passes the root to bind. bind then finds each id
 * in a fixed order and builds the binding, or throws at the first absent id.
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

import com.galvinex.base.widgets.MyCalenderView;
import com.galvinex.student.R;
import com.haibin.calendarview.CalendarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCourseTableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final MyCalenderView calendarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewToolBarBg;

  /**
   * Private; bind is the only caller, and it calls only after all seven lookups have returned a
   * view.
   */
  private FragmentCourseTableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull MyCalenderView calendarView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCurrentDate, @NonNull View viewStatusBar, @NonNull View viewToolBarBg) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCurrentDate = tvCurrentDate;
    this.viewStatusBar = viewStatusBar;
    this.viewToolBarBg = viewToolBarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot to a
   * hierarchy.
   */
  @NonNull
  public static FragmentCourseTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root that bind expects.
    // A non-null parent only supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_course_table_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTableLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The checks run in this order, so if both calendarLayout and recyclerView are absent, the
      // exception names calendarLayout.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(R.id.calendarLayout);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The generic result is cast to MyCalenderView at this assignment, so a view with this id of
      // another class throws a ClassCastException here instead of the missing-view error.
      MyCalenderView calendarView = rootView.findViewById(R.id.calendarView);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // As with the other lookups, the declared SmartRefreshLayout type decides the cast applied
      // to the view found under this id.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView tvCurrentDate = rootView.findViewById(R.id.tv_current_date);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(R.id.view_status_bar);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_tool_bar_bg;
      View viewToolBarBg = rootView.findViewById(R.id.view_tool_bar_bg);
      if (viewToolBarBg == null) {
        break missingId;
      }

      // Runs only once all seven views are found; the root is cast to ConstraintLayout at this
      // point, so a root of another class fails here.
      return new FragmentCourseTableLayoutBinding((ConstraintLayout) rootView, calendarLayout,
          calendarView, recyclerView, refreshLayout, tvCurrentDate, viewStatusBar, viewToolBarBg);
    }
    // getResourceName converts the id that failed into its readable resource name, which the
    // message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
