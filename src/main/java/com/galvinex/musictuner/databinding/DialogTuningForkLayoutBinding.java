/*
 * Gives typed access to the views of the dialog_tuning_fork_layout resource, including a
 * RecyclerView and an ImageView alongside text views. The inflate overloads create the tree and
 * hand its root to bind. bind resolves the eight required ids in order and constructs the instance
 * only if all are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.galvinex.musictuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.musictuner.R;

/**
 * Every public field is non-null once built, since the private constructor is reached only through
 * bind after all lookups succeed.
 */
public final class DialogTuningForkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHzTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentMusicPosition;

  @NonNull
  public final TextView tvHzTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewAdd;

  @NonNull
  public final TextView viewReduce;

  private DialogTuningForkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHzTip, @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
      @NonNull TextView tvCurrentMusicPosition, @NonNull TextView tvHzTip, @NonNull TextView tvTitle,
      @NonNull TextView viewAdd, @NonNull TextView viewReduce) {
    this.rootView = rootView;
    this.ivHzTip = ivHzTip;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvCurrentMusicPosition = tvCurrentMusicPosition;
    this.tvHzTip = tvHzTip;
    this.tvTitle = tvTitle;
    this.viewAdd = viewAdd;
    this.viewReduce = viewReduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTuningForkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTuningForkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added to
    // parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_tuning_fork_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTuningForkLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow field order. If both iv_hz_tip and tv_title were missing, only iv_hz_tip
    // would be reported, because the block exits on the first failure.
    missingId: {
      id = R.id.iv_hz_tip;
      ImageView ivHzTip = (ImageView) rootView.findViewById(id);
      if (ivHzTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Throws ClassCastException if the view under this id is not a RecyclerView.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_music_position;
      TextView tvCurrentMusicPosition = (TextView) rootView.findViewById(id);
      if (tvCurrentMusicPosition == null) {
        break missingId;
      }

      id = R.id.tv_hz_tip;
      TextView tvHzTip = (TextView) rootView.findViewById(id);
      if (tvHzTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_add;
      TextView viewAdd = (TextView) rootView.findViewById(id);
      if (viewAdd == null) {
        break missingId;
      }

      id = R.id.view_reduce;
      TextView viewReduce = (TextView) rootView.findViewById(id);
      if (viewReduce == null) {
        break missingId;
      }

      // Assumes the inflated layout's top element is a ConstraintLayout; otherwise the cast
      // throws.
      return new DialogTuningForkLayoutBinding((ConstraintLayout) rootView, ivHzTip, recyclerView,
          tvConfirm, tvCurrentMusicPosition, tvHzTip, tvTitle, viewAdd, viewReduce);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
