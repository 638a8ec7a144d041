/*
 * Gives the activity_main layout's views as typed final fields, so callers need not look them up
 * themselves. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * the twenty required child views by id in a fixed order and stops at the first one that is
 * absent. Because the constructor is private, bind is the only way to get an instance, so each
 * field is non-null once an object exists.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvinex.base.widgets.CustomDragView;
import com.galvinex.base.widgets.TabAnimationView;
import com.galvinex.base.widgets.UnreadCountTextView;
import com.galvinex.student.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csBottom;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final TabAnimationView tabChat;

  @NonNull
  public final TabAnimationView tabCourse;

  @NonNull
  public final TabAnimationView tabHome;

  @NonNull
  public final TabAnimationView tabMall;

  @NonNull
  public final TabAnimationView tabMine;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final UnreadCountTextView tvMsgCount;

  @NonNull
  public final View viewChat;

  @NonNull
  public final View viewCourse;

  @NonNull
  public final View viewHome;

  @NonNull
  public final View viewMall;

  @NonNull
  public final View viewMine;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final CustomDragView viewSuspension;

  /**
   * Stores each view it is given as is; since it is private, only bind calls it, and only after
   * every lookup has found its view.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout csBottom,
      @NonNull BottomNavigationView navigation, @NonNull TabAnimationView tabChat,
      @NonNull TabAnimationView tabCourse, @NonNull TabAnimationView tabHome,
      @NonNull TabAnimationView tabMall, @NonNull TabAnimationView tabMine,
      @NonNull TextView tvChat, @NonNull TextView tvCourse, @NonNull TextView tvHome,
      @NonNull TextView tvMall, @NonNull TextView tvMine, @NonNull UnreadCountTextView tvMsgCount,
      @NonNull View viewChat, @NonNull View viewCourse, @NonNull View viewHome,
      @NonNull View viewMall, @NonNull View viewMine, @NonNull ViewPager2 viewPager,
      @NonNull CustomDragView viewSuspension) {
    this.rootView = rootView;
    this.csBottom = csBottom;
    this.navigation = navigation;
    this.tabChat = tabChat;
    this.tabCourse = tabCourse;
    this.tabHome = tabHome;
    this.tabMall = tabMall;
    this.tabMine = tabMine;
    this.tvChat = tvChat;
    this.tvCourse = tvCourse;
    this.tvHome = tvHome;
    this.tvMall = tvMall;
    this.tvMine = tvMine;
    this.tvMsgCount = tvMsgCount;
    this.viewChat = viewChat;
    this.viewCourse = viewCourse;
    this.viewHome = viewHome;
    this.viewMall = viewMall;
    this.viewMine = viewMine;
    this.viewPager = viewPager;
    this.viewSuspension = viewSuspension;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout rather than plain View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is built detached and the two-argument path's
   * addView step is skipped.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach (third argument false), so parent only lends layout params.
   * The view is attached here through addView instead, which means parent must be non-null
   * whenever attachToParent is true. Either way the root then goes through bind, which throws if
   * the layout lacks a required id.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id and builds a binding only when all
   * twenty are found. rootView must itself be a ConstraintLayout, or the cast in the return
   * statement throws ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cs_bottom;
      ConstraintLayout csBottom = rootView.findViewById(id);
      if (csBottom == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.tab_chat;
      TabAnimationView tabChat = rootView.findViewById(id);
      if (tabChat == null) {
        break missingId;
      }

      id = R.id.tab_course;
      TabAnimationView tabCourse = rootView.findViewById(id);
      if (tabCourse == null) {
        break missingId;
      }

      id = R.id.tab_home;
      TabAnimationView tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_mall;
      TabAnimationView tabMall = rootView.findViewById(id);
      if (tabMall == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      TabAnimationView tabMine = rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mall;
      TextView tvMall = rootView.findViewById(id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      UnreadCountTextView tvMsgCount = rootView.findViewById(id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.view_chat;
      View viewChat = rootView.findViewById(id);
      if (viewChat == null) {
        break missingId;
      }

      id = R.id.view_course;
      View viewCourse = rootView.findViewById(id);
      if (viewCourse == null) {
        break missingId;
      }

      id = R.id.view_home;
      View viewHome = rootView.findViewById(id);
      if (viewHome == null) {
        break missingId;
      }

      id = R.id.view_mall;
      View viewMall = rootView.findViewById(id);
      if (viewMall == null) {
        break missingId;
      }

      id = R.id.view_mine;
      View viewMine = rootView.findViewById(id);
      if (viewMine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_suspension;
      CustomDragView viewSuspension = rootView.findViewById(id);
      if (viewSuspension == null) {
        break missingId;
      }

      // Reached only if no break fired, so every local here is non-null.
      return new ActivityMainBinding((ConstraintLayout) rootView, csBottom, navigation, tabChat,
          tabCourse, tabHome, tabMall, tabMine, tvChat, tvCourse, tvHome, tvMall, tvMine,
          tvMsgCount, viewChat, viewCourse, viewHome, viewMall, viewMine, viewPager,
          viewSuspension);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message. For example, if tab_home is absent, cs_bottom, navigation, tab_chat and
    // tab_course pass, the break leaves id as R.id.tab_home, and the exception names that id.
    // tab_mall and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
