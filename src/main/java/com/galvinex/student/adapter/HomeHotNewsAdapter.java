/*
 * Binds a news row (cover image, title, date and description) and shapes the whole list as one
 * rounded white card. A lone row gets all corners rounded, the first row the top corners, the last
 * row the bottom corners, and middle rows a plain white fill. Every row but the first shows a
 * dividing line. Load-more support comes from a BaseLoadMoreModule.
 */
package com.galvinex.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.HomeHotNewsBean;

public class HomeHotNewsAdapter extends BaseQuickAdapter<HomeHotNewsBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    public HomeHotNewsAdapter() {
        super(R.layout.item_home_hot_news);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHotNewsBean.RowsBean item) {
        ImageView imPic = helper.getView(R.id.im_pic);
        GlideUtils.INSTANCE.loadImage(getContext(),item.coverImage,imPic);
        TextView content = helper.getView(R.id.tv_content);
        content.setText(item.title);
        TextView tvDate = helper.getView(R.id.tv_date);
        tvDate.setText(item.createTime);
        helper.setText(R.id.tv_des,item.content);
        // This position is compared directly with getData().size(), so it is taken to equal the
        // row's index in the data list.
        int currentPosition = helper.getLayoutPosition();
        View dividing_line_view = helper.getView(R.id.view_line);
        dividing_line_view.setVisibility(currentPosition==0?View.GONE:View.VISIBLE);
        ConstraintLayout root = helper.getView(R.id.cs_root);
        int size =getData().size();
        // The size==1 check must come first, since a lone row is both first and last. For example,
        // with 3 rows, position 0 gets top corners, 1 plain white and 2 bottom corners.
        if (size==1){
            root.setBackgroundResource(R.drawable.bg_white_10dp);
        }else if (currentPosition==0){
            root.setBackgroundResource(R.drawable.bg_white_top_10dp);
        }else if (currentPosition==size-1){
            root.setBackgroundResource(R.drawable.bg_white_bottom_10dp);
        }else {
            // Middle rows set an explicit color, so a recycled holder drops a rounded background
            // it had at another position.
            root.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
    }


    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Gives the library a standard load-more module bound to this adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
