/*
 * Binds the metronome list row, a single ImageView inside a LinearLayout root. inflate creates the
 * row and delegates to bind. bind looks up the image by id and returns the holder, or throws
 * naming that id if it is absent.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

public final class LayoutMetronomeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMetronome;

  private LayoutMetronomeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMetronome) {
    this.rootView = rootView;
    this.ivMetronome = ivMetronome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMetronomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMetronomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root. Attaching is done below only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_metronome_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMetronomeListItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // With only one lookup, a break here can only mean iv_metronome is missing.
    missingId: {
      id = R.id.iv_metronome;
      ImageView ivMetronome = rootView.findViewById(id);
      if (ivMetronome == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException.
      return new LayoutMetronomeListItemBinding((LinearLayout) rootView, ivMetronome);
    }
    // Gives the exception the readable name of the missing id rather than its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
