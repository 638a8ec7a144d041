/*
 * Binds a badge row of five icons (live, music sheet, style, video course, vip) to typed fields.
 * inflate adds the layout's children straight into the given parent and then binds against that
 * parent, so getRoot returns the caller's container rather than a new view. bind throws if any of
 * the five ids cannot be found under the root.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class ViewBadgeListLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final ImageView ivMusicSheetIcon;

  @NonNull
  public final ImageView ivStyleIcon;

  @NonNull
  public final ImageView ivVideoCourseIcon;

  @NonNull
  public final ImageView ivVipIcon;

  private ViewBadgeListLayoutBinding(@NonNull View rootView, @NonNull ImageView ivLiveIcon,
      @NonNull ImageView ivMusicSheetIcon, @NonNull ImageView ivStyleIcon,
      @NonNull ImageView ivVideoCourseIcon, @NonNull ImageView ivVipIcon) {
    this.rootView = rootView;
    this.ivLiveIcon = ivLiveIcon;
    this.ivMusicSheetIcon = ivMusicSheetIcon;
    this.ivStyleIcon = ivStyleIcon;
    this.ivVideoCourseIcon = ivVideoCourseIcon;
    this.ivVipIcon = ivVipIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation, since the layout
    // can only be inflated into an existing container.
    if (parent == null) {
      NullPointerException npe = new NullPointerException("parent");
      throw npe;
    }
    // Because parent is non-null, this two-argument inflate attaches the result to it, so no
    // addView is needed. The returned view is ignored.
    inflater.inflate(R.layout.view_badge_list_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBadgeListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in field order. If, say, iv_style_icon is absent, the first two succeed, id is
    // left at R.id.iv_style_icon and the error names it.
    missingId: {
      id = R.id.iv_live_icon;
      ImageView ivLiveIcon = rootView.findViewById(id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.iv_music_sheet_icon;
      ImageView ivMusicSheetIcon = rootView.findViewById(id);
      if (ivMusicSheetIcon == null) {
        break missingId;
      }

      id = R.id.iv_style_icon;
      ImageView ivStyleIcon = rootView.findViewById(id);
      if (ivStyleIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_course_icon;
      ImageView ivVideoCourseIcon = rootView.findViewById(id);
      if (ivVideoCourseIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = rootView.findViewById(id);
      if (ivVipIcon == null) {
        break missingId;
      }

      // No cast is made here, so any View type can serve as the root.
      return new ViewBadgeListLayoutBinding(rootView, ivLiveIcon, ivMusicSheetIcon, ivStyleIcon,
          ivVideoCourseIcon, ivVipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
