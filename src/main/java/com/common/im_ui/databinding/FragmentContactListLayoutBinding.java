/*
 * Gives typed access to the nine views of fragment_contact_list_layout under a ConstraintLayout
 * root, among them a RecyclerView, a SmartRefreshLayout and an IndexBar. The two inflate overloads
 * share one path ending in bind, which checks every id against the tree and either returns a
 * holder exposing each view as a final field or throws naming the first id it could not find.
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
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentContactListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTargetName;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * Typed as the library's IndexBar, so the view under liv_letters must be that class for bind to
   * succeed.
   */
  @NonNull
  public final IndexBar livLetters;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewSearchBg;

  private FragmentContactListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTargetName, @NonNull ImageView ivSearchIcon,
      @NonNull IndexBar livLetters, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View spacer, @NonNull TextView tvHint,
      @NonNull TextView tvSearch, @NonNull View viewSearchBg) {
    this.rootView = rootView;
    this.etTargetName = etTargetName;
    this.ivSearchIcon = ivSearchIcon;
    this.livLetters = livLetters;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spacer = spacer;
    this.tvHint = tvHint;
    this.tvSearch = tvSearch;
    this.viewSearchBg = viewSearchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent, for callers that add it to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, which only uses
    // parent for layout params; passing true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_contact_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Nine lookups, each followed by the same null check; the block only completes by returning
    // the binding, so falling out of it means a lookup failed.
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

      id = R.id.liv_letters;
      IndexBar livLetters = rootView.findViewById(id);
      if (livLetters == null) {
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

      id = R.id.spacer;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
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

      // The root must be a ConstraintLayout; a root of any other class fails this cast.
      return new FragmentContactListLayoutBinding((ConstraintLayout) rootView, etTargetName,
          ivSearchIcon, livLetters, recyclerView, refreshLayout, spacer, tvHint, tvSearch,
          viewSearchBg);
    }
    // Example: if the search field and icon resolve but liv_letters is absent, id holds
    // R.id.liv_letters and the thrown message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
