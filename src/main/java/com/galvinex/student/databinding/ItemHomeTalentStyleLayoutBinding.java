/*
 * Gives typed handles to the eight child views of R.layout.item_home_talent_style_layout plus its
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind. bind resolves
 * each id under the root in a fixed order. It either returns a fully populated instance or throws
 * for the first id that resolves to nothing, so no field is ever left null.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvinex.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private and takes already resolved
 * views.
 */
public final class ItemHomeTalentStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LottieAnimationView ivLiveAnim;

  @NonNull
  public final TextView tvLiveAnimTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLiveBg;

  private ItemHomeTalentStyleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCover,
      @NonNull LottieAnimationView ivLiveAnim, @NonNull TextView tvLiveAnimTip,
      @NonNull TextView tvName, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull View viewLiveBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivLiveAnim = ivLiveAnim;
    this.tvLiveAnimTip = tvLiveAnimTip;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewLiveBg = viewLiveBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTalentStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTalentStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call; when attachToParent is true the addView below does
    // the attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_talent_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTalentStyleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before the lookup; the value left in id on a break is what the error
      // message reports.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Typed as a LottieAnimationView, so the view under iv_live_anim must be that class or a
      // subclass, else the assignment throws ClassCastException.
      id = R.id.iv_live_anim;
      LottieAnimationView ivLiveAnim = rootView.findViewById(id);
      if (ivLiveAnim == null) {
        break missingId;
      }

      id = R.id.tv_live_anim_tip;
      TextView tvLiveAnimTip = rootView.findViewById(id);
      if (tvLiveAnimTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_live_bg;
      View viewLiveBg = rootView.findViewById(id);
      if (viewLiveBg == null) {
        break missingId;
      }

      // All eight views were found; the instance takes them in the same order the constructor
      // declares them.
      return new ItemHomeTalentStyleLayoutBinding((ConstraintLayout) rootView, ivAvatar, ivCover,
          ivLiveAnim, tvLiveAnimTip, tvName, tvTip, tvTitle, viewLiveBg);
    }
    // Example: if both tv_tip and tv_title are missing, only tv_tip is named, since its check
    // comes first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
