/*
 * Binds system-message rows in a BaseQuickAdapter list: title, content, send date reduced to
 * yyyy-MM-dd, an unread dot and an icon chosen from the message subType. It implements
 * LoadMoreModule and supplies a BaseLoadMoreModule, so the list can page in more rows through the
 * library's load-more support.
 */
package com.galvinex.student.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.student.R;
import com.galvinex.student.bean.SystemMessageBean;

import java.util.Date;

public class MessageBoxAdapter extends BaseQuickAdapter<SystemMessageBean.RowsBean, BaseViewHolder>
        implements LoadMoreModule {


    public MessageBoxAdapter() {
        // Every row inflates layout_message_nox_item; there is one view type.
        super(R.layout.layout_message_nox_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageBean.RowsBean item) {
        ImageView imageView = helper.getView(R.id.im_type);
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.title);
        TextView tvTitle = helper.getView(R.id.tv_content);
        tvTitle.setText(item.content);
        TextView tvDate = helper.getView(R.id.tv_date);
        // sendTime is parsed with TimeUtils' default pattern and then reformatted to day
        // precision, so the time of day is dropped from the display.
        Date date = TimeUtils.string2Date(item.sendTime);
        tvDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
        View viewUnRead = helper.getView(R.id.view_unread);
        // Only readStatus 0 shows the dot; any other value hides it. Both branches are needed
        // because recycled rows keep the previous visibility.
        if (item.readStatus == 0) {
            viewUnRead.setVisibility(View.VISIBLE);
        } else {
            viewUnRead.setVisibility(View.GONE);
        }
        // "INCOME","VIDEO","LIVE","STYLE","EVALUATE","PRACTICE","TEACHER_AUTH",
        // "MUSICIAN_AUTH","VIP","MUSIC_SHEET","HOMEWORK","COURSE","PIANO_ROOM",
        // "ACTIVITY","GROUP_CHAT"
        switch (item.subType) {
            // Switching on a String throws NullPointerException when subType is null, so every
            // item needs a non-null subType. Each case sets the background so a recycled row never
            // keeps an old icon.
            case "INCOME":
                imageView.setBackgroundResource(R.drawable.icon_message_income);
                break;
            case "VIDEO":
                imageView.setBackgroundResource(R.drawable.icon_message_video);
                break;
            case "LIVE":
                imageView.setBackgroundResource(R.drawable.icon_message_live);
                break;
            case "STYLE":
                imageView.setBackgroundResource(R.drawable.icon_message_audit);
                break;
            case "EVALUATE":
                imageView.setBackgroundResource(R.drawable.icon_message_evaluate);
                break;
            case "PRACTICE":
                imageView.setBackgroundResource(R.drawable.icon_message_practice);
                break;
            case "TEACHER_AUTH":
                imageView.setBackgroundResource(R.drawable.icon_message_teacher_auth);
                break;
            case "MUSICIAN_AUTH":
                imageView.setBackgroundResource(R.drawable.icon_message_music_auth);
                break;
            case "VIP":
                imageView.setBackgroundResource(R.drawable.icon_message_vip);
                break;
            case "MUSIC_SHEET":
                imageView.setBackgroundResource(R.drawable.icon_message_music_sheet);
                break;
            case "HOMEWORK":
                imageView.setBackgroundResource(R.drawable.icon_message_homework);
                break;
            case "COURSE":
                imageView.setBackgroundResource(R.drawable.icon_message_course);
                break;
            case "PIANO_ROOM":
                imageView.setBackgroundResource(R.drawable.icon_message_piano);
                break;
            case "ACTIVITY":
                imageView.setBackgroundResource(R.drawable.icon_item_acytivity_msg);
                break;
            case "GROUP_CHAT":
                imageView.setBackgroundResource(R.drawable.icon_message_group_chat);
                break;
            default:
                // Any subType not listed above, including an empty string, gets the generic icon.
                imageView.setBackgroundResource(R.drawable.icon_message_other);
                break;
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Called by the library when the adapter implements LoadMoreModule; it returns a fresh
        // module bound to this adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
