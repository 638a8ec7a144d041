/*
 * Binds the activity_accompany layout, whose FrameLayout root also serves as the activityRecord
 * field, alongside the camera and fl_webview frames found beneath it. inflate builds the tree and
 * passes its root to bind. bind casts the root, then looks up the two frames in order and fails on
 * the first absent id.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

public final class ActivityAccompanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as the root, because bind assigns the cast root to it rather than
   * searching for it.
   */
  @NonNull
  public final FrameLayout activityRecord;

  @NonNull
  public final FrameLayout camera;

  @NonNull
  public final FrameLayout flWebview;

  private ActivityAccompanyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRecord, @NonNull FrameLayout camera,
      @NonNull FrameLayout flWebview) {
    this.rootView = rootView;
    this.activityRecord = activityRecord;
    this.camera = camera;
    this.flWebview = flWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_accompany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccompanyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // No lookup is needed because the root element itself is this view, so it cannot be missing;
      // a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout activityRecord = (FrameLayout) rootView;

      id = R.id.camera;
      FrameLayout camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.fl_webview;
      FrameLayout flWebview = rootView.findViewById(id);
      if (flWebview == null) {
        break missingId;
      }

      return new ActivityAccompanyBinding((FrameLayout) rootView, activityRecord, camera,
          flWebview);
    }
    // Only camera or fl_webview can be reported here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
