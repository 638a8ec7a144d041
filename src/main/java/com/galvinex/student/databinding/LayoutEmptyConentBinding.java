/*
 * Binds layout_empty_conent, which has a LinearLayout root, an im_empty_logo image view and a
 * tv_empty_hint text view. inflate builds the tree and passes it to bind. bind checks the logo
 * first and the hint second, then returns a binding with both set or throws, naming the first
 * absent id.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

public final class LayoutEmptyConentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imEmptyLogo;

  @NonNull
  public final TextView tvEmptyHint;

  private LayoutEmptyConentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imEmptyLogo,
      @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.imEmptyLogo = imEmptyLogo;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyConentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyConentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView below, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_conent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyConentBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, id is set to that lookup's id and the break skips construction.
    missingId: {
      ImageView imEmptyLogo = rootView.findViewById(R.id.im_empty_logo);
      if (imEmptyLogo == null) {
        id = R.id.im_empty_logo;
        break missingId;
      }

      TextView tvEmptyHint = rootView.findViewById(R.id.tv_empty_hint);
      if (tvEmptyHint == null) {
        id = R.id.tv_empty_hint;
        break missingId;
      }

      // This line is reached only when both lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutEmptyConentBinding((LinearLayout) rootView, imEmptyLogo, tvEmptyHint);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
