/*
 * Gives typed access to the class_view_display_null layout: a LinearLayout root holding a text
 * label and an image. bind finds the two children by ID and reuses the root as
 * classShareScreenNull, so that field and getRoot refer to one object. An absent child makes bind
 * throw a NullPointerException naming its ID, and a root that is not a LinearLayout fails with
 * ClassCastException.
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
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

public final class ClassViewDisplayNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classDisplayNullContent;

  @NonNull
  public final ImageView classDisplayNullImage;

  /**
   * The root view itself, the same object rootView holds.
   */
  @NonNull
  public final LinearLayout classShareScreenNull;

  private ClassViewDisplayNullBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classDisplayNullContent, @NonNull ImageView classDisplayNullImage,
      @NonNull LinearLayout classShareScreenNull) {
    this.rootView = rootView;
    this.classDisplayNullContent = classDisplayNullContent;
    this.classDisplayNullImage = classDisplayNullImage;
    this.classShareScreenNull = classShareScreenNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassViewDisplayNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassViewDisplayNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_view_display_null, parent, false);
    // The view is added with the layout params inflate derived from parent; this needs parent to
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassViewDisplayNullBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.class_display_null_content;
      TextView classDisplayNullContent = rootView.findViewById(id);
      if (classDisplayNullContent == null) {
        break missingId;
      }

      id = R.id.class_display_null_image;
      ImageView classDisplayNullImage = rootView.findViewById(id);
      if (classDisplayNullImage == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it can never be the view bind reports as
      // missing.
      LinearLayout classShareScreenNull = (LinearLayout) rootView;

      return new ClassViewDisplayNullBinding((LinearLayout) rootView, classDisplayNullContent,
          classDisplayNullImage, classShareScreenNull);
    }
    // If the text label is found but the image is not, id is R.id.class_display_null_image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
