/*
 * Gives the activity_mine_course layout's three required views as fields: a TabLayout, the toolbar
 * include wrapped in its own binding, and a ViewPager2. inflate feeds the new tree to bind, which
 * looks them up in that order and throws on the first that is missing.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.student.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMineCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only caller, and it passes each value only after its lookup succeeds.
   */
  private ActivityMineCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.toolbarInclude = toolbarInclude;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and calls addView itself when attachToParent is true, so parent
   * must not be null then.
   */
  @NonNull
  public static ActivityMineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast at construction to succeed.
   */
  @NonNull
  public static ActivityMineCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The nested toolbar binding is built here, before viewpager is checked, so it is created
      // even if viewpager then turns out to be missing.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMineCourseBinding((LinearLayout) rootView, tablayout, binding_toolbarInclude,
          viewpager);
    }
    // If, say, only viewpager is absent, id is R.id.viewpager at this point, and its resource name
    // goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
