/*
 * Builds a typed handle over the toast layout. inflate creates the view tree detached, optionally
 * adds it to a parent, and passes the root to bind. bind looks up the message text and the four
 * side icon views by id. Both inflate paths and callers holding an already inflated view go
 * through bind, so they all get the same checks.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class UtilsToastViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @Nullable
  public final TextView message;

  @Nullable
  public final View utvBottomIconView;

  @Nullable
  public final View utvLeftIconView;

  @Nullable
  public final View utvRightIconView;

  @Nullable
  public final View utvTopIconView;

  private UtilsToastViewBinding(@NonNull FrameLayout rootView, @Nullable TextView message,
      @Nullable View utvBottomIconView, @Nullable View utvLeftIconView,
      @Nullable View utvRightIconView, @Nullable View utvTopIconView) {
    this.rootView = rootView;
    this.message = message;
    this.utvBottomIconView = utvBottomIconView;
    this.utvLeftIconView = utvLeftIconView;
    this.utvRightIconView = utvRightIconView;
    this.utvTopIconView = utvTopIconView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilsToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilsToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from that parent without being
    // added. The attaching happens below, and it needs a non-null parent when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.utils_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilsToastViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The ids are checked in a fixed order: message, bottom, left, right, top. When the block is
    // left by break, id still holds the lookup that returned null, so the error names the first
    // absent view.
    missingId: {
      id = android.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.utvBottomIconView;
      View utvBottomIconView = rootView.findViewById(id);
      if (utvBottomIconView == null) {
        break missingId;
      }

      id = R.id.utvLeftIconView;
      View utvLeftIconView = rootView.findViewById(id);
      if (utvLeftIconView == null) {
        break missingId;
      }

      id = R.id.utvRightIconView;
      View utvRightIconView = rootView.findViewById(id);
      if (utvRightIconView == null) {
        break missingId;
      }

      id = R.id.utvTopIconView;
      View utvTopIconView = rootView.findViewById(id);
      if (utvTopIconView == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a FrameLayout. Each field is
      // reached only after its lookup returned non-null.
      return new UtilsToastViewBinding((FrameLayout) rootView, message, utvBottomIconView,
          utvLeftIconView, utvRightIconView, utvTopIconView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
