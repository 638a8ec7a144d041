/*
 * Shows a list of course status filter labels and colors the title of the row at the selected
 * position with color_2dc7aa, and every other row with black_333. setSelect stores the chosen
 * position and redraws all rows, and getSelectPosition reads the stored position back.
 */
package com.galvinex.student.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.student.R;
import com.galvinex.student.bean.CourseFilterStatusBean;

public class CourseStatusFilterAdapter extends BaseQuickAdapter<CourseFilterStatusBean, BaseViewHolder> {
    /**
     * -1 matches no row, so until setSelect is called every title is drawn in black_333.
     */
    private int selectPosition = -1;
    public CourseStatusFilterAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseFilterStatusBean courseFilterStatusBean) {
        baseViewHolder.setText(R.id.tv_title,courseFilterStatusBean.showText);
        TextView tvTitle = (TextView)baseViewHolder.getView(R.id.tv_title);
        // The row's position is looked up from the bean, not from the holder, and then compared
        // with the stored selection.
        if (getItemPosition(courseFilterStatusBean) == selectPosition) {
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
        } else {
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.black_333));
        }
    }


    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelect(int position) {
        this.selectPosition = position;
        // A full refresh is needed because both the old and the new selected rows must be
        // recolored.
        notifyDataSetChanged();
    }

}
