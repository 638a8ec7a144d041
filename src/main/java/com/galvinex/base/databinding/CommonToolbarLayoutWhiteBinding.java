/*
 * Wraps the inflated common_toolbar_layout_white layout, whose root is an appcompat Toolbar, with
 * the same eight child fields and lookup order as the plain toolbar wrapper. inflate creates the
 * tree and passes its root to bind. bind resolves the seven child ids, reuses the root as the
 * toolbar field, and returns an instance only when every view is found. The separate type keeps
 * callers tied to this layout resource, even though field names and types match the other toolbar
 * wrapper.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class CommonToolbarLayoutWhiteBinding implements ViewBinding {
  /**
   * Layout root, shared with the toolbar field and returned by getRoot.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlRedPointTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final ImageView tvRight2;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvRightTextRed;

  private CommonToolbarLayoutWhiteBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlRedPointTitle, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ImageView tvRight, @NonNull ImageView tvRight2, @NonNull TextView tvRightText,
      @NonNull TextView tvRightTextRed) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlRedPointTitle = rlRedPointTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.tvRightText = tvRightText;
    this.tvRightTextRed = tvRightTextRed;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place getRoot() in the view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the Toolbar root, not a parent, because attach is false; bind depends on receiving
    // that root.
    View root = inflater.inflate(R.layout.common_toolbar_layout_white, parent, false);
    // A null parent together with a true flag fails on addView, so supply a parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarLayoutWhiteBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookups proceed in field order. When both rl_red_point_title and a later view are absent,
      // this one is reported first.
      id = R.id.rl_red_point_title;
      RelativeLayout rlRedPointTitle = rootView.findViewById(id);
      if (rlRedPointTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root fills toolbar. A root of another type throws ClassCastException here,
      // ahead of the remaining lookups.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_right;
      ImageView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right2;
      ImageView tvRight2 = rootView.findViewById(id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_right_text_red;
      TextView tvRightTextRed = rootView.findViewById(id);
      if (tvRightTextRed == null) {
        break missingId;
      }

      // toolbar and the cast root are one object, so changes through either field affect the same
      // Toolbar.
      return new CommonToolbarLayoutWhiteBinding((Toolbar) rootView, ivBack, rlRedPointTitle,
          title, toolbar, tvRight, tvRight2, tvRightText, tvRightTextRed);
    }
    // id names the first lookup that returned null. For example, a layout lacking only
    // tv_right_text_red passes six checks and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
