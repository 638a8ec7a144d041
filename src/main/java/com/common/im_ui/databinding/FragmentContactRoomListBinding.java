/*
 * Gives typed access to the six views of fragment_contact_room_list under a ConstraintLayout root,
 * including an EditText, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and
 * hands it to bind; bind walks the ids in order and returns a holder only once every view has been
 * found, otherwise it throws with the resource name of the first missing one.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.im_ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentContactRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTargetName;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewSearchBg;

  private FragmentContactRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTargetName, @NonNull ImageView ivSearchIcon,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvSearch, @NonNull View viewSearchBg) {
    this.rootView = rootView;
    this.etTargetName = etTargetName;
    this.ivSearchIcon = ivSearchIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
    this.viewSearchBg = viewSearchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and attachToParent is handled by addView, so a null
    // parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_contact_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactRoomListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Order matters only for the error: the first absent id in this sequence is the one reported,
    // even if later ones are also missing.
    missingId: {
      id = R.id.et_target_name;
      EditText etTargetName = rootView.findViewById(id);
      if (etTargetName == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      View viewSearchBg = rootView.findViewById(id);
      if (viewSearchBg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // lookups succeeded.
      return new FragmentContactRoomListBinding((ConstraintLayout) rootView, etTargetName,
          ivSearchIcon, recyclerView, refreshLayout, tvSearch, viewSearchBg);
    }
    // Example: with et_target_name and iv_search_icon found but recyclerView missing, id is
    // R.id.recyclerView when the block is left, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
