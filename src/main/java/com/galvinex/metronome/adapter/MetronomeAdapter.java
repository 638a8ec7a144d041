/*
 * Shows one beat marker per row and highlights the beat currently sounding. setCount fills the
 * list with one empty BeatBean per beat. notifyData maps a running beat counter onto a row index
 * and redraws. convert paints every row from the shared selectPosition.
 */
package com.galvinex.metronome.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.metronome.R;
import com.galvinex.metronome.bean.BeatBean;

import java.util.ArrayList;
import java.util.List;

public class MetronomeAdapter extends BaseQuickAdapter<BeatBean, BaseViewHolder> {

    /**
     * 默认不选中任何节拍
     */
    public static final int DEFAULT_SELECT_POSITION = -1;
    /**
     * Row index to highlight; -1 matches no layout position, so convert gives every row the normal
     * background.
     */
    private int selectPosition = DEFAULT_SELECT_POSITION;
    private int count = 0;

    public MetronomeAdapter() {
        super(R.layout.item_beat_symbol_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeatBean item) {
        View viewFirst = helper.getView(R.id.view_first);
        View viewOther = helper.getView(R.id.view_other);
        int layoutPosition = helper.getLayoutPosition();
        // Row 0 uses a different marker view than the other rows, and only one of the two is
        // visible in any row.
        viewFirst.setVisibility(layoutPosition == 0 ? View.VISIBLE : View.GONE);
        viewOther.setVisibility(layoutPosition == 0 ? View.GONE : View.VISIBLE);
        // 绘制选中的节拍
        if(layoutPosition == selectPosition){
            // Both views get the background, so whichever one is visible shows the selection
            // state.
            viewFirst.setBackgroundResource(R.drawable.shape_2dc7aa_beat_select);
            viewOther.setBackgroundResource(R.drawable.shape_2dc7aa_beat_select);
        }else {
            viewFirst.setBackgroundResource(R.drawable.shape_2dc7aa_beat_normal);
            viewOther.setBackgroundResource(R.drawable.shape_2dc7aa_beat_normal);
        }
    }

    /**
     * 节拍个数变化
     * @param count
     */
    public void setCount(int count){
       this.count = count;
       Log.i("pq","count:"+count);
       List<BeatBean> beatBeans = new ArrayList<>();
        // A count of zero or less skips the loop and leaves an empty list.
        for(int i=0;i<count;i++){
            beatBeans.add(new BeatBean());
       }
        setList(beatBeans);
    }

    /**
     * 每次回调的index跟当前的beat次数相关
     * @param index
     */
    public void notifyData(int index) {
        int defItemCount = getDefItemCount();
        // Wraps the counter around the item count. For example, 4 items and index 6 give 6 % 4 =
        // 2, which is the third row. Any index other than -1 needs at least one item.
        selectPosition = index!= DEFAULT_SELECT_POSITION ? index%defItemCount : DEFAULT_SELECT_POSITION;
        // Full refresh, because both the old and the new highlighted rows must be redrawn.
        notifyDataSetChanged();
    }
}
