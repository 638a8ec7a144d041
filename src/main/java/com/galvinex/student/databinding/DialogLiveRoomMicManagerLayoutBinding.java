/*
 * Binds the dialog_live_room_mic_manager_layout resource: under a FrameLayout root it exposes a
 * ConstraintLayout, a plain ImageView, two CircleImageViews, two LinearLayouts and six TextViews.
 * Every route to an instance, whether either inflate overload or a direct bind, ends in bind. bind
 * resolves twelve ids one by one and builds the binding only if all are present. The fields hold
 * the views themselves, so changes made through one binding show on the same views seen by any
 * other binding of the same root.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogLiveRoomMicManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout csApplying;

  @NonNull
  public final ImageView ivApplying;

  /**
   * The layout must declare these two ids with the imported CircleImageView class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivOwnerAvatar;

  @NonNull
  public final CircleImageView ivTeacherAvatar;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llCloseMic;

  @NonNull
  public final TextView tvApplyMic;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancel2;

  @NonNull
  public final TextView tvCancelApply;

  @NonNull
  public final TextView tvCloseMic;

  @NonNull
  public final TextView tvTip;

  /**
   * Takes the twelve views in the same order bind finds them, so reordering the parameters here
   * must be matched in the call at the end of bind.
   */
  private DialogLiveRoomMicManagerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout csApplying, @NonNull ImageView ivApplying,
      @NonNull CircleImageView ivOwnerAvatar, @NonNull CircleImageView ivTeacherAvatar,
      @NonNull LinearLayout llApply, @NonNull LinearLayout llCloseMic,
      @NonNull TextView tvApplyMic, @NonNull TextView tvCancel, @NonNull TextView tvCancel2,
      @NonNull TextView tvCancelApply, @NonNull TextView tvCloseMic, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.csApplying = csApplying;
    this.ivApplying = ivApplying;
    this.ivOwnerAvatar = ivOwnerAvatar;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.llApply = llApply;
    this.llCloseMic = llCloseMic;
    this.tvApplyMic = tvApplyMic;
    this.tvCancel = tvCancel;
    this.tvCancel2 = tvCancel2;
    this.tvCancelApply = tvCancelApply;
    this.tvCloseMic = tvCloseMic;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomMicManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomMicManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so when asked. A true attachToParent therefore
    // needs a non-null parent, while a non-null parent with false only supplies layout params for
    // the FrameLayout root.
    View root = inflater.inflate(R.layout.dialog_live_room_mic_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomMicManagerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block with id naming that view.
      // For example, if cs_applying and iv_applying exist but iv_owner_avatar does not, the two
      // found views are discarded and the exception names iv_owner_avatar.
      id = R.id.cs_applying;
      ConstraintLayout csApplying = rootView.findViewById(id);
      if (csApplying == null) {
        break missingId;
      }

      id = R.id.iv_applying;
      ImageView ivApplying = rootView.findViewById(id);
      if (ivApplying == null) {
        break missingId;
      }

      id = R.id.iv_owner_avatar;
      CircleImageView ivOwnerAvatar = rootView.findViewById(id);
      if (ivOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      CircleImageView ivTeacherAvatar = rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = rootView.findViewById(id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_close_mic;
      LinearLayout llCloseMic = rootView.findViewById(id);
      if (llCloseMic == null) {
        break missingId;
      }

      id = R.id.tv_apply_mic;
      TextView tvApplyMic = rootView.findViewById(id);
      if (tvApplyMic == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel2;
      TextView tvCancel2 = rootView.findViewById(id);
      if (tvCancel2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_apply;
      TextView tvCancelApply = rootView.findViewById(id);
      if (tvCancelApply == null) {
        break missingId;
      }

      id = R.id.tv_close_mic;
      TextView tvCloseMic = rootView.findViewById(id);
      if (tvCloseMic == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. A tree with another root type passes
      // every lookup and then fails here with a ClassCastException, not the missing-view
      // exception.
      return new DialogLiveRoomMicManagerLayoutBinding((FrameLayout) rootView, csApplying,
          ivApplying, ivOwnerAvatar, ivTeacherAvatar, llApply, llCloseMic, tvApplyMic, tvCancel,
          tvCancel2, tvCancelApply, tvCloseMic, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
