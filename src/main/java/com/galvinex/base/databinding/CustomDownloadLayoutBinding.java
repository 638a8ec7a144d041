/*
 * Binds R.layout.custom_download_layout, whose LinearLayout root holds one required RangeSeekBar
 * from the com.jaygoo.widget library. inflate and bind follow the same contract as the other
 * bindings, but with only one child to find, bind checks it directly without a labelled block.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;
import com.jaygoo.widget.RangeSeekBar;

public final class CustomDownloadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's RangeSeekBar, so the seek_bar element must be that class or a subclass
   * for the cast in bind to pass.
   */
  @NonNull
  public final RangeSeekBar seekBar;

  private CustomDownloadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSeekBar seekBar) {
    this.rootView = rootView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false at inflation, and addView handles it afterwards. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDownloadLayoutBinding bind(@NonNull View rootView) {
    // A single lookup needs no tracking variable, so the missing-id message uses R.id.seek_bar
    // directly.
    RangeSeekBar seekBar = (RangeSeekBar) rootView.findViewById(R.id.seek_bar);
    if (seekBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.seek_bar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomDownloadLayoutBinding((LinearLayout) rootView, seekBar);
  }
}
