/*
 * Binds piano-room course rows into a fixed item layout and supports paged loading through the
 * BaseQuickAdapter load-more module. Each row shows a time range that UiUtils builds from the
 * start and end times, the group name, the subject name and a colored status label. Taps on the
 * chat icon reach the host through the library's child-click listener.
 */
package com.galvinex.student.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.PianoRoomCourseListBean;

public class PianoRoomCourseListAdapter extends BaseQuickAdapter<PianoRoomCourseListBean.RowsBean, BaseViewHolder>
        implements LoadMoreModule{
    public PianoRoomCourseListAdapter(){
        super(R.layout.item_piano_room_course_list_layout);
        // Registering iv_go_chat sends taps on that icon to the adapter's child-click listener
        // instead of the item click listener.
        addChildClickViewIds(R.id.iv_go_chat);
    }
    @Override
    protected void convert(BaseViewHolder holder, PianoRoomCourseListBean.RowsBean data) {
        holder.setText(R.id.tv_time, UiUtils.getCourseTimeString(data.startTime, data.endTime));
        holder.setText(R.id.tv_title, data.courseGroupName);
        holder.setText(R.id.tv_course_name, data.subjectName);

        TextView status = holder.getView(R.id.tv_course_status);
        // Only NOT_START, ING and COMPLETE set text and color. Any other status, or null, leaves
        // the label blank.
        status.setText("");
        // These three checks are separate ifs, but a status string can match at most one of them,
        // so the order does not matter.
        if(TextUtils.equals("NOT_START", data.status)){
            status.setText("未开始");
            status.setTextColor(getContext().getResources().getColor(R.color.color_ff802c));
        }
        if (TextUtils.equals("ING", data.status)){
            status.setText("进行中");
            status.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
        }
        if (TextUtils.equals("COMPLETE", data.status)){
            status.setText("已结束");
            status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
