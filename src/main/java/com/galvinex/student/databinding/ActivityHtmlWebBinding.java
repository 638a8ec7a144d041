/*
 * Wraps the view tree of the activity_html_web layout, whose root is a RelativeLayout, and keeps a
 * final reference to each named view so callers need no further lookups. inflate builds the tree
 * with a LayoutInflater and passes its root to bind. bind can also be called on a tree obtained
 * elsewhere. bind resolves every ID once and never returns a partial object: the first ID it
 * cannot find ends the search with an exception naming that ID.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

public final class ActivityHtmlWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ConstraintLayout headerBarView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final LinearLayout llActivityHtml;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an ID lookup, so it
   * is never null while the binding exists.
   */
  @NonNull
  public final RelativeLayout rlActivityHtml;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final FrameLayout viewParent;

  @NonNull
  public final View viewStatusbar;

  /**
   * Private so that instances come only from bind, which has already found every argument
   * non-null.
   */
  private ActivityHtmlWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull FrameLayout flVideo,
      @NonNull ConstraintLayout headerBarView, @NonNull ImageView ivAction,
      @NonNull LinearLayout llActivityHtml, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlActivityHtml, @NonNull TextView tvAction, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull FrameLayout viewParent, @NonNull View viewStatusbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.flVideo = flVideo;
    this.headerBarView = headerBarView;
    this.ivAction = ivAction;
    this.llActivityHtml = llActivityHtml;
    this.progressBar = progressBar;
    this.rlActivityHtml = rlActivityHtml;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewParent = viewParent;
    this.viewStatusbar = viewStatusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned View is the layout's
    // own root and not the parent. Passing parent still shapes the root's layout params, and the
    // root is added by hand below. A true attachToParent with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_html_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlWebBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the rest and the constructor
    // call and landing on the throw below. Only a full pass reaches the return.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.header_bar_view;
      ConstraintLayout headerBarView = rootView.findViewById(id);
      if (headerBarView == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = rootView.findViewById(id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ll_activity_html;
      LinearLayout llActivityHtml = rootView.findViewById(id);
      if (llActivityHtml == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException after the earlier
      // lookups have already succeeded.
      RelativeLayout rlActivityHtml = (RelativeLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_parent;
      FrameLayout viewParent = rootView.findViewById(id);
      if (viewParent == null) {
        break missingId;
      }

      id = R.id.view_statusbar;
      View viewStatusbar = rootView.findViewById(id);
      if (viewStatusbar == null) {
        break missingId;
      }

      return new ActivityHtmlWebBinding((RelativeLayout) rootView, btnBack, btnClose, flVideo,
          headerBarView, ivAction, llActivityHtml, progressBar, rlActivityHtml, tvAction, tvTitle,
          view, viewParent, viewStatusbar);
    }
    // Example: if btn_close and tv_title are both absent, the search stops at btn_close, so the
    // message names only that ID, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
