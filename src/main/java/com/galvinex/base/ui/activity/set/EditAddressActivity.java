/*
 * Lets the user enter a mall delivery address and saves it through the presenter, either as a new
 * address or as an update of an existing one. initView reads the intent and, in edit mode, fills
 * the fields, the district and the default flag from the passed AddressBean. The district lives in
 * three fields that only setDistrict writes, from the bean or from the district dialog. save
 * checks the required inputs in order, builds an EditAddressEntry and calls update when an address
 * was loaded, create otherwise, and the view callback createNewAddressSuccess then shows a toast
 * and closes the screen.
 */
package com.galvinex.base.ui.activity.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.R;
import com.galvinex.base.bean.AddressBean;
import com.galvinex.base.bean.request.EditAddressEntry;
import com.galvinex.base.constanst.EditAddressContract;
import com.galvinex.base.databinding.ActivityEditAddressBinding;
import com.galvinex.base.presenter.EditAddressPresenter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;

/**
 * Adds a mall address ("isAdd") or edits the one passed in the "bundle" extra under "AddressBean".
 */
@Route(path = "/base/ui/EditAddressActivity")
public class EditAddressActivity extends BaseMVPActivity<ActivityEditAddressBinding, EditAddressPresenter>
        implements EditAddressContract.EditAddressView, View.OnClickListener {

    private boolean isAdd;
    private AddressBean addressBean;
    private String province;
    private String city;
    private String region;
    /**
     * 1 marks the default address and any other value shows the switch off; a toggle only ever
     * writes 0 or 1.
     */
    private int defaultStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        // A launch without the extra opens in add mode. When isAdd is false but the bundle or the
        // bean is missing, the fields stay empty under the edit title, and save then creates a new
        // address.
        isAdd = getIntent().getBooleanExtra("isAdd", true);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (!isAdd && bundle != null) {
            addressBean = (AddressBean) bundle.getSerializable("AddressBean");
        }
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, isAdd ? "新增地址" : "编辑地址");
        if (addressBean != null) {
            viewBinding.etName.setText(addressBean.name);
            viewBinding.etPhone.setText(addressBean.phoneNumber);
            viewBinding.etDetailAddress.setText(addressBean.detailAddress);
            setDistrict(addressBean.province, addressBean.city, addressBean.region);
            defaultStatus = addressBean.defaultStatus;
        }
        // Runs even without a bean, so a new address starts with the switch off because
        // defaultStatus is still 0.
        showDefaultStatus();
        viewBinding.tvDistrictDetail.setOnClickListener(this);
        viewBinding.imSetDefault.setOnClickListener(this);
        viewBinding.tvSave.setOnClickListener(this);
    }

    private void setDistrict(String province, String city, String region) {
        this.province = province;
        this.city = city;
        this.region = region;
        // The dialog prefills from this text and splits it on whitespace again, so a joined value
        // such as "A B C" round-trips into the same three parts.
        viewBinding.tvDistrictDetail.setText(TextUtils.isEmpty(province) ? ""
                : province + " " + city + " " + region);
    }

    private void showDefaultStatus() {
        viewBinding.imSetDefault.setImageResource(defaultStatus == 1 ? R.drawable.icon_switch_open
                : R.drawable.icon_switch_off);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.im_set_default) {
            // A value other than 0 or 1 loaded from the bean, for example 2, becomes 1 on the
            // first tap.
            defaultStatus = defaultStatus == 1 ? 0 : 1;
            showDefaultStatus();
        } else if (id == R.id.tv_district_detail) {
            chooseDistrict();
        } else if (id == R.id.tv_save) {
            save();
        }
    }

    /** Province, city and district, separated by spaces. */
    private void chooseDistrict() {
        EditText input = new EditText(this);
        input.setHint("省 市 区");
        input.setText(viewBinding.tvDistrictDetail.getText());
        new AlertDialog.Builder(this)
                .setTitle("所在地区")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Runs of whitespace count as one separator, so " X  Y Z " gives three parts.
                    // Empty input gives one empty part, and four or more parts also end in the
                    // toast.
                    String[] parts = input.getText().toString().trim().split("\\s+");
                    if (parts.length == 3) {
                        setDistrict(parts[0], parts[1], parts[2]);
                    } else {
                        ToastUtil.getInstance().showShort("请按省、市、区填写所在地区");
                    }
                })
                .show();
    }

    private void save() {
        String name = viewBinding.etName.getText().toString().trim();
        String phone = viewBinding.etPhone.getText().toString().trim();
        String detail = viewBinding.etDetailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.getInstance().showShort("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.getInstance().showShort("请输入手机号码");
            return;
        }
        // Only the province is checked, because the dialog always sets city and region together
        // with it.
        if (TextUtils.isEmpty(province)) {
            ToastUtil.getInstance().showShort("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtil.getInstance().showShort("请输入详细地址");
            return;
        }
        EditAddressEntry entry = new EditAddressEntry();
        entry.name = name;
        entry.phoneNumber = phone;
        entry.province = province;
        entry.city = city;
        entry.region = region;
        entry.detailAddress = detail;
        entry.defaultStatus = defaultStatus;
        // addressBean is set only in edit mode, and its id selects the update call.
        if (addressBean != null) {
            presenter.updateAddress(addressBean.id, entry);
        } else {
            presenter.createNewAddress(entry);
        }
    }

    @Override
    public void createNewAddressSuccess(Object data) {
        ToastUtil.getInstance().showShort("保存成功");
        finish();
    }

    @Override
    protected ActivityEditAddressBinding getLayoutView() {
        return ActivityEditAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected EditAddressPresenter createPresenter() {
        return new EditAddressPresenter();
    }
}
