/*
 * Binds picked LocalMedia items into a photo grid. An item whose path is "123" is drawn as the
 * add-photo tile with a fixed background and icon; every other item has its path loaded into the
 * image view through GlideUtils.
 */
package com.common.im.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.im_ui.R;
import com.galvinex.base.utils.GlideUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class AddPhotoListAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public AddPhotoListAdapter(List<LocalMedia> data) {
        super(R.layout.photo_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // "123" marks the placeholder item used to add a new photo
        if (item.getPath().equals("123")) {
            iv_icon.setBackgroundResource(com.galvinex.base.R.drawable.bg_add_photo_shape);
            iv_icon.setImageResource(R.drawable.ic_update_photo);
        } else {
            GlideUtils.INSTANCE.loadImage(getContext(), item.getPath(), iv_icon);
        }
    }
}
