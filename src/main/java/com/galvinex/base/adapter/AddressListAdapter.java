/*
 * Binds each AddressBean into a layout_address_item row: the name, a masked phone, and the address
 * parts joined with no separator. The edit icon routes to EditAddressActivity with the bean in a
 * bundle and isAdd set to false. The delete icon only reports the row position to the listener set
 * through setDelClickListener, so removing the data is left to that listener.
 */
package com.galvinex.base.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.R;
import com.galvinex.base.bean.AddressBean;

/**
 * 地址列表
 */
public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    /**
     * Null until setDelClickListener is called, and delete taps are ignored while it stays null.
     */
    private OnDelClickListener mDelClickListener;

    public interface OnDelClickListener {
        void delAddress(int position);
    }

    public AddressListAdapter() {
        super(R.layout.layout_address_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvAddress = helper.getView(R.id.tv_address);
        View viewLine = helper.getView(R.id.view_line);
        tvName.setText(item.name);
        String phone = item.phoneNumber;
        // Only 11-character numbers are masked, keeping the first three and last four characters,
        // so 12345678901 becomes 123****8901; numbers of any other length show as stored.
        if (item.phoneNumber.length() == 11) {
            phone = item.phoneNumber.substring(0, 3) + "****" + item.phoneNumber.substring(7);
        }
        tvPhone.setText(phone);
        tvAddress.setText(item.province + item.city + item.region + item.detailAddress);
        // Hides the divider under the last row only.
        if (getData().size() - 1 == getItemPosition(item)) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        ImageView imageView = helper.getView(R.id.im_modify);
        imageView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("AddressBean", item);
            ARouter.getInstance().build("/base/ui/EditAddressActivity")
                    .withBoolean("isAdd", false).withBundle("bundle", bundle)
                    .navigation();
        });
        helper.getView(R.id.im_del).setOnClickListener(v -> {
            if (mDelClickListener != null) {
                // The position is read when the icon is tapped, not when the row is bound, so it
                // still matches after earlier rows are removed.
                mDelClickListener.delAddress(helper.getAbsoluteAdapterPosition());
            }
        });
    }

    public void setDelClickListener(OnDelClickListener delClickListener) {
        mDelClickListener = delClickListener;
    }
}
