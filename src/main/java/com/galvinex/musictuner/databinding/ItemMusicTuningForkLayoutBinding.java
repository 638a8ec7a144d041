/*
 * Gives typed access to the ImageView and TextView in the item_music_tuning_fork_layout resource.
 * inflate builds the tree and bind checks both ids, throwing a NullPointerException that names the
 * first absent one.
 */
package com.galvinex.musictuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.musictuner.R;

public final class ItemMusicTuningForkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final TextView tvOptions;

  private ItemMusicTuningForkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOptions, @NonNull TextView tvOptions) {
    this.rootView = rootView;
    this.ivOptions = ivOptions;
    this.tvOptions = tvOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicTuningForkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicTuningForkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so parent only supplies layout parameters. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_music_tuning_fork_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicTuningForkLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If iv_options is missing, tv_options is never looked up and the message names iv_options.
    missingId: {
      id = R.id.iv_options;
      ImageView ivOptions = (ImageView) rootView.findViewById(id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.tv_options;
      TextView tvOptions = (TextView) rootView.findViewById(id);
      if (tvOptions == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemMusicTuningForkLayoutBinding((ConstraintLayout) rootView, ivOptions,
          tvOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
