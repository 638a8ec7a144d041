/*
 * Binds the accompaniment list row: a type icon, a name and a status text under a LinearLayout
 * root. inflate builds the row and delegates to bind. bind finds each child by id and returns the
 * holder, or throws naming the first id it could not find.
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

public final class LayoutAccompanimentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private LayoutAccompanimentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivType, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccompanimentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a standalone row, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccompanimentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by inflate itself. Attaching happens only through addView below,
    // and only with a non-null parent.
    View root = inflater.inflate(R.layout.layout_accompaniment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccompanimentListItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Each step assigns id before searching, so after a break id names the view that came back
    // null.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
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

      // The cast requires a LinearLayout root. The three children passed in are known to be
      // non-null here.
      return new LayoutAccompanimentListItemBinding((LinearLayout) rootView, ivType, tvName,
          tvStatus);
    }
    // Turns the failing id into its resource name for the exception text, e.g. one ending in
    // iv_type if the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
