/*
 * Binds one hot album card: the cover image, an icon that reflects the favorite state, the
 * favorite count with a 人 suffix, the album name, and a paid label that appears only for CHARGE
 * albums.
 */
package com.galvinex.student.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.HotAlbumBean;

public class HomeHotAlbumAdapter extends BaseQuickAdapter<HotAlbumBean.RowsBean, BaseViewHolder> {
    public HomeHotAlbumAdapter() {
        super(R.layout.layout_home_hot_album_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotAlbumBean.RowsBean item) {
        ImageView imPic = helper.getView(R.id.im_pic);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // A favorite of 1 picks the tag2 icon; any other value falls back to the plain tag icon.
        ivIcon.setImageResource(item.favorite==1?R.drawable.icon_hot_album_collect_num_tag2:R.drawable.icon_hot_album_collect_num_tag);
        GlideUtils.INSTANCE.loadImage(getContext(), item.albumCoverUrl, imPic);
        TextView tvCollectNum = helper.getView(R.id.tv_collect_num);
        // The count is formatted with %d, so the field must be an integer type; for example, 25
        // shows as 25人.
        tvCollectNum.setText(String.format("%d人", item.albumFavoriteCount));
        helper.setText(R.id.album_name,item.albumName);
        TextView tvpaymentType = helper.getView(R.id.tv_payment_type);
        // Only the exact string CHARGE shows the 付费 label; null, empty or any other value hides
        // it.
        if (!TextUtils.isEmpty(item.paymentType) && TextUtils.equals(item.paymentType,"CHARGE")) {
            tvpaymentType.setVisibility(View.VISIBLE);
            tvpaymentType.setText("付费");
        } else {
            tvpaymentType.setVisibility(View.GONE);
            // The 免费 text is written even though the view is GONE, so the label keeps a value in
            // both branches.
            tvpaymentType.setText("免费");
        }
    }
}
