/*
 * Binds the activity_edit_address form layout, giving typed access to its text inputs, labels,
 * containers, divider views and included toolbar. Callers either inflate the layout or pass an
 * existing root to bind. bind checks seventeen ids in a fixed order, wraps the toolbar include in
 * CommonToolbarLayoutBinding, and either returns a fully populated holder or throws naming the
 * first absent id. All fields are final, so a binding always refers to the views found at bind
 * time.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * clInfo and clSet are assigned from typed lookups, so the elements with these ids must be
   * ConstraintLayouts; another class fails with ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clSet;

  /**
   * The three EditText fields are separate views from tvName, tvPhone and tvDetailAddress, so
   * edited text has to be read from the et fields.
   */
  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imSetDefault;

  /**
   * Stored as the nested toolbar binding, not as a View, so toolbar children are reached through
   * its fields.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvDefaultSet;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDistrictDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  /**
   * The three divider fields are typed plain View, so any view class with these ids satisfies
   * bind.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, and bind is its only caller, passing views in declared field order. Adding a view
   * therefore means changing the fields, this parameter list and the bind call together.
   */
  private ActivityEditAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clSet,
      @NonNull EditText etDetailAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView imSetDefault, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvDefaultSet, @NonNull TextView tvDetailAddress,
      @NonNull TextView tvDistrict, @NonNull TextView tvDistrictDetail, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSave, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clSet = clSet;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imSetDefault = imSetDefault;
    this.toolbarInclude = toolbarInclude;
    this.tvDefaultSet = tvDefaultSet;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistrict = tvDistrict;
    this.tvDistrictDetail = tvDistrictDetail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only for layout params, then adds the root by hand;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so a break leaves it naming the failed view. For
      // example, if et_detail_address is found but et_name is not, bind stops there without
      // checking the later ids, and the message names et_name.
      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_set;
      ConstraintLayout clSet = rootView.findViewById(id);
      if (clSet == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      EditText etDetailAddress = rootView.findViewById(id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.im_set_default;
      ImageView imSetDefault = rootView.findViewById(id);
      if (imSetDefault == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The include's own root holds toolbar_include, so it is looked up as a View and wrapped
      // only once it is known to be non-null.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_default_set;
      TextView tvDefaultSet = rootView.findViewById(id);
      if (tvDefaultSet == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = rootView.findViewById(id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_district_detail;
      TextView tvDistrictDetail = rootView.findViewById(id);
      if (tvDistrictDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The dividers are checked last, so a layout lacking both tv_save and a divider reports
      // tv_save.
      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class fails here with ClassCastException
      // rather than the missing-view message.
      return new ActivityEditAddressBinding((RelativeLayout) rootView, clInfo, clSet,
          etDetailAddress, etName, etPhone, imSetDefault, binding_toolbarInclude, tvDefaultSet,
          tvDetailAddress, tvDistrict, tvDistrictDetail, tvName, tvPhone, tvSave, viewLine1,
          viewLine2, viewLine3);
    }
    // Reached only by a break; the id is turned into its resource name so the exception shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
