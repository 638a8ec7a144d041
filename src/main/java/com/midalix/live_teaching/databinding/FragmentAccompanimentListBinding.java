/*
 * Gives typed access to thirteen views of the fragment_accompaniment_list layout under a
 * LinearLayout root. They are six image buttons, a RecyclerView, a vertical seek bar with its
 * wrapper, two text labels, a plain View, and the root again as llGroup. inflate builds the tree
 * and passes it to bind, which looks up twelve of them by ID in a fixed order and reuses the root
 * for llGroup. The binding is built only when every lookup succeeds; the first absent ID is named
 * in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

public final class FragmentAccompanimentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVolume;

  /**
   * The root view itself, not a child; the same object as rootView.
   */
  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wrapper and bar are looked up separately by their own IDs; bind needs both to be present.
   */
  @NonNull
  public final VerticalSeekBarWrapper seekbarWrapper;

  @NonNull
  public final VerticalSeekBar seekerBar;

  @NonNull
  public final TextView tvSeekbarProcess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying the ID view satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are matched by position, and six neighbouring parameters share the ImageView type,
   * so bind must keep the same order for each to reach its field.
   */
  private FragmentAccompanimentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivNext,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVolume, @NonNull LinearLayout llGroup,
      @NonNull RecyclerView recyclerView, @NonNull VerticalSeekBarWrapper seekbarWrapper,
      @NonNull VerticalSeekBar seekerBar, @NonNull TextView tvSeekbarProcess,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivVolume = ivVolume;
    this.llGroup = llGroup;
    this.recyclerView = recyclerView;
    this.seekbarWrapper = seekbarWrapper;
    this.seekerBar = seekerBar;
    this.tvSeekbarProcess = tvSeekbarProcess;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccompanimentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccompanimentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the fragment root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_accompaniment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccompanimentListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_add;
      // findViewById casts to the assigned type, so a view with this ID but another class throws
      // ClassCastException rather than reaching the null check.
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = rootView.findViewById(id);
      if (ivVolume == null) {
        break missingId;
      }

      // Only the cast can fail here; llGroup adds no ID lookup, so it is never the reported
      // missing view.
      LinearLayout llGroup = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekbar_wrapper;
      VerticalSeekBarWrapper seekbarWrapper = rootView.findViewById(id);
      if (seekbarWrapper == null) {
        break missingId;
      }

      id = R.id.seeker_bar;
      VerticalSeekBar seekerBar = rootView.findViewById(id);
      if (seekerBar == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_process;
      TextView tvSeekbarProcess = rootView.findViewById(id);
      if (tvSeekbarProcess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it already passed the same cast for
      // llGroup, so this one cannot fail.
      return new FragmentAccompanimentListBinding((LinearLayout) rootView, ivAdd, ivBack, ivClose,
          ivNext, ivPlay, ivVolume, llGroup, recyclerView, seekbarWrapper, seekerBar,
          tvSeekbarProcess, tvTitle, view);
    }
    // Example: with the six images and recyclerView present but seekbar_wrapper absent, id is
    // R.id.seekbar_wrapper, and the later four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
