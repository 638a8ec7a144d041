/*
 * Binds the group-member list layout, whose root is a ConstraintLayout. The fields hold a search
 * input and icon, a RecyclerView list, an IndexBar, a spacer view, a hint text and the included
 * toolbar. inflate loads the layout and calls bind. bind looks up each view by ID in declared
 * order, then returns a holder of final fields, or throws naming the first view that is absent.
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
import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public final class ActivityGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView expendList;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final IndexBar livLetters;

  /**
   * Declared as plain View, so the lookup only checks that some view with this ID exists, whatever
   * its class.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvHint;

  /**
   * Private. bind calls it only once all seven lookups have succeeded, so no field is ever null.
   */
  private ActivityGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView expendList, @NonNull ImageView ivSearch,
      @NonNull IndexBar livLetters, @NonNull View spacer,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.expendList = expendList;
    this.ivSearch = ivSearch;
    this.livLetters = livLetters;
    this.spacer = spacer;
    this.toolbarInclude = toolbarInclude;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and with no parent, so the caller must place it in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because attaching would make the inflater return the parent
    // instead of the root that bind must receive.
    View root = inflater.inflate(R.layout.activity_group_member, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.expend_list;
      RecyclerView expendList = rootView.findViewById(id);
      if (expendList == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.liv_letters;
      IndexBar livLetters = rootView.findViewById(id);
      if (livLetters == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include is wrapped in its own binding, so the toolbar's children are reached as fields
      // of toolbarInclude.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityGroupMemberBinding((ConstraintLayout) rootView, etSearch, expendList,
          ivSearch, livLetters, spacer, binding_toolbarInclude, tvHint);
    }
    // id still holds the first failed lookup. For example, if liv_letters and tv_hint are both
    // absent, the exception names liv_letters and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
