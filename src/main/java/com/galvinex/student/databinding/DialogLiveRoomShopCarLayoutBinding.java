/*
 * Gives typed access to the dialog_live_room_shop_car_layout resource: a ConstraintLayout root
 * with a plain View and a WebView. inflate produces the tree and calls bind, which finds both ids
 * and throws on the first missing one.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

public final class DialogLiveRoomShopCarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewTopBg;

  /**
   * The WebView is bound like any other view. This class neither loads content into it nor manages
   * its lifecycle.
   */
  @NonNull
  public final WebView webView;

  private DialogLiveRoomShopCarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewTopBg, @NonNull WebView webView) {
    this.rootView = rootView;
    this.viewTopBg = viewTopBg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomShopCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomShopCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, attaching happens only through addView below, so passing
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_room_shop_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomShopCarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The id here is webView in camel case, unlike the snake-case ids used elsewhere, so
      // renaming it in the layout to web_view would make this lookup return null and throw.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new DialogLiveRoomShopCarLayoutBinding((ConstraintLayout) rootView, viewTopBg,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
