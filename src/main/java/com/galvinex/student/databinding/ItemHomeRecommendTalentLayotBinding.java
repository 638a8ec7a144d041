/*
 * Collects the child views of R.layout.item_home_recommend_talent_layot into typed fields for one
 * instance per inflated tree. Both inflate overloads end in bind, which can also wrap a tree that
 * was inflated elsewhere. bind requires all seven ids to exist under the root and checks them one
 * by one. The first missing one stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvinex.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeRecommendTalentLayotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvLiveTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * A plain View with no narrower type, so callers get only View methods on it.
   */
  @NonNull
  public final View viewAvatarHelpLine;

  @NonNull
  public final LottieAnimationView viewLiveAnim;

  private ItemHomeRecommendTalentLayotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvFocus, @NonNull TextView tvLiveTip,
      @NonNull TextView tvName, @NonNull TextView tvTip, @NonNull View viewAvatarHelpLine,
      @NonNull LottieAnimationView viewLiveAnim) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFocus = tvFocus;
    this.tvLiveTip = tvLiveTip;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.viewAvatarHelpLine = viewAvatarHelpLine;
    this.viewLiveAnim = viewLiveAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendTalentLayotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendTalentLayotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent, if given, only shapes its layout params until addView
    // runs.
    View root = inflater.inflate(R.layout.item_home_recommend_talent_layot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendTalentLayotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and each overwrites id first, so at any break id names
      // exactly the view that was not found.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_live_tip;
      TextView tvLiveTip = rootView.findViewById(id);
      if (tvLiveTip == null) {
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

      id = R.id.view_avatar_help_line;
      View viewAvatarHelpLine = rootView.findViewById(id);
      if (viewAvatarHelpLine == null) {
        break missingId;
      }

      id = R.id.view_live_anim;
      LottieAnimationView viewLiveAnim = rootView.findViewById(id);
      if (viewLiveAnim == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root is cast to
      // ConstraintLayout here, so a root of another type fails after the lookups succeed.
      return new ItemHomeRecommendTalentLayotBinding((ConstraintLayout) rootView, ivAvatar, tvFocus,
          tvLiveTip, tvName, tvTip, viewAvatarHelpLine, viewLiveAnim);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks, for example the view_live_anim entry when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
