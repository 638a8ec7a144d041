/*
 * Binds the top operation bar layout: a signal ImageView, left and right OperateButtonGroupViews
 * and two TextViews over a ConstraintLayout root. Either inflate overload builds the tree from
 * R.layout.fragment_top_operate_control and passes it to bind. bind must resolve five IDs in order
 * before it casts the root and builds the instance. The first ID that cannot be found is named in
 * a NullPointerException.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;
import com.midalix.live_teaching.widget.OperateButtonGroupView;

/**
 * 头部的操作界面
 * <p>
 */

public final class FragmentTopOperateControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 网络信号
   */
  @NonNull
  public final ImageView ivNetworkSignalStrength;

  /**
   * Both operation groups share a type and are told apart only by ID.
   */
  @NonNull
  public final OperateButtonGroupView leftOperateView;

  @NonNull
  public final OperateButtonGroupView rightOperateView;

  @NonNull
  public final TextView tvSpeechHint;

  @NonNull
  public final TextView tvTime;

  private FragmentTopOperateControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNetworkSignalStrength,
      @NonNull OperateButtonGroupView leftOperateView,
      @NonNull OperateButtonGroupView rightOperateView, @NonNull TextView tvSpeechHint,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNetworkSignalStrength = ivNetworkSignalStrength;
    this.leftOperateView = leftOperateView;
    this.rightOperateView = rightOperateView;
    this.tvSpeechHint = tvSpeechHint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopOperateControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopOperateControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params; attaching happens below on
    // request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_operate_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopOperateControlBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose only exit on success is the return; every break lands on the throw.
    missingId: {
      id = R.id.iv_network_signal_strength;
      ImageView ivNetworkSignalStrength = rootView.findViewById(id);
      if (ivNetworkSignalStrength == null) {
        break missingId;
      }

      id = R.id.left_operate_view;
      OperateButtonGroupView leftOperateView = rootView.findViewById(id);
      if (leftOperateView == null) {
        break missingId;
      }

      id = R.id.right_operate_view;
      OperateButtonGroupView rightOperateView = rootView.findViewById(id);
      if (rightOperateView == null) {
        break missingId;
      }

      id = R.id.tv_speech_hint;
      TextView tvSpeechHint = rootView.findViewById(id);
      if (tvSpeechHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a missing view is reported before a
      // wrong root type would throw ClassCastException.
      return new FragmentTopOperateControlBinding((ConstraintLayout) rootView, ivNetworkSignalStrength, leftOperateView, rightOperateView, tvSpeechHint, tvTime);
    }
    // For example, when right_operate_view is absent, the block exits with id equal to
    // R.id.right_operate_view and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
