/*
 * Wraps the inflated common_popu_stu layout with the same nine views and types as the common_popu
 * wrapper, but resolved against a different layout resource. Both inflate overloads lead to bind,
 * which requires every id to be present under the root and the root to be a LinearLayout. Only a
 * fully resolved object is ever returned. The two wrapper types are distinct, so code that takes
 * one cannot be passed the other even though their fields match.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class CommonPopuStuBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; exposed through getRoot as the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCancelMatch;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalLine;

  private CommonPopuStuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnCancelMatch, @NonNull TextView btnCommit,
      @NonNull View horizontalLine, @NonNull ImageView ivIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelMatch = btnCancelMatch;
    this.btnCommit = btnCommit;
    this.horizontalLine = horizontalLine;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopuStuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopuStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so its return value is always this layout's root and can
    // be passed straight to bind.
    View root = inflater.inflate(R.layout.common_popu_stu, parent, false);
    // Attaching needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopuStuBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // Each lookup stores its id before searching. A null result breaks out here and the error code
    // reports that id.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_match;
      TextView btnCancelMatch = rootView.findViewById(id);
      if (btnCancelMatch == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Uses the camelCase id recyclerView, so the layout must declare exactly that name for this
      // check to pass.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.vertical_line;
      View verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // Cast to LinearLayout runs only once every lookup has succeeded; another root type throws
      // ClassCastException at this point.
      return new CommonPopuStuBinding((LinearLayout) rootView, btnCancel, btnCancelMatch,
          btnCommit, horizontalLine, ivIcon, recyclerView, tvContent, tvTitle, verticalLine);
    }
    // The first absent view in field order decides id. For example, missing both tv_content and
    // tv_title reports tv_content only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
