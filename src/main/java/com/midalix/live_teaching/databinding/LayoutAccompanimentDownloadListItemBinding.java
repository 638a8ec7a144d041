/*
 * Binds the row layout of the accompaniment download list: a portrait image plus name and status
 * text, all under a LinearLayout root. inflate creates the row and passes it to bind. bind
 * resolves the three ids and either returns a holder of them or throws, naming the first missing
 * id. No state is kept beyond the view references set once in the constructor.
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
import androidx.viewbinding.ViewBinding;

import com.midalix.live_teaching.R;

public final class LayoutAccompanimentDownloadListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private LayoutAccompanimentDownloadListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPortrait, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccompanimentDownloadListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccompanimentDownloadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the row's root rather than the
    // parent. When attachToParent is true, the row is added afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_accompaniment_download_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccompanimentDownloadListItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Lookup order is portrait, name, status. That order decides which id the exception names
      // when more than one view is missing.
      id = R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // All three views are non-null at this point, matching the @NonNull fields. The root must be
      // a LinearLayout for the cast to pass.
      return new LayoutAccompanimentDownloadListItemBinding((LinearLayout) rootView, ivPortrait,
          tvName, tvStatus);
    }
    // Resolves the failing id to its resource name, e.g. one ending in tv_status when that
    // TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
