/*
 * Fills a list view with whiteboard names, each followed by its 1-based row number.
 * setWhiteBoardList keeps the given list and redraws. getView inflates each row view once and
 * reuses it through a holder stored in the view's tag.
 */
package com.midalix.live_teaching.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midalix.live_teaching.R;
import com.midalix.live_teaching.model.WhiteBoard;

import java.util.List;

public class WhiteBoardListAdapter extends BaseAdapter {
    private List<WhiteBoard> whiteBoardList;

    @Override
    public int getCount() {
        // A null or empty list gives zero rows.
        return null == whiteBoardList || whiteBoardList.size() <= 0 ? 0 : whiteBoardList.size();
    }

    @Override
    public WhiteBoard getItem(int position) {
        return whiteBoardList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    private class ViewHolder {
        TextView resourceNameTv;
        ImageView resourcePreviewIv;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        WhiteBoardListAdapter.ViewHolder viewHolder = null;
        // A fresh row is inflated and its holder cached in the tag. A reused convertView takes its
        // holder back from the tag instead of looking up views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_item_white_board_list, parent, false);
            viewHolder = new WhiteBoardListAdapter.ViewHolder();
            viewHolder.resourceNameTv = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.resourcePreviewIv = (ImageView) convertView.findViewById(R.id.iv_preview);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (WhiteBoardListAdapter.ViewHolder) convertView.getTag();
        }

        WhiteBoard whiteBoard = getItem(position);
        // A board named "Board" at position 0 shows "Board1".
        viewHolder.resourceNameTv.setText(whiteBoard.getName() + (position + 1));
        return convertView;
    }

    /**
     * Stores the reference, not a copy, then redraws all rows.
     */
    public void setWhiteBoardList(List<WhiteBoard> whiteBoardList) {
        this.whiteBoardList = whiteBoardList;
        notifyDataSetChanged();
    }
}
