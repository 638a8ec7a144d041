/*
 * Binds view_courseware_volume_layout, a ConstraintLayout with a volume icon and an
 * AppCompatSeekBar. inflate builds the tree, and bind looks up the two children, throwing a
 * NullPointerException that names the first one missing.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

public final class ViewCoursewareVolumeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVolumeIcon;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private ViewCoursewareVolumeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVolumeIcon, @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.ivVolumeIcon = ivVolumeIcon;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoursewareVolumeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoursewareVolumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView does it when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.view_courseware_volume_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoursewareVolumeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If iv_volume_icon is missing the seek bar is never searched, and the message names
    // iv_volume_icon even when both are absent.
    missingId: {
      id = R.id.iv_volume_icon;
      ImageView ivVolumeIcon = rootView.findViewById(id);
      if (ivVolumeIcon == null) {
        break missingId;
      }

      // The id is seek_bar, not the seekbar id used by the play layout binding.
      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other top element throws ClassCastException
      // instead of the missing-view error.
      return new ViewCoursewareVolumeLayoutBinding((ConstraintLayout) rootView, ivVolumeIcon,
          seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
