/*
 * Shows the settings for one group chat, identified by the "targetId" intent extra. The screen has
 * the group's portrait, name, member count, a horizontal strip of members, a mute checkbox, and
 * links to history, notice, appeal, member list and join requests. The teacher client also sees
 * the join-request count, can edit the group remark, and gets a dissolve button; other clients see
 * "发消息" on that button, which only closes the screen. onResume re-queries group detail, members
 * and, for teachers, join requests. The presenter's callbacks write the results into the views.
 * The data list is shared by the adapter, the member-list link and onGroupUsers, which refills it
 * in place.
 */
package com.common.im.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.im.adapter.MessageSettingGroupMemberAdapter;
import com.common.im.bean.GroupApplyBean;
import com.common.im.bean.GroupMemberBean;
import com.common.im.bean.RongIMGroupInfo;
import com.common.im.contract.ChatGroupSettingContract;
import com.common.im.presenter.ChatGroupSettingPresenter;
import com.common.im_ui.R;
import com.common.im_ui.databinding.ActivityChatGroupSettingBinding;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.JumpUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.widgets.dialog.CommonDialog;
import com.galvinex.usercenter.helper.UserHelper;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.GroupUtils;
import io.rong.imkit.utils.helper.ChatGroupHelper;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/rong/imkit/activity/ChatGroupSettingActivity")
public class ChatGroupSettingActivity extends BaseMVPActivity<ActivityChatGroupSettingBinding, ChatGroupSettingPresenter> implements ChatGroupSettingContract.ChatGroupSettingView, View.OnClickListener {
    private ImageView iv_portrait;
    private TextView tv_group_name;
    private TextView tv_class_num;
    private TextView tv_group_member_list;
    private RecyclerView recyclerView;
    private CheckBox cb_message;
    private String targetId;
    private String name;
    private TextView tv_group_apply_count;
    private TextView tv_group_name_remarks;
    /**
     * Ties the remark screen's result to the branch in onActivityResult that updates both name
     * labels.
     */
    private final int REQUEST_GROUP_REMARKS_CODE = 100;
    MessageSettingGroupMemberAdapter adapter;
    /**
     * This same instance is handed to the adapter in initView. onGroupUsers therefore refills it
     * rather than replacing it, and the member-list link passes it on.
     */
    List<GroupMemberBean> data = new ArrayList<>();

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_history_message) {
            ARouter.getInstance().build("/rong/imkit/activity/SearchHistoryMessageActivity").withString("targetId", targetId).navigation();
        } else if (view.getId() == R.id.tv_group_name_remarks) {
            //群名称备注（群名称相关内容 回调）
            if (!BaseApplication.Companion.isTeacherClient()) {
                // In non-teacher clients the remark label is display-only, so tapping it does
                // nothing.
                return;
            }
            // Passes the current trimmed label as "remarks" and opens the screen for a result, so
            // the edited remark comes back through onActivityResult.
            ARouter.getInstance().build("/rong/imkit/activity/SetRemarksActivity").withString("targetId", targetId).withString("remarks", tv_group_name_remarks.getText().toString().trim()).navigation(this, REQUEST_GROUP_REMARKS_CODE);
        } else if (view.getId() == R.id.tv_group_member_list) {
            //全部群成员
            if (data != null) {
                // The field is typed as List, so the cast is needed for withSerializable. The list
                // itself is an ArrayList, which is Serializable.
                ARouter.getInstance().build("/rong/imkit/activity/GroupMemberActivity").withSerializable("list", (Serializable) data).navigation();
            }
        } else if (view.getId() == R.id.tv_group_apply_count) {
            //请求加群列表
            ARouter.getInstance().build("/rong/imkit/activity/JoinGroupApplyActivity").withString("targetId", targetId).navigation();
        } else if (view.getId() == R.id.tv_feedback) {
            //投诉申诉
            ARouter.getInstance().build("/rong/imkit/activity/ImAppealActivity").withString("targetId", targetId).withString("name", name).withString("type", "GROUP").navigation();
        } else if (view.getId() == R.id.tv_notice) {
            //群公告
            ARouter.getInstance().build("/rong/imkit/activity/NoticeActivity").withString("targetId", targetId).navigation();
        } else if (view.getId() == R.id.btn_confirm) {
            //解散群组（发消息）
            if (BaseApplication.Companion.isTeacherClient()) {
                // Teachers must confirm in a dialog before dissolving. Other clients just close
                // this screen, returning to whatever opened it.
                showConfirmDialog();
            } else {
                finish();
            }
        }
    }

    /**
     * On confirm, the dialog is dismissed and a dissolve request is sent for targetId; success is
     * handled in dissolveChatGroupSuccess. On cancel, the dialog only closes.
     */
    private void showConfirmDialog() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.show();
        commonDialog.setTitle("提示");
        commonDialog.setContent("确认解散群组吗?");
        commonDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
                presenter.dissolveChatGroup(targetId);
            }
        });
        commonDialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a light status bar, so its icons are drawn dark.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "群设置");
        iv_portrait = viewBinding.ivPortrait;
        tv_group_name = viewBinding.tvGroupName;
        tv_class_num = viewBinding.tvClassNum;
        tv_group_member_list = viewBinding.tvGroupMemberList;
        tv_group_member_list.setOnClickListener(this);
        recyclerView = viewBinding.recyclerView;
        Button btn_confirm = viewBinding.btnConfirm;
        // The bottom button's label and the join-request row follow the client type, matching the
        // branches in onClick for btn_confirm and tv_group_apply_count.
        if (BaseApplication.Companion.isTeacherClient()) {
            btn_confirm.setText("解散群组");
            viewBinding.llChatJoinApply.setVisibility(View.VISIBLE);
        } else {
            btn_confirm.setText("发消息");
            viewBinding.llChatJoinApply.setVisibility(View.GONE);
        }

        tv_group_apply_count = viewBinding.tvGroupApplyCount;
        tv_group_apply_count.setOnClickListener(this);
        tv_group_name_remarks = viewBinding.tvGroupNameRemarks;
        tv_group_name_remarks.setOnClickListener(this);
        viewBinding.llHistoryMessage.setOnClickListener(this);
        cb_message = viewBinding.cbMessage;
        viewBinding.tvNotice.setOnClickListener(this);
        viewBinding.tvFeedback.setOnClickListener(this);
        viewBinding.btnConfirm.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Members scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new MessageSettingGroupMemberAdapter(data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping your own avatar does nothing. Any other member opens a private chat by
                // id; the nickname is read from data at the same position, because the adapter
                // holds the same list.
                GroupMemberBean item = (GroupMemberBean)adapter.getItem(position);
                String imUserId = UserHelper.getImUserId();
                if(TextUtils.equals(item.getUserId(),imUserId)){
                    return;
                }
                RongIM.getInstance().startPrivateChat(ChatGroupSettingActivity.this, item.getUserId() + "", data.get(position).getNickname());
            }
        });


    }

    @Override
    public void initData() {
        super.initData();
        targetId = getIntent().getStringExtra("targetId");
        name = getIntent().getStringExtra("name");
        // Loads the group's current notification setting, which is then shown through
        // onConversation.
        presenter.conversationGet(Conversation.ConversationType.GROUP, targetId);
        cb_message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only for a user tap. The setChecked call in onConversation
                // therefore updates the box without sending a mute or unmute request back.
                if (buttonView.isPressed()) {
                    // Checked means do-not-disturb; unchecked restores NOTIFY.
                    if (isChecked) {
                        presenter.conversationMute(Conversation.ConversationType.GROUP, targetId, Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
                    } else {
                        presenter.conversationGetUnmute(Conversation.ConversationType.GROUP, targetId, Conversation.ConversationNotificationStatus.NOTIFY);
                    }
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-run each time the screen returns to the front. Changes made on the notice, member or
        // join-request screens show up without reopening this one.
        presenter.queryGroupDetail(targetId);
        presenter.queryGroupMembers(targetId);
        if (BaseApplication.Companion.isTeacherClient()) {
            presenter.groupApplyList(targetId);
        }

    }



    @Override
    protected ActivityChatGroupSettingBinding getLayoutView() {
        return ActivityChatGroupSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ChatGroupSettingPresenter createPresenter() {
        return new ChatGroupSettingPresenter();
    }

    @Override
    public void onConversation(boolean isNotify) {
        cb_message.setChecked(isNotify);
    }

    @Override
    public void onGroupUsers(List<GroupMemberBean> data, String groupId) {
        // Refills the list in place so the adapter keeps the same backing list.
        this.data.clear();
        this.data.addAll(data);
        // The label carries the member count; with 12 members it reads "查看全部12名群成员".
        tv_group_member_list.setText("查看全部" + data.size() + "名群成员");
        for(int i = 0;i < data.size();i++){
            // Each member is handled in its own try, so an exception on one entry skips only that
            // member's cache refresh and the loop continues.
            try {
                GroupMemberBean item = data.get(i);
                String userId = item.getUserId()+"";
                String nickname = item.getNickname();
                // Same admin and role extra that MessageFragment builds, so RongIM can show member
                // roles inside the chat.
                String groupUserInfoExtra = GroupUtils.getGroupUserInfoExtra(item.isAdmin(),item.getRoleType());
                if(!TextUtils.isEmpty(userId)){
                    GroupUserInfo groupUserInfo = new GroupUserInfo(groupId, userId, nickname, groupUserInfoExtra);
                    RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);
                }
            }catch (Exception e){

            }
        }

    }

    @Override
    public void onQueryGroupDetail(RongIMGroupInfo data) {
        if (data != null) {
            // The portrait is a local drawable chosen from the group id by ChatGroupHelper, not an
            // image loaded from a URL.
            iv_portrait.setImageResource(ChatGroupHelper.getChatGroupAvatarFromId(data.getId()));
            // Shows the count against a fixed 500, for example "37/500", and hides the label when
            // the count string is empty.
            if (!TextUtils.isEmpty(data.getMemberNum())) {
                tv_class_num.setVisibility(View.VISIBLE);
                tv_class_num.setText(data.getMemberNum() + "/500");
            } else {
                tv_class_num.setVisibility(View.GONE);
            }
            tv_group_name.setText(data.getName());
            // Both labels start with the server name; a successful remark edit later overwrites
            // both in onActivityResult.
            tv_group_name_remarks.setText(data.getName());
        }
    }

    @Override
    public void dissolveChatGroupSuccess(String targetId) {
        ToastUtil.getInstance().showShort("解散成功");
        //回到主页面
        JumpUtils.jumpMain(2);
    }

    @Override
    public void groupApplyListSuccess(List<GroupApplyBean> data) {
        // The result can arrive after the activity is gone or before the label is bound, so it
        // returns early in either case.
        if(!checkActivityExist()){
            return;
        }
        if(tv_group_apply_count == null){
            return;
        }
        // Shows the number of pending requests, for example 3 → "3人". A null or empty list shows
        // "0人".
        if (data != null && data.size() > 0) {
            tv_group_apply_count.setText(data.size() + "人");
        } else {
            tv_group_apply_count.setText("0人");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the remark screen counts. The new remark then replaces
        // both the group-name label and the remark label.
        if (resultCode == RESULT_OK && requestCode == REQUEST_GROUP_REMARKS_CODE) {
            tv_group_name_remarks.setText(data.getStringExtra("remarks"));
            tv_group_name.setText(data.getStringExtra("remarks"));
        }
    }
}
