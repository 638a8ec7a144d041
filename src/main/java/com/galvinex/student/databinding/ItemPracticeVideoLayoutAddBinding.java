/*
 * Binds item_practice_video_layout_add, which has a RelativeLayout root and one iv_video_add image
 * view. inflate builds the tree and passes it to bind. bind returns a binding holding the image,
 * or throws if that child is absent.
 */
package com.galvinex.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.student.R;

public final class ItemPracticeVideoLayoutAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoAdd;

  private ItemPracticeVideoLayoutAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVideoAdd) {
    this.rootView = rootView;
    this.ivVideoAdd = ivVideoAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeVideoLayoutAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeVideoLayoutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation. The explicit addView below does the
    // attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_practice_video_layout_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeVideoLayoutAddBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, id records the failing id and the break skips construction.
    missingId: {
      ImageView ivVideoAdd = rootView.findViewById(R.id.iv_video_add);
      if (ivVideoAdd == null) {
        id = R.id.iv_video_add;
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemPracticeVideoLayoutAddBinding((RelativeLayout) rootView, ivVideoAdd);
    }
    // The failing id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
