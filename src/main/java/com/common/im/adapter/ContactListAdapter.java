/*
 * Binds ContactListBean rows: nickname text, avatar loaded from its URL, and a tag view shown only
 * when GroupUtils says the role type is a teacher. The layout is passed in by the caller.
 */
package com.common.im.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.im.bean.ContactListBean;
import com.common.im_ui.R;
import com.galvinex.base.utils.GlideUtils;

import io.rong.imkit.utils.GroupUtils;

public class ContactListAdapter extends BaseQuickAdapter<ContactListBean, BaseViewHolder> {
    public ContactListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContactListBean contactListBean) {
        baseViewHolder.setText(R.id.tv_name, contactListBean.friendNickname);
        ImageView icon = baseViewHolder.getView(R.id.iv_icon);
        GlideUtils.INSTANCE.loadImage(getContext(), contactListBean.friendAvatar, icon);
        View klx_tag_view = baseViewHolder.getView(R.id.ll_klx_tag);
        // GONE, not INVISIBLE, so the tag takes no space on rows for non-teachers.
        if (GroupUtils.isTeacher(contactListBean.roleType)) {
            klx_tag_view.setVisibility(View.VISIBLE);
        } else {
            klx_tag_view.setVisibility(View.GONE);
        }
    }
}
