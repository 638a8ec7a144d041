/*
 * Draws one group's subjects as image tiles, each with a name and a check mark that follows the
 * bean's isSelect flag. The adapter never changes the selection itself. A tap on the image of an
 * unselected subject only reports its id through ItemSelectListener, and the parent adapter
 * updates the flags and rebinds.
 */
package com.galvinex.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.TeachableInstrumentBean;

import java.util.List;

public class TeachableInstrumentItemAdapter extends BaseQuickAdapter<TeachableInstrumentBean, BaseViewHolder> {

    private ItemSelectListener itemSelectListener;
    public TeachableInstrumentItemAdapter(List<TeachableInstrumentBean> data) {
        super(R.layout.layout_teachable_instrument_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachableInstrumentBean item) {
        // A null entry is skipped, and the recycled tile keeps its previous content.
        if (item == null){
            return;
        }
        ImageView imageView = helper.getView(R.id.iv_pic);
        ImageView im_check = helper.getView(R.id.im_check);
        TextView tv_Name = helper.getView(R.id.tv_name);
        GlideUtils.INSTANCE.loadImage(getContext(), item.img, imageView);
        // Both branches set the background, so a recycled tile never keeps a stale check mark.
        if (item.isSelect) {
            im_check.setBackgroundResource(R.drawable.icon_check_select);
        } else {
            im_check.setBackgroundResource(R.drawable.icon_check_normal);
        }
        tv_Name.setText(item.name);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps on a subject that is already selected are ignored, so reselecting it does
                // not trigger a full refresh of the parent list.
                if (!item.isSelect && itemSelectListener != null){
                    itemSelectListener.select(item.id);
                }
            }
        });
    }


    public interface ItemSelectListener{
        void select(long id);
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }
}
