/*
 * Lists personal practice videos plus an add tile, and picks each row's layout from the bean's
 * item type: 0 for a video, 1 for the add tile. Video tiles load a thumbnail from the video URL
 * and report preview and delete taps. The add tile reports add taps. All of these go through one
 * ItemAddClickAction that the host sets with setItemAddClickAction. The adapter never adds or
 * removes items itself; it only reports the taps.
 */
package com.galvinex.student.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.PracticeVideoWorkBean;

import java.util.List;

/**
 * 个人练习作品
 */
public class PracticeVideoWorkAdapter extends BaseMultiItemQuickAdapter<PracticeVideoWorkBean, BaseViewHolder>{

    /**
     * Read when a tap happens, not when a row is bound, so it may be set after binding. While it
     * is null, taps do nothing.
     */
    private ItemAddClickAction itemAddClickAction;
    public PracticeVideoWorkAdapter(List<PracticeVideoWorkBean> data) {
        super(data);
        addItemType(0, R.layout.item_practice_video_layout);
        addItemType(1, R.layout.item_practice_video_layout_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeVideoWorkBean styleVideoBean) {
        // Any type other than 0 or 1 falls through the switch and binds nothing.
        int itemType = styleVideoBean.getItemType();
        switch (itemType){
            case 0:
                ImageView bg = helper.getView(R.id.iv_video_bg);
                ImageView del = helper.getView(R.id.iv_del);
                GlideUtils.INSTANCE.loadVideoThumbnail(getContext(), styleVideoBean.videoUrl, bg);
                // Listeners are replaced on every bind, so a recycled tile always reports its
                // current bean's URL.
                bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemAddClickAction != null){
                            itemAddClickAction.previewVideo(styleVideoBean.videoUrl);
                        }
                    }
                });
                del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemAddClickAction != null){
                            // getLayoutPosition is read at tap time instead of being captured at
                            // bind time, so the host gets the row's current position.
                            itemAddClickAction.delVideo(helper.getLayoutPosition());
                        }
                    }
                });
                // Only status 0 shows the delete icon. INVISIBLE rather than GONE keeps the tile's
                // layout the same either way.
                del.setVisibility(styleVideoBean.status == 0? View.VISIBLE : View.INVISIBLE);
                break;
            case 1:
                ImageView add = helper.getView(R.id.iv_video_add);
                add.setOnClickListener(view->{
                            if(itemAddClickAction != null){
                                itemAddClickAction.add();
                            }
                        }
                );
        }


    }

    /**
    * 视频添加、删除、预览监听
    */
    public interface ItemAddClickAction{
        void add();

        void delVideo(int position);

        void previewVideo(String videoUrl);
    }

    public void setItemAddClickAction(ItemAddClickAction itemAddClickAction) {
        this.itemAddClickAction = itemAddClickAction;
    }
}
