package com.common.im.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.im.bean.ContactRoomListBean;
import com.common.im_ui.R;
import com.galvinex.base.utils.GlideUtils;

/**
 * Binds group rows, picking the mark and icon from the group type string. "FAN" and "COURSE"
 * groups get fixed drawables; any other type uses the fans mark and loads the group's own image,
 * with the fans icon as fallback.
 */
public class ContactRoomListAdapter extends BaseQuickAdapter<ContactRoomListBean, BaseViewHolder> {
    public ContactRoomListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContactRoomListBean contactListBean) {
        baseViewHolder.setText(R.id.tv_name, contactListBean.getName());
        ImageView icon_view = baseViewHolder.getView(R.id.iv_icon);
        ImageView icon_mark= baseViewHolder.getView(R.id.im_group_mark);

        // The comparison is case-sensitive, so a lowercase "fan" falls through to the last branch.
        if (contactListBean.getType().equals("FAN")) {
            //粉丝群
            icon_mark.setBackgroundResource(R.drawable.icon_group_mark_fans);
            icon_view.setImageResource(io.rong.imkit.R.drawable.icon_group_fans);
        } else if (contactListBean.getType().equals("COURSE")) {
            icon_mark.setBackgroundResource(R.drawable.icon_group_mark_course);
            icon_view.setImageResource(io.rong.imkit.R.drawable.icon_group_course);
            //课程
        } else {
            icon_mark.setBackgroundResource(R.drawable.icon_group_mark_fans);
            // The last argument is the drawable shown when the image cannot be loaded.
            GlideUtils.INSTANCE.loadImage(getContext(), contactListBean.getImg(), icon_view,
                    io.rong.imkit.R.drawable.icon_group_fans);
            //公共群  先按粉丝群显示
        }
    }
}
