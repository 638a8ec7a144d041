/*
 * Binds view_course_ware_play_layout, a ConstraintLayout holding playback controls: a Group, two
 * ImageViews, an AppCompatSeekBar, seven TextViews and a plain View. inflate creates the tree, and
 * bind resolves every child by id in field order. bind throws a NullPointerException that names
 * the first missing id. Callers read and drive the controls through the public final fields; the
 * binding itself sets no listeners and holds no state beyond those references.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

public final class ViewCourseWarePlayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupPlayInfo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPackUp;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalProgress;

  @NonNull
  public final TextView tvVolumeText;

  /**
   * Typed only as View, so callers get no subtype members without their own cast.
   */
  @NonNull
  public final View viewVolumeHelp;

  private ViewCourseWarePlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPlayInfo, @NonNull ImageView ivPlay, @NonNull ImageView ivVolume,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvClose, @NonNull TextView tvPackUp,
      @NonNull TextView tvProgress, @NonNull TextView tvStatusText, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalProgress, @NonNull TextView tvVolumeText,
      @NonNull View viewVolumeHelp) {
    this.rootView = rootView;
    this.groupPlayInfo = groupPlayInfo;
    this.ivPlay = ivPlay;
    this.ivVolume = ivVolume;
    this.seekbar = seekbar;
    this.tvClose = tvClose;
    this.tvPackUp = tvPackUp;
    this.tvProgress = tvProgress;
    this.tvStatusText = tvStatusText;
    this.tvTitle = tvTitle;
    this.tvTotalProgress = tvTotalProgress;
    this.tvVolumeText = tvVolumeText;
    this.viewVolumeHelp = viewVolumeHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseWarePlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseWarePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; the explicit addView below needs it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_course_ware_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseWarePlayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id set to its own constant, so id always names the view
    // that stopped the binding. Views after it are not searched.
    missingId: {
      id = R.id.group_play_info;
      Group groupPlayInfo = rootView.findViewById(id);
      if (groupPlayInfo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = rootView.findViewById(id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // Looked up as seekbar; the volume layout's AppCompatSeekBar uses the separate id seek_bar,
      // so the two are not interchangeable.
      AppCompatSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_pack_up;
      TextView tvPackUp = rootView.findViewById(id);
      if (tvPackUp == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = rootView.findViewById(id);
      if (tvStatusText == null) {
        break missingId;
      }

      // tv_title is the same R.id constant that ItemTeachingCoursewareListLayoutBinding uses.
      // Lookups stay within this root, so the shared id does not clash.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_progress;
      TextView tvTotalProgress = rootView.findViewById(id);
      if (tvTotalProgress == null) {
        break missingId;
      }

      id = R.id.tv_volume_text;
      TextView tvVolumeText = rootView.findViewById(id);
      if (tvVolumeText == null) {
        break missingId;
      }

      id = R.id.view_volume_help;
      View viewVolumeHelp = rootView.findViewById(id);
      if (viewVolumeHelp == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element; anything else throws
      // ClassCastException, and only after all twelve lookups have succeeded.
      return new ViewCourseWarePlayLayoutBinding((ConstraintLayout) rootView, groupPlayInfo,
          ivPlay, ivVolume, seekbar, tvClose, tvPackUp, tvProgress, tvStatusText, tvTitle,
          tvTotalProgress, tvVolumeText, viewVolumeHelp);
    }
    // getResourceName maps the saved id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
