/*
 * Binds the views of R.layout.activity_select_address_list into one immutable holder, so callers
 * read typed fields instead of repeating lookups. Both inflate overloads create the layout,
 * optionally attach it, and pass its root to bind. bind looks up a RecyclerView, a toolbar include
 * and a TextView by id, and either returns a holder with all three set or throws naming the first
 * id it could not find.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.student.R;

public final class ActivitySelectAddressListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the root it receives to RelativeLayout, so a view
   * of any other class makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAdd;

  private ActivitySelectAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvAddress, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.rvAddress = rvAddress;
    this.toolbarInclude = toolbarInclude;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the layout's own root and not the parent. The parent
    // still supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_select_address_list, parent, false);
    // If this is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include is wrapped in its own binding before tv_add is looked up, so any exception
      // this nested bind raises escapes before the last check.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivitySelectAddressListBinding((RelativeLayout) rootView, rvAddress,
          binding_toolbarInclude, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
