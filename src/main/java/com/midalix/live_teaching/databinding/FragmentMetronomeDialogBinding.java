/*
 * Wraps the inflated metronome dialog layout and exposes its child views as final fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_metronome_dialog and hands it to bind. bind looks up each required ID in a
 * fixed order and builds the instance only when every one resolves. A missing view ends the lookup
 * early and surfaces as a NullPointerException naming that resource. A root that is not a
 * LinearLayout fails the cast in bind with a ClassCastException. Once built, the fields never
 * change.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.ColorTextView;
import com.midalix.live_teaching.R;
import com.midalix.live_teaching.widget.MCircleSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

/**
 * 节拍器
 * <p>
 */

public final class FragmentMetronomeDialogBinding implements ViewBinding {
  /**
   * Root of the tree; the same object is also exposed as llGroup, since bind fills both from the
   * root cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivVolume;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final MCircleSeekBar seekbar;

  @NonNull
  public final VerticalSeekBarWrapper seekbarWrapper;

  @NonNull
  public final VerticalSeekBar seekerBar;

  @NonNull
  public final ColorTextView tvCancel;

  @NonNull
  public final ColorTextView tvConfirm;

  @NonNull
  public final TextView tvRhythm;

  @NonNull
  public final TextView tvSeekbarProcess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every required view has been found; each
   * argument is stored as given.
   */
  private FragmentMetronomeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGroup, @NonNull ImageView ivPlus, @NonNull ImageView ivReduce,
      @NonNull ImageView ivVolume, @NonNull LinearLayout llGroup, @NonNull MCircleSeekBar seekbar,
      @NonNull VerticalSeekBarWrapper seekbarWrapper, @NonNull VerticalSeekBar seekerBar,
      @NonNull ColorTextView tvCancel, @NonNull ColorTextView tvConfirm,
      @NonNull TextView tvRhythm, @NonNull TextView tvSeekbarProcess, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.ivPlus = ivPlus;
    this.ivReduce = ivReduce;
    this.ivVolume = ivVolume;
    this.llGroup = llGroup;
    this.seekbar = seekbar;
    this.seekbarWrapper = seekbarWrapper;
    this.seekerBar = seekerBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRhythm = tvRhythm;
    this.tvSeekbarProcess = tvSeekbarProcess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetronomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetronomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use parent to build the root's
    // layout params without adding it; attaching is then done explicitly. When attachToParent is
    // true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_metronome_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetronomeDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after an early break it still names the view that was not
    // found, which the error message below reports.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cl_group;
      ConstraintLayout clGroup = rootView.findViewById(id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = rootView.findViewById(id);
      if (ivVolume == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up; a root of another type throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout llGroup = (LinearLayout) rootView;

      id = R.id.seekbar;
      MCircleSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_wrapper;
      VerticalSeekBarWrapper seekbarWrapper = rootView.findViewById(id);
      if (seekbarWrapper == null) {
        break missingId;
      }

      id = R.id.seeker_bar;
      VerticalSeekBar seekerBar = rootView.findViewById(id);
      if (seekerBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ColorTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ColorTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_rhythm;
      TextView tvRhythm = rootView.findViewById(id);
      if (tvRhythm == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_process;
      TextView tvSeekbarProcess = rootView.findViewById(id);
      if (tvSeekbarProcess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new FragmentMetronomeDialogBinding((LinearLayout) rootView, clGroup, ivPlus, ivReduce,
          ivVolume, llGroup, seekbar, seekbarWrapper, seekerBar, tvCancel, tvConfirm, tvRhythm,
          tvSeekbarProcess, tvTitle);
    }
    // For example, if tv_rhythm is absent, id still equals R.id.tv_rhythm when the block exits, so
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
