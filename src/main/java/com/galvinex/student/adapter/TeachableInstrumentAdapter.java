/*
 * Renders instrument groups, each a title above a nested three-column grid of its subjects, and
 * keeps a single selection across all groups. Each bind builds a new
 * TeachableInstrumentItemAdapter from the group's subjects list. When a child adapter reports a
 * tap on an unselected subject, setOtherUnSelect rewrites every isSelect flag in every group and
 * notifies the list. The rebind then builds fresh child adapters that draw the new check marks.
 */
package com.galvinex.student.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.student.R;
import com.galvinex.student.bean.TeachableInstrumentBean;

import java.util.List;

public class TeachableInstrumentAdapter extends BaseQuickAdapter<TeachableInstrumentBean, BaseViewHolder> {
    public TeachableInstrumentAdapter(List<TeachableInstrumentBean> data) {
        super(R.layout.layout_teachable_instrument, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachableInstrumentBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.name);
        RecyclerView recyclerView = helper.getView(R.id.rv_item);
        // Groups with a null or empty subjects list hide the grid, so a recycled row does not keep
        // another group's grid.
        if (item.subjects != null && item.subjects.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(gridLayoutManager);
            TeachableInstrumentItemAdapter teachableInstrumentItemAdapter = new TeachableInstrumentItemAdapter(item.subjects);
            // Nested scrolling is off, so the inner grid takes no part in the outer list's
            // scrolling.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(teachableInstrumentItemAdapter);
            teachableInstrumentItemAdapter.setItemSelectListener(new TeachableInstrumentItemAdapter.ItemSelectListener() {
                @Override
                public void select(long id) {
                    setOtherUnSelect(id);
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * 每次点击一个 其他的都设置为false
     */
    private void setOtherUnSelect(long id) {
        // Matching is by id across all groups. For example, picking id 7 sets every subject with
        // id 7 to selected and every other subject to false, so an id repeated in two groups would
        // be checked in both.
        for (TeachableInstrumentBean parent : getData()) {
            if (parent.subjects != null && parent.subjects.size() > 0) {
                for (TeachableInstrumentBean teachableInstrument : parent.subjects) {
                    if (teachableInstrument.id == id) {
                        teachableInstrument.isSelect = true;
                    } else {
                        teachableInstrument.isSelect = false;
                    }
                }
            }
        }
        // A full refresh is needed because one change can touch several groups, each drawn by its
        // own child adapter.
        notifyDataSetChanged();
    }
}
