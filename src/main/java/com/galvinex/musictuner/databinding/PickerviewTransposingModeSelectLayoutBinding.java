/*
 * Gives typed access to the views of the pickerview_transposing_mode_select_layout resource: three
 * WheelView instances, a LinearLayout and two text views. The inflate overloads build the tree and
 * pass its root to bind. bind checks all six ids in order and builds the instance only when each
 * is found; otherwise it throws a NullPointerException naming the first absent id. Here the root
 * is a LinearLayout rather than a ConstraintLayout.
 */
package com.galvinex.musictuner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.galvinex.musictuner.R;

public final class PickerviewTransposingModeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * The lookup casts to LinearLayout, so a different view type under this id throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  private PickerviewTransposingModeSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvCancel, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewTransposingModeSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewTransposingModeSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.pickerview_transposing_mode_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewTransposingModeSelectLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.options1;
      // The cast throws ClassCastException if options1 names a view other than a WheelView;
      // options2 and options3 follow the same rule.
      WheelView options1 = (WheelView) rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = (WheelView) rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = (WheelView) rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = (LinearLayout) rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, matching the type getRoot returns.
      return new PickerviewTransposingModeSelectLayoutBinding((LinearLayout) rootView, options1,
          options2, options3, optionspicker, tvCancel, tvFinish);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
