/*
 * Lists group notices in pages loaded on demand: each row shows the group avatar, author name,
 * time, a pinned marker, title and content. On the teacher client a settings icon is shown, and
 * its clicks go with the row's notice to the listener set through setmSettingClickListener. The
 * listener is read when a click happens, so it may be set before or after rows are bound; with
 * none set, clicks do nothing.
 */
package com.common.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.im.bean.GroupNoticeBean;
import com.common.im_ui.R;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.utils.DateUtil;

import io.rong.imkit.utils.helper.ChatGroupHelper;

import java.util.List;

public class NoticeListAdapter extends BaseQuickAdapter<GroupNoticeBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    private SettingClickListener mSettingClickListener;

    public NoticeListAdapter(List<GroupNoticeBean.RowsBean> data) {
        super(R.layout.notice_list_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupNoticeBean.RowsBean bean) {
        ImageView ivPortrait = helper.getView(R.id.iv_portrait);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvRoof = helper.getView(R.id.tv_roof);
        ImageView ivSetting = helper.getView(R.id.iv_setting);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvRead = helper.getView(R.id.tv_read);

        ivPortrait.setImageResource(ChatGroupHelper.getChatGroupAvatarFromId(bean.groupId));
        tvName.setText(bean.username);
        // The update time is shown when present, otherwise the creation time, so an edited notice
        // shows when it last changed.
        tvTime.setText(DateUtil.dateFormatNoSecond(TextUtils.isEmpty(bean.updateTime) ? bean.createTime : bean.updateTime));
        if (bean.topFlag) {
            tvRoof.setVisibility(View.VISIBLE);
        } else {
            tvRoof.setVisibility(View.GONE);
        }
        tvTitle.setText(bean.title);
        tvContent.setText(bean.content);
        // The icon appears only on the teacher client; on other clients it is hidden.
        if (BaseApplication.Companion.isTeacherClient()) {
            ivSetting.setVisibility(View.VISIBLE);
        } else {
            ivSetting.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind and captures this row's bean, so a recycled row
        // reports the notice it now shows, not an earlier one.
        ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSettingClickListener != null) {
                    mSettingClickListener.onSettingClick(v,bean);
                }
            }
        });
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Callback for the settings icon, given the clicked view and that row's notice.
     */
    public interface SettingClickListener{
        void onSettingClick(View view,GroupNoticeBean.RowsBean bean);
    }

    public void setmSettingClickListener(SettingClickListener mSettingClickListener) {
        this.mSettingClickListener = mSettingClickListener;
    }

}
