/*
 * Binds the activity_html1 layout. Its root is a RelativeLayout that holds a header bar, back,
 * close and action controls, a progress bar, and several containers. The inflate overloads create
 * the tree and call bind. bind checks the required ids in a fixed order and builds an instance
 * only when all are found. Otherwise it throws with the missing id's name. One field,
 * rlActivityHtml, is not looked up at all; it is the root itself.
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

public final class ActivityHtml1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  /**
   * A FrameLayout found by id. bind adds no children to it, so its content is up to the caller.
   */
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
   * Always the same object as rootView, because bind fills it by casting the root rather than by
   * searching.
   */
  @NonNull
  public final RelativeLayout rlActivityHtml;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored as a plain View, so any widget class at R.id.view satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final FrameLayout viewParent;

  @NonNull
  public final View viewStatusbar;

  /**
   * Private; only bind creates instances, and only after every required lookup returns non-null.
   */
  private ActivityHtml1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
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
  public static ActivityHtml1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtml1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The tree is attached only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_html1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtml1Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break out of this block means a view was not found. id then holds the first such id in
    // lookup order.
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

      // No id is assigned or searched for this field. It cannot cause a missing-view error, but
      // the cast throws ClassCastException if the root is not a RelativeLayout.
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

      // The search covers rootView and all its descendants, so the R.id.view widget may sit at any
      // depth.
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

      // The argument order must match the constructor. The root is passed twice in effect: as
      // rootView and again through rlActivityHtml.
      return new ActivityHtml1Binding((RelativeLayout) rootView, btnBack, btnClose, flVideo,
          headerBarView, ivAction, llActivityHtml, progressBar, rlActivityHtml, tvAction, tvTitle,
          view, viewParent, viewStatusbar);
    }
    // Reached only after a break, because success returns inside the block. The message carries
    // the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
