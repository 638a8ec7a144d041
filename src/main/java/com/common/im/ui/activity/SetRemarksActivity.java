/*
 * Edits a group's remark name and saves it. The toolbar's Done button reads the trimmed text from
 * the input field, blocks empty input, and passes the group id and remark to the presenter. When
 * updateGroupInfoSuccess runs, the new name is written to the IM kit's cached group info and the
 * conversation record, and the remark is returned to the caller as the activity result. The clear
 * icon is shown only while the field holds text. A TextWatcher keeps it in sync after initView
 * pre-fills the field from the launching intent.
 */
package com.common.im.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.common.im.contract.SetRemarksContract;
import com.common.im.presenter.SetRemarksPresenter;
import com.common.im_ui.databinding.ActivitySetRemarkBinding;
import com.galvinex.base.R;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

@Route(path = "/rong/imkit/activity/SetRemarksActivity")
public class SetRemarksActivity extends BaseMVPActivity<ActivitySetRemarkBinding, SetRemarksPresenter> implements SetRemarksContract.SetRemarksView, View.OnClickListener {

    /**
     * Bound in initView, so onClick and the TextWatcher depend on initView having run first.
     */
    private EditText et_remarks;
    private ImageView iv_close;

    /**
     * Read from the "targetId" intent extra and sent as the group id in the presenter call.
     */
    private String targetId;
    /**
     * Starts as the "remarks" extra and is overwritten with the trimmed input each time Done is
     * tapped. The activity result returns this field.
     */
    private String remarks;

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_right_text) {
            // Trimming means input made only of spaces counts as empty and is rejected by the
            // toast below.
            remarks = et_remarks.getText().toString().trim();
            if (TextUtils.isEmpty(remarks)) {
                ToastUtil.getInstance().showShort("请输入备注名");
                return;
            }
            presenter.updateGroupInfo(targetId, remarks);

        } else if (viewId == com.common.im_ui.R.id.iv_close) {
            // 删除输入框内容
            et_remarks.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "设置备注名");
        viewBinding.toolbarInclude.tvRightText.setText("完成");
        viewBinding.toolbarInclude.tvRightText.setTextColor(getResources().getColor(R.color.color_2dc7aa));
        viewBinding.toolbarInclude.tvRightText.setVisibility(View.VISIBLE);
        viewBinding.toolbarInclude.tvRightText.setOnClickListener(this);

        et_remarks = viewBinding.etRemarks;
        iv_close = viewBinding.ivClose;
        iv_close.setOnClickListener(this);

        Intent intent = getIntent();
        targetId = intent.getStringExtra("targetId");
        remarks = intent.getStringExtra("remarks");
        // setText runs before the TextWatcher is added, so a pre-filled remark does not change the
        // clear icon's visibility.
        et_remarks.setText(remarks);

        et_remarks.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text longer than zero shows the clear icon. Clearing the field, through the icon
                // or by deleting, hides it.
                if (et_remarks.getText().toString().length() > 0) {
                    iv_close.setVisibility(View.VISIBLE);
                } else {
                    iv_close.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected ActivitySetRemarkBinding getLayoutView() {
        return ActivitySetRemarkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SetRemarksPresenter createPresenter() {
        return new SetRemarksPresenter();
    }

    @Override
    public void updateGroupInfoSuccess(String userId, String remarks) {

        // The cache and conversation updates run only when both values are non-empty. The toast,
        // the result and finish still run when they are empty.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(remarks)) {
            Group cached = RongUserInfoManager.getInstance().getGroupInfo(userId);
            // A missing cached group or portrait falls back to an empty string. That string is
            // used both for Uri.parse and for the conversation update.
            String portrait = cached != null && cached.getPortraitUri() != null ? cached.getPortraitUri().toString() : "";
            // Refreshes the locally cached group so chat screens show the new name without
            // refetching; the current portrait is kept.
            RongIM.getInstance().refreshGroupInfoCache(new Group(userId,  remarks, Uri.parse(portrait)));
            // The remark is written as the conversation title and the current portrait is kept; the
            // outcome is only logged and does not block closing the screen.
            RongIMClient.getInstance().updateConversationInfo(Conversation.ConversationType.GROUP, userId,remarks,portrait, new RongIMClient.ResultCallback() {

                @Override
                public void onSuccess(Object o) {
                    LogUtils.i("pq","设置成功");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogUtils.i("pq","设置fail:"+errorCode.msg +"\n" + "code:"+errorCode.code);
                }
            });
        }
        ToastUtil.getInstance().showShort("设置成功");

        Intent intent = new Intent();
        // Returns the field set in onClick, not the remarks parameter of this callback.
        intent.putExtra("remarks", this.remarks);
        setResult(RESULT_OK, intent);
        finish();

    }
}
