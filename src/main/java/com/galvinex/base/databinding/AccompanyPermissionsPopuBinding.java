/*
 * Wraps the accompany_permissions_popu layout so callers reach its two text buttons, centre image,
 * title and content views through typed fields instead of repeated lookups. Both inflate overloads
 * end in bind, which resolves every required view once and builds the holder. getRoot then returns
 * the LinearLayout to show or attach.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class AccompanyPermissionsPopuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView ivCentre;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes in.
   */
  private AccompanyPermissionsPopuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnCommit, @NonNull ImageView ivCentre,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.ivCentre = ivCentre;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccompanyPermissionsPopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccompanyPermissionsPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout params for that parent type
    // without attaching it; attaching is done by hand below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.accompany_permissions_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccompanyPermissionsPopuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. Lookups run in this fixed order, so if both buttons are absent the message names
      // btn_cancel.
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_centre;
      ImageView ivCentre = rootView.findViewById(id);
      if (ivCentre == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class fails here
      // with ClassCastException instead of the missing-view message.
      return new AccompanyPermissionsPopuBinding((LinearLayout) rootView, btnCancel, btnCommit,
          ivCentre, tvContent, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
