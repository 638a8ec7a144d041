package com.common.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.im.bean.GroupApplyBean;
import com.common.im_ui.R;
import com.galvinex.base.utils.GlideUtils;

import java.util.List;

/**
 * Binds join-group applications: name, avatar with a default student head, description and
 * creation time. A select mode flag controls whether each row shows a check image reflecting the
 * item's own selected state.
 */
public class JoinGroupApplyAdapter extends BaseQuickAdapter<GroupApplyBean, BaseViewHolder> {
    private boolean isSelect;

    public JoinGroupApplyAdapter(List<GroupApplyBean> data) {
        super(R.layout.layout_join_group_item, data);
    }

    /**
     * Only stores the flag; rows show the change the next time they are bound.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupApplyBean item) {
        ImageView mCheckImg = helper.getView(R.id.im_check);
        ImageView mHeaderImg = helper.getView(R.id.im_header);
        TextView mNameText = helper.getView(R.id.tv_name);
        TextView mContentText = helper.getView(R.id.tv_content);
        TextView mDateText = helper.getView(R.id.tv_date);

        // In select mode the check image is shown and its drawable follows item.isSelect();
        // otherwise it is GONE and takes no space.
        if (isSelect) {
            mCheckImg.setVisibility(View.VISIBLE);
            if (item.isSelect()) {
                mCheckImg.setBackgroundResource(R.drawable.icon_item_select);
            } else {
                mCheckImg.setBackgroundResource(R.drawable.icon_item_normal);
            }
        } else {
            mCheckImg.setVisibility(View.GONE);
        }
        mNameText.setText(item.getUsername());
        // The last argument is the default head drawable used when the avatar is missing or cannot
        // be loaded.
        GlideUtils.INSTANCE.loadImage(getContext(), item.getAvatar(), mHeaderImg, R.drawable.ic_stu_student_head);
        mContentText.setText(item.getDesc());
        mDateText.setText(item.getCreateTime());
    }
}
