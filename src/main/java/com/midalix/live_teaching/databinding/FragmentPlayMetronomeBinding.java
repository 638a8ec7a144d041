/*
 * Binds the metronome playback layout, exposing a GridView and two text views over a
 * ConstraintLayout root. inflate builds the tree from R.layout.fragment_play_metronome and passes
 * it to bind. bind must find all three IDs before the root is cast and wrapped, and it reports the
 * first missing one in a NullPointerException.
 */
package com.midalix.live_teaching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

/**
 * 播放节拍器
 * <p>
 */

public final class FragmentPlayMetronomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a GridView, looked up by R.id.recyclerView.
   */
  @NonNull
  public final GridView recyclerView;

  @NonNull
  public final TextView tvTick;

  @NonNull
  public final TextView tvTock;

  private FragmentPlayMetronomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView recyclerView, @NonNull TextView tvTick, @NonNull TextView tvTock) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTick = tvTick;
    this.tvTock = tvTock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayMetronomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayMetronomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked, is done by hand after inflation; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_play_metronome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayMetronomeBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID the error names when several are missing: the
    // earliest one checked wins.
    missingId: {
      id = R.id.recyclerView;
      GridView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tick;
      TextView tvTick = rootView.findViewById(id);
      if (tvTick == null) {
        break missingId;
      }

      id = R.id.tv_tock;
      TextView tvTock = rootView.findViewById(id);
      if (tvTock == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so it can only throw ClassCastException once every
      // child was found.
      return new FragmentPlayMetronomeBinding((ConstraintLayout) rootView, recyclerView, tvTick,
          tvTock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
