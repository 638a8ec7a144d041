/*
 * Wraps the RelativeLayout root of the dialog_home_dialog layout with typed fields for its
 * ImageView and QMUIRadiusImageView. Both inflate overloads inflate the resource and pass the root
 * to bind, which checks the two ids in order and throws on the first one absent.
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

import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.student.R;

public final class DialogHomeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final QMUIRadiusImageView imPic;

  private DialogHomeDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imClose,
      @NonNull QMUIRadiusImageView imPic) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.imPic = imPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, not by the inflater, so bind receives this
    // layout's own root. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_home_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.im_close;
      ImageView imClose = rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_pic;
      QMUIRadiusImageView imPic = rootView.findViewById(id);
      if (imPic == null) {
        break missingId;
      }

      return new DialogHomeDialogBinding((RelativeLayout) rootView, imClose, imPic);
    }
    // Reached only by a break, with id set to the missing view. getResourceName turns it into a
    // name of the form package:type/entry for the message; for example, the name ends in id/im_pic
    // when only im_close was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
