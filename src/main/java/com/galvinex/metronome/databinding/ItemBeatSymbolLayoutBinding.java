/*
 * Binds one beat marker row to its two marker views, one shown for the first beat and one for the
 * others, under a FrameLayout root. inflate creates the row from its layout and hands it to bind.
 * bind looks up both ids and throws, naming the missing one, if either is absent.
 */
package com.galvinex.metronome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.metronome.R;

public final class ItemBeatSymbolLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewOther;

  private ItemBeatSymbolLayoutBinding(@NonNull FrameLayout rootView, @NonNull View viewFirst,
      @NonNull View viewOther) {
    this.rootView = rootView;
    this.viewFirst = viewFirst;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeatSymbolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeatSymbolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_beat_symbol_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeatSymbolLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the exception after this block names the view that was
    // not found.
    missingId: {
      id = R.id.view_first;
      View viewFirst = rootView.findViewById(id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = rootView.findViewById(id);
      if (viewOther == null) {
        break missingId;
      }

      // bind expects the row's own root, because it is cast to FrameLayout.
      return new ItemBeatSymbolLayoutBinding((FrameLayout) rootView, viewFirst, viewOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
