/*
 * Base adapter that tags each bound item view with its adapter position and sends taps, long
 * presses and sub-view clicks to listeners that receive that position. The adapter itself is the
 * shared click handler for every row and reads the row back from the view's tag. Listeners are
 * attached in onBindViewHolder, so they must be set before items bind to reach those rows.
 */
package com.midalix.live_teaching.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<V extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    public OnSubViewClickListener onSubViewClickListener;


    /**
     * 记录当前触发时间
     */
    private long tempTime;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnSubViewClickListener(OnSubViewClickListener onSubViewClickListener) {
        this.onSubViewClickListener = onSubViewClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The position is stored as a boxed Integer in the tag. The shared onClick and onLongClick
        // handlers read it back to learn which row was tapped, so it holds the position from the
        // last bind.
        holder.itemView.setTag(position);
        holder.onBind(position);
        // A handler is attached only when its listener is set. Rows bound before a listener was
        // assigned get no handler until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(this);
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(this);
        }
        if (onSubViewClickListener != null) {
            //因为itemView以及itemView中的子view都可以点击，所以你必须在所有可以点击的子view中设置监听事件
            holder.setSubViewClickListener(onSubViewClickListener, position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            int position = (int) v.getTag();
            // tempTime starts at 0, so the first click always passes. After that, clicks within
            // 1000 ms of the last accepted one are dropped for all rows together. For example,
            // taps at 0 ms and 600 ms fire once, and a tap at 1200 ms fires again.
            long currentTime = System.currentTimeMillis();
            //两次点击大于1秒才生效
            if (currentTime - tempTime > 1000) {
                onItemClickListener.onItemClick(position);
                tempTime = currentTime;
            }
        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    @Override
    public boolean onLongClick(View v) {
        // Views without a tag skip the listener, but the long press is still consumed by the
        // return below.
        if (v.getTag() != null) {
            int position = (int) v.getTag();
            onItemLongClickListener.onItemLongClick(position);
        }
        //返回true是为了将长按事件消费掉，不继续传递了。如果要继续传递，就应该设置为false
        return true;
    }


    public interface OnSubViewClickListener {
        void onSubViewClick(View v, int position);
    }
}
