/*
 * Binds activity_address_list, giving typed access to the address RecyclerView, the add text view
 * and the included toolbar. Inflation always goes through bind, which looks up each view once and
 * wraps the toolbar include in its own CommonToolbarLayoutBinding. If a view is absent, bind
 * throws with the name of the first absent id.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAddress;

  /**
   * Holds the nested binding rather than the raw include view, so toolbar children are reached
   * through toolbarInclude's own fields.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAdd;

  private ActivityAddressListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params, and then added by
    // hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The include root carries the toolbar_include id, so it is fetched as a plain View and
      // wrapped only after the null check. A null here breaks out with id still set to
      // toolbar_include.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivityAddressListBinding((RelativeLayout) rootView, rvAddress,
          binding_toolbarInclude, tvAdd);
    }
    // id holds whichever of rv_address, toolbar_include or tv_add was checked last before the
    // break, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
