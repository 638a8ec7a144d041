/*
 * Binds a row of the members list: microphone, portrait and raised-hands icons plus a name, all
 * under a LinearLayout root. inflate creates the row and passes its root to bind. bind finds the
 * four children by id and returns a holder of them, or throws naming the first one it could not
 * find. The references are set once and never change.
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

public final class LayoutMembersListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivRaiseHands;

  @NonNull
  public final TextView tvName;

  private LayoutMembersListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMic,
      @NonNull ImageView ivPortrait, @NonNull ImageView ivRaiseHands, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMic = ivMic;
    this.ivPortrait = ivPortrait;
    this.ivRaiseHands = ivRaiseHands;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMembersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMembersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the row root is returned. A true attachToParent adds it
    // afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_members_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMembersListItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookups run mic, portrait, raised hands, name. If, say, both the portrait and the name are
    // missing, only the portrait id is reported.
    missingId: {
      id = R.id.iv_mic;
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_raise_hands;
      ImageView ivRaiseHands = rootView.findViewById(id);
      if (ivRaiseHands == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutMembersListItemBinding((LinearLayout) rootView, ivMic, ivPortrait,
          ivRaiseHands, tvName);
    }
    // id holds the last id assigned before the break, i.e. the missing one. getResourceName gives
    // its readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
