/*
 * Shows a list of addresses loaded by the presenter, and lets the user add, delete or pick an
 * address to hand back to the caller. Each time the screen becomes visible, onResume asks
 * AddressListPresenter for the list, so an address added on the edit screen appears on return; the
 * presenter answers through companyAddressListSuccess. A delete tap stores the row position and
 * opens a confirm dialog that sends the address id to the presenter; the delAddress callback then
 * removes the stored row from the adapter.
 */
package com.galvinex.base.ui.activity.set;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.R;
import com.galvinex.base.adapter.AddressListAdapter;
import com.galvinex.base.bean.AddressBean;
import com.galvinex.base.constanst.AddressListContract;
import com.galvinex.base.databinding.ActivityAddressListBinding;
import com.galvinex.base.presenter.AddressListPresenter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.base.widgets.dialog.CommonDialog;
import com.google.gson.Gson;

import java.util.List;

@Route(path = "/base/ui/AddressListActivity")
public class AddressListActivity extends BaseMVPActivity<ActivityAddressListBinding, AddressListPresenter>
        implements AddressListContract.AddressListView, View.OnClickListener {

    private AddressListAdapter addressListAdapter;
    /**
     * Read from the "check_address" extra; when true, tapping a row does nothing, and when false a
     * tap returns that row to the caller.
     */
    private boolean mIsCheckAddress;
    /**
     * Position of the row whose delete button was tapped last; delAddress removes the row at this
     * index when the presenter calls it.
     */
    private int delPosition;

    @Override
    public void onClick(View v) {
        // Opens the edit screen in add mode; the new entry shows up through the reload in
        // onResume.
        if(v.getId() == R.id.tv_add){
            ARouter.getInstance().build("/base/ui/EditAddressActivity")
                    .withBoolean("isAdd", true)
                    .navigation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mIsCheckAddress = getIntent().getBooleanExtra("check_address", false);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "地址列表");
        viewBinding.tvAdd.setOnClickListener(this);

        RecyclerView rvAddress = viewBinding.rvAddress;
        rvAddress.setLayoutManager(new LinearLayoutManager(this));

        addressListAdapter = new AddressListAdapter();
        // Attaches a placeholder that the adapter displays while its data list is empty.
        setEmptyView();

        rvAddress.setAdapter(addressListAdapter);

        addressListAdapter.setDelClickListener(position -> {
            this.delPosition = position;
            showTipDialog(addressListAdapter.getData().get(position));
        });

        addressListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mIsCheckAddress)return;
            // The chosen AddressBean is serialized with Gson and handed back under "selectAddress"
            // with RESULT_OK, so the caller must parse the JSON back into an AddressBean.
            AddressBean item = (AddressBean) adapter.getItem(position);
            String addressJson = new Gson().toJson(item);
            Intent intent = new Intent();
            intent.putExtra("selectAddress", addressJson);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    private void showTipDialog(final AddressBean addressBean) {
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.show();
        commonDialog.setTitle("提示");
        commonDialog.setContent("是否删除该地址?");
        commonDialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a presenter no delete request is sent, but the dialog still closes.
                if (presenter != null) {
                    presenter.delAddress(addressBean.id);
                }
                commonDialog.dismiss();
            }
        });
    }

    private void setEmptyView() {
        EmptyViewLayout layout = new EmptyViewLayout(this);
        layout.setContent(R.drawable.icon_empty_content, "暂无数据");
        addressListAdapter.setEmptyView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after initView and each return from the
        // edit screen.
        presenter.companyAddressList();
    }

    @Override
    protected ActivityAddressListBinding getLayoutView() {
        return ActivityAddressListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AddressListPresenter createPresenter() {
        return new AddressListPresenter();
    }

    @Override
    public void companyAddressListSuccess(List<AddressBean> beanList) {
        // Existing rows are cleared and redrawn before the new list replaces the adapter's data,
        // so an empty result leaves only the empty view on screen.
        addressListAdapter.getData().clear();
        addressListAdapter.notifyDataSetChanged();
        addressListAdapter.setNewInstance(beanList);
    }

    @Override
    public void delAddress() {
        if (addressListAdapter != null) {
            // Removes exactly one row at the stored index, e.g. deleting the third address removes
            // index 2 and shifts the rows below it up.
            addressListAdapter.getData().remove(delPosition);
            addressListAdapter.notifyItemRangeRemoved(delPosition, 1);
        }
    }
}
