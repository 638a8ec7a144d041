/*
 * Binds the six child views of the home hot album item layout to public final fields so item code
 * can fill them without repeated lookups. inflate builds the view tree and always finishes in
 * bind. bind finds each child by ID in declaration order and throws on the first one absent.
 * Otherwise it wraps the root, which it casts to ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.student.R;

public final class LayoutHomeHotAlbumItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView albumName;

  public final QMUIRadiusImageView imPic;

  public final LinearLayout imgRoot;

  public final ImageView ivIcon;

  public final TextView tvCollectNum;

  public final TextView tvPaymentType;

  /**
   * Private, so every instance comes from bind, and all six fields are non-null by the time it
   * runs.
   */
  private LayoutHomeHotAlbumItemBinding(ConstraintLayout rootView, TextView albumName,
      QMUIRadiusImageView imPic, LinearLayout imgRoot, ImageView ivIcon, TextView tvCollectNum,
      TextView tvPaymentType) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.imPic = imPic;
    this.imgRoot = imgRoot;
    this.ivIcon = ivIcon;
    this.tvCollectNum = tvCollectNum;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHotAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHotAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attachToRoot stays false. The
    // addView below attaches the root only on request, and bind runs either way.
    View root = inflater.inflate(R.layout.layout_home_hot_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHotAlbumItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.album_name;
      TextView albumName = rootView.findViewById(id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.im_pic;
      QMUIRadiusImageView imPic = rootView.findViewById(id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.img_root;
      LinearLayout imgRoot = rootView.findViewById(id);
      if (imgRoot == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = rootView.findViewById(id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout,
      // even when every child was found.
      return new LayoutHomeHotAlbumItemBinding((ConstraintLayout) rootView, albumName, imPic,
          imgRoot, ivIcon, tvCollectNum, tvPaymentType);
    }
    // If album_name and im_pic resolve but img_root does not, the break leaves id at
    // R.id.img_root. The exception text then ends with that ID's resource name, and the three
    // later lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
