/*
 * Wraps the view tree inflated from R.layout.item_home_good_music_sheet_layout so callers get
 * typed access to it. Both inflate overloads build the tree and pass it to bind, which wraps it in
 * a new instance. The root is a LinearLayout that doubles as llContainer, so the two fields point
 * to the same object.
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

public final class ItemHomeGoodMusicSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind does no child lookup for it.
   */
  @NonNull
  public final LinearLayout llContainer;

  private ItemHomeGoodMusicSheetLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomeGoodMusicSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodMusicSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while parent still
    // supplies its layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_home_good_music_sheet_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodMusicSheetLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root view that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout llContainer = (LinearLayout) rootView;


    return new ItemHomeGoodMusicSheetLayoutBinding((LinearLayout) rootView, llContainer);
  }
}
