/*
 * Gives typed access to the views of the activity_teachable_instrument layout: a RelativeLayout
 * root, a LinearLayout, a RecyclerView, two TextViews, a plain View, and an included toolbar
 * wrapped in its own CommonToolbarLayoutBinding. Callers either inflate through one of the two
 * overloads or wrap an existing view with bind, and both paths go through bind. bind looks up each
 * id in a fixed order and fails on the first one that is missing. Only bind builds instances, so
 * every field is non-null.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.student.R;

public final class ActivityTeachableInstrumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvInstrument;

  /**
   * Holds a nested binding for the included toolbar rather than a raw view, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewBar;

  private ActivityTeachableInstrumentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvInstrument,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvConfirm,
      @NonNull TextView tvTips, @NonNull View viewBar) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rvInstrument = rvInstrument;
    this.toolbarInclude = toolbarInclude;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachableInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachableInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so when asked, so the returned root is this
    // layout's own RelativeLayout. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_teachable_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachableInstrumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, on a break, id names exactly the missing
      // view. For example, if ll_top and rv_instrument are found but toolbar_include is not, id
      // holds R.id.toolbar_include when the throw runs.
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_instrument;
      RecyclerView rvInstrument = rootView.findViewById(id);
      if (rvInstrument == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Looked up as a plain View because its children are bound by
      // CommonToolbarLayoutBinding.bind on the next line, which runs only once the include itself
      // is known to exist.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      return new ActivityTeachableInstrumentBinding((RelativeLayout) rootView, llTop, rvInstrument,
          binding_toolbarInclude, tvConfirm, tvTips, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
