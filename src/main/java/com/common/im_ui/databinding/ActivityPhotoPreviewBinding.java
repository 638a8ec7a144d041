/*
 * Binds the photo preview layout, with a LinearLayout root, to an included toolbar and a
 * ViewPager. inflate loads activity_photo_preview and passes the root to bind. bind resolves both
 * views by id and throws naming the first one it cannot find.
 */
package com.common.im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.im_ui.R;
import com.galvinex.base.databinding.CommonToolbarLayoutBinding;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPhotoPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.toolbarInclude = toolbarInclude;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attachment is done by hand below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is checked first in this layout. Its binding is created before the ViewPager
      // is looked up, and is dropped if the pager is missing.
      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.viewpager;
      // The cast requires the view under viewpager to be a ViewPager or a subclass; any other
      // widget throws ClassCastException here.
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPhotoPreviewBinding((LinearLayout) rootView, binding_toolbarInclude,
          viewpager);
    }
    // Reached only by break. id names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
