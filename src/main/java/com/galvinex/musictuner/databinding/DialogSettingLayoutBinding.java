/*
 * Gives typed access to the views of the dialog_setting_layout resource. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required id in turn and
 * builds the instance only when every lookup succeeds; otherwise it throws with the name of the
 * absent id. getRoot returns that same ConstraintLayout root, which the caller places in its
 * dialog or window.
 */
package com.galvinex.musictuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.musictuner.R;

/**
 * Every public field is non-null because only bind calls the private constructor, and bind checks
 * each view first.
 */
public final class DialogSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentMusicHzStandard;

  @NonNull
  public final TextView tvCurrentTransposing;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStandardTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewAddHz;

  /**
   * Kept as a plain View because its lookup is not cast, so any view type with this id is
   * accepted; viewTransposingBg works the same way.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView viewReduceHz;

  @NonNull
  public final View viewTransposingBg;

  private DialogSettingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvCurrentMusicHzStandard, @NonNull TextView tvCurrentTransposing,
      @NonNull TextView tvReset, @NonNull TextView tvStandardTip, @NonNull TextView tvTitle,
      @NonNull TextView viewAddHz, @NonNull View viewLine, @NonNull TextView viewReduceHz,
      @NonNull View viewTransposingBg) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvCurrentMusicHzStandard = tvCurrentMusicHzStandard;
    this.tvCurrentTransposing = tvCurrentTransposing;
    this.tvReset = tvReset;
    this.tvStandardTip = tvStandardTip;
    this.tvTitle = tvTitle;
    this.viewAddHz = viewAddHz;
    this.viewLine = viewLine;
    this.viewReduceHz = viewReduceHz;
    this.viewTransposingBg = viewTransposingBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attaching happens below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // For example, if tv_reset is absent, the four earlier lookups pass and the exception names
    // tv_reset.
    missingId: {
      id = R.id.tv_confirm;
      // The cast throws ClassCastException if the view with this id is not a TextView; the same
      // holds for each cast lookup below.
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_music_hz_standard;
      TextView tvCurrentMusicHzStandard = (TextView) rootView.findViewById(id);
      if (tvCurrentMusicHzStandard == null) {
        break missingId;
      }

      id = R.id.tv_current_transposing;
      TextView tvCurrentTransposing = (TextView) rootView.findViewById(id);
      if (tvCurrentTransposing == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_standard_tip;
      TextView tvStandardTip = (TextView) rootView.findViewById(id);
      if (tvStandardTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_add_hz;
      TextView viewAddHz = (TextView) rootView.findViewById(id);
      if (viewAddHz == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_reduce_hz;
      TextView viewReduceHz = (TextView) rootView.findViewById(id);
      if (viewReduceHz == null) {
        break missingId;
      }

      id = R.id.view_transposing_bg;
      View viewTransposingBg = rootView.findViewById(id);
      if (viewTransposingBg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new DialogSettingLayoutBinding((ConstraintLayout) rootView, tvConfirm,
          tvCurrentMusicHzStandard, tvCurrentTransposing, tvReset, tvStandardTip, tvTitle,
          viewAddHz, viewLine, viewReduceHz, viewTransposingBg);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
