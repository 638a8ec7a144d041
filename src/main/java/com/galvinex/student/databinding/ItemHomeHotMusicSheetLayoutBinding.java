/*
 * Holds typed references into the tree inflated from R.layout.item_home_hot_music_sheet_layout.
 * inflate creates the tree and forwards it to bind, which is also the entry point for a view that
 * was inflated elsewhere. The root LinearLayout is exposed twice, as getRoot() and as llContainer.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

public final class ItemHomeHotMusicSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private ItemHomeHotMusicSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotMusicSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotMusicSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it, so the returned view is the root of this layout.
    View root = inflater.inflate(R.layout.item_home_hot_music_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotMusicSheetLayoutBinding bind(@NonNull View rootView) {
    // Rejects null up front, because the cast below would let null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llContainer is the root under another name, so later reads of either reach the same
    // LinearLayout.
    LinearLayout llContainer = (LinearLayout) rootView;


    return new ItemHomeHotMusicSheetLayoutBinding((LinearLayout) rootView, llContainer);
  }
}
