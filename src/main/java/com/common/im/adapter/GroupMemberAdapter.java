package com.common.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.im.bean.GroupMemberBean;
import com.common.im_ui.R;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.usercenter.helper.UserHelper;

import io.rong.imkit.utils.GroupUtils;

import java.util.List;

/**
 * Binds group members in a list grouped by suspension tag. Each row shows avatar, nickname, an
 * admin tag and a teacher tag, and a divider between rows of the same group. The IM user id is
 * read once when the adapter is made and hides the check icon on the current user's own row.
 */
public class GroupMemberAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {
    private String currentId;

    public GroupMemberAdapter(List<GroupMemberBean> data) {
        super(R.layout.group_member_list_item, data);
        currentId = UserHelper.getImUserId();
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberBean friendBean) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_type = helper.getView(R.id.tv_type);
        View vw_line = helper.getView(R.id.view_line);
        ImageView iv_check = helper.getView(R.id.imageView2);
        // The position is looked up from the item, so the next item can be read from getData.
        int pos = getItemPosition(friendBean);
        if (pos == getItemCount() - 1) {
            vw_line.setVisibility(View.INVISIBLE);
        } else {
            // The divider shows only when the next item has the same tag; for tags A, A, B the
            // first row shows it, the second does not, and the last row never does.
            if (friendBean.getSuspensionTag().equals(getData().get(pos + 1).getSuspensionTag())) {
                vw_line.setVisibility(View.VISIBLE);
            } else {
                vw_line.setVisibility(View.INVISIBLE);
            }
        }

        helper.getView(R.id.iv_group_admin_tag).setVisibility(friendBean.isAdmin() ? View.VISIBLE : View.GONE);
        View klx_tag_view = helper.getView(R.id.ll_klx_tag);
        if (GroupUtils.isTeacher(friendBean.getRoleType())) {
            klx_tag_view.setVisibility(View.VISIBLE);
        } else {
            klx_tag_view.setVisibility(View.GONE);
        }

        if (friendBean != null) {
            GlideUtils.INSTANCE.loadImage(getContext(), friendBean.getAvatar(), iv_icon);
            tv_title.setText(friendBean.getNickname());
            // TextUtils.equals treats two nulls as equal and accepts a null on either side.
            if (TextUtils.equals(currentId, friendBean.getUserId())) {
                iv_check.setVisibility(View.GONE);
            } else {
                iv_check.setVisibility(View.VISIBLE);
            }
        }
    }
}
