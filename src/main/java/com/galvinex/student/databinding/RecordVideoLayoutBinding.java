/*
 * Binds record_video_layout to typed fields. Its FrameLayout root holds a CameraView, a
 * Chronometer, a RelativeLayout, another FrameLayout and several ImageViews. The inflate overloads
 * build the tree and pass its root to bind, which checks twelve child ids one after another and
 * throws on the first one it cannot find. activityRecord is not looked up: it is the root itself,
 * so activityRecord and getRoot return the same FrameLayout.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;
import com.wonderkiln.camerakit.CameraView;

public final class RecordVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout activityRecord;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as the camera library's CameraView, so the view under this id must be that class or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final FrameLayout flWebview;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final ImageView swicthCamera;

  @NonNull
  public final ImageView videoFlashLight;

  /**
   * A Chronometer counts up from its base time once started, so the elapsed time shown depends on
   * when callers set the base and start it.
   */
  @NonNull
  public final Chronometer videoTime;

  /**
   * bind passes the same FrameLayout for both rootView and activityRecord.
   */
  private RecordVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRecord, @NonNull ImageView btnBack, @NonNull CameraView camera,
      @NonNull FrameLayout flWebview, @NonNull ImageView ivDel, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSave, @NonNull ImageView ivVideo, @NonNull ImageView recordButton,
      @NonNull RelativeLayout rlPreview, @NonNull ImageView swicthCamera,
      @NonNull ImageView videoFlashLight, @NonNull Chronometer videoTime) {
    this.rootView = rootView;
    this.activityRecord = activityRecord;
    this.btnBack = btnBack;
    this.camera = camera;
    this.flWebview = flWebview;
    this.ivDel = ivDel;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.ivVideo = ivVideo;
    this.recordButton = recordButton;
    this.rlPreview = rlPreview;
    this.swicthCamera = swicthCamera;
    this.videoFlashLight = videoFlashLight;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, and attaching happens below. A true
    // attachToParent needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.record_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails here with a
      // ClassCastException and never reaches the missing-id message. Leaving id unset here is
      // fine, because no break can happen before the first lookup assigns it.
      FrameLayout activityRecord = (FrameLayout) rootView;

      // From here on, id is updated before each lookup so that a break reports the view that
      // failed.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.fl_webview;
      FrameLayout flWebview = rootView.findViewById(id);
      if (flWebview == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.record_button;
      ImageView recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.rl_preview;
      RelativeLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.swicth_camera;
      ImageView swicthCamera = rootView.findViewById(id);
      if (swicthCamera == null) {
        break missingId;
      }

      id = R.id.video_flash_light;
      ImageView videoFlashLight = rootView.findViewById(id);
      if (videoFlashLight == null) {
        break missingId;
      }

      id = R.id.video_time;
      Chronometer videoTime = rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      // The root is cast a second time; both of the first two arguments refer to the same object.
      return new RecordVideoLayoutBinding((FrameLayout) rootView, activityRecord, btnBack, camera,
          flWebview, ivDel, ivPlay, ivSave, ivVideo, recordButton, rlPreview, swicthCamera,
          videoFlashLight, videoTime);
    }
    // For example, if only video_time is absent, the eleven earlier lookups pass, id ends as
    // R.id.video_time, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
