/*
 * Binds the video list item whose LinearLayout root wraps one ClassVideoListItem. bind treats the
 * root itself as the group layout and looks up only the video view by id. As a result, the holder
 * exposes the same LinearLayout both through getRoot and as clGroup.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;
import com.midalix.live_teaching.ui.view.ClassVideoListItem;

public final class LayoutGonggeVideoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clGroup;

  @NonNull
  public final ClassVideoListItem videoView;

  private LayoutGonggeVideoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clGroup, @NonNull ClassVideoListItem videoView) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGonggeVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGonggeVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the item's own root. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gongge_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGonggeVideoListItemBinding bind(@NonNull View rootView) {
    // The root itself is the group layout.
    LinearLayout clGroup = (LinearLayout) rootView;

    // The cast above runs before any lookup. A root of another type therefore fails with
    // ClassCastException, not with the missing-view message.
    int id;
    missingId: {
      id = R.id.video_view;
      // video_view is the only child that is looked up. If it is absent, the block is left and its
      // name is reported.
      ClassVideoListItem videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // clGroup and rootView are the same object, so changes made through either one apply to the
      // root.
      return new LayoutGonggeVideoListItemBinding((LinearLayout) rootView, clGroup, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
