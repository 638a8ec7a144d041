/*
 * Binds homework list rows: a header for the teacher or course, subject tags in a nested
 * horizontal list, the lesson time range, attendance, a submit button and a review label. Rows are
 * supplied later through the adapter's data methods, and paging comes from the load-more module
 * created below. Taps on the chat icon reach the host through the adapter's child click listener.
 */
package com.galvinex.student.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.HomeworkListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：作业列表item
 */
public class HomeworkAdapter extends BaseQuickAdapter<HomeworkListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    public HomeworkAdapter() {
        super(R.layout.layout_item_homework);
        // Registering iv_go_chat here is what makes the library forward taps on that view to the
        // host's child click listener.
        addChildClickViewIds(R.id.iv_go_chat);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkListBean.RowsBean item) {
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_join_state = helper.getView(R.id.tv_join_state);
        TextView tv_submit = helper.getView(R.id.tv_submit);
        ImageView im_header = helper.getView(R.id.im_header);
        TextView tv_name = helper.getView(R.id.tv_name);
        RecyclerView rv_mark = helper.getView(R.id.rv_mark);

        // Only PRACTICE rows show the teacher's avatar and name. Every other type shows a fixed
        // room icon with the course group name instead.
        if (TextUtils.equals(item.type, "PRACTICE")){//单独辅导
            GlideUtils.INSTANCE.loadImage(getContext(), item.teacherAvatar, im_header,R.drawable.icon_teacher_default_head);
            tv_name.setText(item.teacherName);
        }else {
            im_header.setImageResource(R.drawable.icon_piano_room_course);
            tv_name.setText(item.courseGroupName);
        }

        // TextUtils.isEmpty is true for both null and "", so either case hides the tag strip.
        if (!TextUtils.isEmpty(item.subjectName)){
            rv_mark.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            // Subjects arrive as one comma-separated string: "piano,theory" gives two tags, while
            // a string without a comma becomes a single tag. String.split drops trailing empty
            // pieces, so "piano," also gives one tag.
            if (item.subjectName.contains(",")){
                String[] split = item.subjectName.split(",");
                for (String s : split) {
                    list.add(s);
                }
            }else {
                list.add(item.subjectName);
            }
            // A new layout manager and tag adapter are made on every bind because the nested list
            // belongs to a recycled row and must show this row's subjects.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_mark.setLayoutManager(layoutManager);
            rv_mark.setAdapter(new ItemMarkAdapter(list));
        }else {
            rv_mark.setVisibility(View.GONE);
        }
        tv_date.setText(UiUtils.getCourseTimeString(item.startTime, item.endTime));

        // absenteeism 0 means the student attended; any other value is shown as absent in the
        // warning color.
        if (item.absenteeism == 0){//否代表到课没有旷课
            tv_join_state.setText("到课");
            tv_join_state.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }else {
            tv_join_state.setText("旷课");
            tv_join_state.setTextColor(getContext().getResources().getColor(R.color.color_ff4e19));
        }
        // The submit button appears only for NOTCOMMIT. Such a row then falls to the last branch
        // below, so it shows the button with the review label hidden.
        if (TextUtils.equals(item.homeworkStatus,"NOTCOMMIT")){//未提交
            tv_submit.setText("去提交");
            tv_submit.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
            tv_submit.setBackgroundResource(R.drawable.bg_2dc7aa_border);
            tv_submit.setVisibility(View.VISIBLE);
        }else {
            tv_submit.setVisibility(View.GONE);
        }

        // Only NOTREVIEW and REVIEWED show a review label. Any other status, including a null one,
        // hides it.
        if (TextUtils.equals(item.homeworkStatus,"NOTREVIEW")){
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("未点评");
            tv_state.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
        }else if (TextUtils.equals(item.homeworkStatus,"REVIEWED")){
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("已点评");
            tv_state.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }else {
            tv_state.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returning a BaseLoadMoreModule here is what lets the library attach load-more paging to
        // this adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
