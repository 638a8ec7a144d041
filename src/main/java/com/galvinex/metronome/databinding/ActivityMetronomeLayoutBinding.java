/*
 * Binds the metronome screen layout to typed fields so callers avoid repeated view lookups.
 * inflate builds the view tree from the layout resource and passes it to bind. bind finds each
 * required child by id and either returns a filled binding or throws naming the first id it could
 * not find. getRoot hands back the top-level ConstraintLayout to use as the screen content. The
 * nested toolbar is exposed through its own binding object rather than as a plain view.
 */
package com.galvinex.metronome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.metronome.R;
import com.galvinex.metronome.widget.CircularSeekBar;

/**
 * Instances come only from bind through the private constructor, so every field is set once an
 * instance exists.
 */
public final class ActivityMetronomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularSeekBar cirSeekbar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBeatValue;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivPlate;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvCurrentBeat;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final AppCompatSeekBar volumeSeekBar;

  private ActivityMetronomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularSeekBar cirSeekbar, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBeatValue, @NonNull ImageView ivNote, @NonNull ImageView ivPlate,
      @NonNull ImageView ivReduce, @NonNull RecyclerView recyclerView,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvCurrentBeat,
      @NonNull TextView tvPlay, @NonNull TextView tvSpeed,
      @NonNull AppCompatSeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.cirSeekbar = cirSeekbar;
    this.ivAdd = ivAdd;
    this.ivBeatValue = ivBeatValue;
    this.ivNote = ivNote;
    this.ivPlate = ivPlate;
    this.ivReduce = ivReduce;
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    this.tvCurrentBeat = tvCurrentBeat;
    this.tvPlay = tvPlay;
    this.tvSpeed = tvSpeed;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetronomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_* attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetronomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but never lets the inflater attach, so the parent can still
    // supply layout params. Attaching is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_metronome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetronomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this labeled block leaves id pointing at
    // the view that was missing.
    missingId: {
      id = R.id.cir_seekbar;
      CircularSeekBar cirSeekbar = rootView.findViewById(id);
      if (cirSeekbar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_beat_value;
      ImageView ivBeatValue = rootView.findViewById(id);
      if (ivBeatValue == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = rootView.findViewById(id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_plate;
      ImageView ivPlate = rootView.findViewById(id);
      if (ivPlate == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding type instead of being stored as a plain
      // view.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_current_beat;
      TextView tvCurrentBeat = rootView.findViewById(id);
      if (tvCurrentBeat == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.volume_seek_bar;
      AppCompatSeekBar volumeSeekBar = rootView.findViewById(id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must receive this layout's own root; any
      // other view type throws ClassCastException.
      return new ActivityMetronomeLayoutBinding((ConstraintLayout) rootView, cirSeekbar, ivAdd,
          ivBeatValue, ivNote, ivPlate, ivReduce, recyclerView, binding_toolbarInclude, tvCurrentBeat,
          tvPlay, tvSpeed, volumeSeekBar);
    }
    // getResourceName returns the full name in package:id/entry form, and the exception message
    // reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
