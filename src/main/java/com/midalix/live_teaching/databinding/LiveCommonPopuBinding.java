/*
 * Binds the common popup layout: cancel and commit ColorTextViews, a close icon, and content and
 * title texts under a LinearLayout root. inflate creates the layout and passes its root to bind.
 * bind looks up the five views by id and returns a holder of them, or throws naming the first
 * missing id. The holder only keeps these references, set once in the constructor.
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

public final class LiveCommonPopuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorTextView btnCancel;

  @NonNull
  public final ColorTextView btnCommit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LiveCommonPopuBinding(@NonNull LinearLayout rootView,
      @NonNull ColorTextView btnCancel, @NonNull ColorTextView btnCommit,
      @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCommonPopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCommonPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the popup's own root comes back. If attachToParent is true it
    // is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_common_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCommonPopuBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookup order is cancel, commit, close, content, title. That order decides which id is named
    // when several views are missing.
    missingId: {
      id = R.id.btn_cancel;
      ColorTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      ColorTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      // All five views were found by this point. The cast requires the popup root to be a
      // LinearLayout.
      return new LiveCommonPopuBinding((LinearLayout) rootView, btnCancel, btnCommit, ivClose,
          tvContent, tvTitle);
    }
    // id still holds the failing lookup, e.g. R.id.tv_content if only the content text is absent,
    // and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
