/*
 * Binds the fragment_root layout, a RelativeLayout holding a FrameLayout for content and two
 * ViewStubs for the error and no-data states. inflate creates the tree, and bind resolves all
 * three children by id, throwing if any is absent, so every field is non-null once a binding
 * exists. The stubs are held as ViewStub, so bind has to run before either stub is inflated,
 * because an inflated ViewStub removes itself from the hierarchy.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class FragmentRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout viewStubContent;

  @NonNull
  public final ViewStub viewStubError;

  @NonNull
  public final ViewStub viewStubNodata;

  private FragmentRootBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout viewStubContent, @NonNull ViewStub viewStubError,
      @NonNull ViewStub viewStubNodata) {
    this.rootView = rootView;
    this.viewStubContent = viewStubContent;
    this.viewStubError = viewStubError;
    this.viewStubNodata = viewStubNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it at the first missing view, and the
    // exception message then names that view.
    missingId: {
      id = R.id.view_stub_content;
      FrameLayout viewStubContent = rootView.findViewById(id);
      if (viewStubContent == null) {
        break missingId;
      }

      id = R.id.view_stub_error;
      ViewStub viewStubError = rootView.findViewById(id);
      if (viewStubError == null) {
        break missingId;
      }

      id = R.id.view_stub_nodata;
      ViewStub viewStubNodata = rootView.findViewById(id);
      if (viewStubNodata == null) {
        break missingId;
      }

      return new FragmentRootBinding((RelativeLayout) rootView, viewStubContent, viewStubError,
          viewStubNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
