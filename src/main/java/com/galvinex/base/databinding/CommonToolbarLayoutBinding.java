/*
 * Wraps the inflated toolbar layout, whose root is an appcompat Toolbar. It exposes a back icon, a
 * RelativeLayout container, title text, two right-side icons and two right-side texts. inflate
 * hands the root to bind, which resolves each child view by id. The root is reused as the toolbar
 * field, so toolbar and getRoot() refer to one Toolbar. A failed lookup raises
 * NullPointerException naming the first id not found, so a successful return guarantees all fields
 * are non-null.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class CommonToolbarLayoutBinding implements ViewBinding {
  /**
   * The Toolbar returned by getRoot; the toolbar field holds the same reference.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlRedPointTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final ImageView tvRight2;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvRightTextRed;

  private CommonToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlRedPointTitle, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ImageView tvRight, @NonNull ImageView tvRight2, @NonNull TextView tvRightText,
      @NonNull TextView tvRightTextRed) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlRedPointTitle = rlRedPointTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.tvRightText = tvRightText;
    this.tvRightTextRed = tvRightTextRed;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached; the caller must add it to a container or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach set to false keeps the return value the Toolbar root; attaching, when asked, is done
    // separately below.
    View root = inflater.inflate(R.layout.common_toolbar_layout, parent, false);
    // attachToParent true with a null parent throws from addView, so a parent is required on that
    // path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // findViewById reaches nested children as well, so this container and the views inside it
      // resolve wherever they sit under the root.
      id = R.id.rl_red_point_title;
      RelativeLayout rlRedPointTitle = rootView.findViewById(id);
      if (rlRedPointTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The toolbar comes from casting the root, not from a lookup. A root that is not a Toolbar
      // fails here with ClassCastException before tv_right and the later views are checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_right;
      ImageView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right2;
      ImageView tvRight2 = rootView.findViewById(id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_right_text_red;
      TextView tvRightTextRed = rootView.findViewById(id);
      if (tvRightTextRed == null) {
        break missingId;
      }

      // By this point all seven lookups succeeded; toolbar and the cast root passed first are the
      // same object.
      return new CommonToolbarLayoutBinding((Toolbar) rootView, ivBack, rlRedPointTitle, title,
          toolbar, tvRight, tvRight2, tvRightText, tvRightTextRed);
    }
    // Only a break reaches this line, leaving id at the first failed lookup. getResourceName
    // converts it to a full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
