/*
 * Gives typed access to the tab strip, included toolbar and pager of the activity_homework layout,
 * so callers do not repeat id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind can also wrap a tree that was inflated elsewhere. bind finds each required child once
 * and stores it in a final field. If any child is missing, no instance is created and an exception
 * names the missing id.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.student.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHomeworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final ViewPager viewpager;

  private ActivityHomeworkBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull ViewPager viewpager) {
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
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view. Adding then happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each search, so a break leaves it holding the first id not found. The
    // lookups after it are skipped.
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
      // The toolbar is wrapped only after its include view is found, so a missing include is
      // reported under toolbar_include.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHomeworkBinding((LinearLayout) rootView, tablayout,
          binding_toolbarInclude, viewpager);
    }
    // This line runs only after a break, because success returns inside the block. The name has
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
