/*
 * Binds R.layout.dialog_privacy_agreement_layout: a LinearLayout root with two TextViews, a
 * MaxHeightScrollView and two more TextViews. inflate creates the tree and delegates to bind. bind
 * finds each child in a fixed order and throws naming the first id it cannot find, so holders of a
 * binding can use every field without null checks.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;
import com.galvinex.base.widgets.MaxHeightScrollView;

public final class DialogPrivacyAgreementLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout may use a TextView subclass such as Button under
   * btn_cancel.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCommit;

  /**
   * The layout must use MaxHeightScrollView or a subclass here, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaxHeightScrollView scrollLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogPrivacyAgreementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnCommit,
      @NonNull MaxHeightScrollView scrollLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.scrollLayout = scrollLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets addView attach on request. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the five lookups so the exit path can name the missing view.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      MaxHeightScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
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

      // Constructed only once every lookup has succeeded.
      return new DialogPrivacyAgreementLayoutBinding((LinearLayout) rootView, btnCancel, btnCommit,
          scrollLayout, tvContent, tvTitle);
    }
    // Example: if btn_cancel and btn_commit are found but scroll_layout is not, id holds
    // R.id.scroll_layout and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
