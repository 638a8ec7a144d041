/*
 * Shows a fixed six-step equipment test progress list. Each row has an icon for that step's state
 * plus connector lines to its neighbours. The list given to the constructor or to setData is added
 * into this adapter's own LinkedList. The cont value from setData decides which connectors are
 * drawn solid gray and which are dashed. getItemCount always returns 6, so binding reads
 * list.get(position) for positions 0 to 5 and needs at least six entries.
 */
package com.galvinex.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.base.bean.EquipmentTestingBean;
import com.galvinex.student.R;

import java.util.LinkedList;
import java.util.List;

/**
 * 测试条目列表
 */
public class TestingListAdapter extends RecyclerView.Adapter<TestingListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept apart from the caller's list: setData clears and refills it instead of replacing the
     * reference.
     */
    private List<EquipmentTestingBean> list = new LinkedList<>();
    /*已选完成状态 ,进度最高位(如果测试已全部完成为6)*/
    private int cont = 0;

    public TestingListAdapter(Context context, List<EquipmentTestingBean> listItem) {
        mContext = context;
        list.addAll(listItem);
    }

    @Override
    public TestingListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.testing_list_item, parent, false);
        return new TestingListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TestingListAdapter.ViewHolder holder, int position) {
        // Position 5 hides its trailing line and position 0 hides its start line. INVISIBLE keeps
        // their space in the layout.
        if (position == 5) {
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        if (position != 0) {
            holder.tvStartLine.setVisibility(View.VISIBLE);
        } else {
            holder.tvStartLine.setVisibility(View.INVISIBLE);
        }

        /*成功、失败、等待、默认*/
        if (list.get(position).getState() == 1) {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_testing_success);
        } else if (list.get(position).getState() == 2) {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_testing_closea);
        } else if (list.get(position).getState() == 3) {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_testing_wait);
        } else if (list.get(position).getState() == 4) {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_testing_default);
        }

        /*判断是否结束*/
        if (position < cont) {
            if (position == (cont - 1)) {
                holder.line.setBackgroundResource(R.drawable.ic_dash_line);
            } else {
                holder.line.setBackgroundResource(R.color.gray_AA);
            }
            holder.tvStartLine.setBackgroundResource(R.color.gray_AA);

        } else {
            holder.line.setBackgroundResource(R.drawable.ic_dash_line);
            holder.tvStartLine.setBackgroundResource(R.drawable.ic_dash_line);
        }

    }

    /**
     * Replaces the list contents and the progress count together, then redraws all six rows.
     */
    public void setData(List<EquipmentTestingBean> list, int cont) {
        this.list.clear();
        this.list.addAll(list);
        this.cont = cont;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on the list size.
        return 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private View line;
        private View tvStartLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            line = itemView.findViewById(R.id.tv_line);
            tvStartLine = itemView.findViewById(R.id.tv_start_line);
        }
    }
}
