package com.midalix.live_teaching.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a {@link BaseRecyclerAdapter}: binds its item and hands clicks on its sub views (tagged with the
 * row's position in {@link #initSubViewClick}) to the adapter's sub view listener.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private BaseRecyclerAdapter.OnSubViewClickListener subViewClickListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void onBind(int position);

    void setSubViewClickListener(BaseRecyclerAdapter.OnSubViewClickListener listener, int position) {
        subViewClickListener = listener;
        initSubViewClick(position);
    }

    /** Sets the click listener and the position tag on the row's clickable sub views. */
    protected void initSubViewClick(int tagPosition) {
    }

    @Override
    public void onClick(View v) {
        if (subViewClickListener != null && v.getTag() instanceof Integer) {
            subViewClickListener.onSubViewClick(v, (int) v.getTag());
        }
    }
}
