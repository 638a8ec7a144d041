/*
 * Gives typed access to the views of the live_white_board_staff_pop layout by holding the root and
 * ten child views in final fields. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves every required id once and creates the instance through the private
 * constructor. The references are fixed at creation, so a binding describes one inflated tree
 * only. A single missing id makes bind throw instead of returning a partly filled binding.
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

import com.galvinex.base.widgets.ColorTextView;
import com.midalix.live_teaching.R;

public final class LiveWhiteBoardStaffPopBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; its declared type depends on the cast in bind
   * succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorTextView btnCancel;

  @NonNull
  public final ColorTextView btnCommit;

  @NonNull
  public final LinearLayout cllLiveWhiteBoardStaffPopHigh;

  @NonNull
  public final LinearLayout cllLiveWhiteBoardStaffPopLow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLiveWhiteBoardStaffPopHigh;

  @NonNull
  public final ImageView ivLiveWhiteBoardStaffPopLow;

  @NonNull
  public final LinearLayout llLiveWhiteBoardStaffPopSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private LiveWhiteBoardStaffPopBinding(@NonNull LinearLayout rootView,
      @NonNull ColorTextView btnCancel, @NonNull ColorTextView btnCommit,
      @NonNull LinearLayout cllLiveWhiteBoardStaffPopHigh,
      @NonNull LinearLayout cllLiveWhiteBoardStaffPopLow, @NonNull ImageView ivClose,
      @NonNull ImageView ivLiveWhiteBoardStaffPopHigh,
      @NonNull ImageView ivLiveWhiteBoardStaffPopLow,
      @NonNull LinearLayout llLiveWhiteBoardStaffPopSelect, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.cllLiveWhiteBoardStaffPopHigh = cllLiveWhiteBoardStaffPopHigh;
    this.cllLiveWhiteBoardStaffPopLow = cllLiveWhiteBoardStaffPopLow;
    this.ivClose = ivClose;
    this.ivLiveWhiteBoardStaffPopHigh = ivLiveWhiteBoardStaffPopHigh;
    this.ivLiveWhiteBoardStaffPopLow = ivLiveWhiteBoardStaffPopLow;
    this.llLiveWhiteBoardStaffPopSelect = llLiveWhiteBoardStaffPopSelect;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWhiteBoardStaffPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root element gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWhiteBoardStaffPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which is what
    // bind needs. The parent is still passed so that LayoutParams are built for it.
    View root = inflater.inflate(R.layout.live_white_board_staff_pop, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWhiteBoardStaffPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id first, so a break leaves id naming exactly the view that was
    // absent. The block stops at the first missing view, so only one id is ever reported.
    missingId: {
      id = R.id.btn_cancel;
      // findViewById searches rootView and all its descendants, so a view's depth in the tree does
      // not matter.
      ColorTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      ColorTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cll_live_white_board_staff_pop_high;
      LinearLayout cllLiveWhiteBoardStaffPopHigh = rootView.findViewById(id);
      if (cllLiveWhiteBoardStaffPopHigh == null) {
        break missingId;
      }

      id = R.id.cll_live_white_board_staff_pop_low;
      LinearLayout cllLiveWhiteBoardStaffPopLow = rootView.findViewById(id);
      if (cllLiveWhiteBoardStaffPopLow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_live_white_board_staff_pop_high;
      ImageView ivLiveWhiteBoardStaffPopHigh = rootView.findViewById(id);
      if (ivLiveWhiteBoardStaffPopHigh == null) {
        break missingId;
      }

      id = R.id.iv_live_white_board_staff_pop_low;
      ImageView ivLiveWhiteBoardStaffPopLow = rootView.findViewById(id);
      if (ivLiveWhiteBoardStaffPopLow == null) {
        break missingId;
      }

      id = R.id.ll_live_white_board_staff_pop_select;
      LinearLayout llLiveWhiteBoardStaffPopSelect = rootView.findViewById(id);
      if (llLiveWhiteBoardStaffPopSelect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the top element of the
      // layout to be a LinearLayout.
      return new LiveWhiteBoardStaffPopBinding((LinearLayout) rootView, btnCancel, btnCommit,
          cllLiveWhiteBoardStaffPopHigh, cllLiveWhiteBoardStaffPopLow, ivClose,
          ivLiveWhiteBoardStaffPopHigh, ivLiveWhiteBoardStaffPopLow, llLiveWhiteBoardStaffPopSelect,
          tvContent, tvTitle);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry, so a missing cancel view gives a message ending in id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
