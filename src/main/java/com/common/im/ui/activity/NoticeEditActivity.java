/*
 * Creates or updates one group notice from a title field, a body field and a pin checkbox.
 * initView fills the fields from intent extras. The commit button rejects an empty trimmed title
 * or body with a toast. It then calls createGroupNotice when no title extra arrived, and
 * noticeUpdate with the id extra otherwise. Either success callback shows a toast and finishes,
 * and the list screen reloads in its onResume.
 */
package com.common.im.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.im.contract.NoticeEditContract;
import com.common.im.presenter.NoticeEditPresenter;
import com.common.im_ui.databinding.ActivityNoticeEditBinding;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;

@Route(path = "/rong/imkit/activity/NoticeEditActivity")
public class NoticeEditActivity extends BaseMVPActivity<ActivityNoticeEditBinding, NoticeEditPresenter>
    implements NoticeEditContract.NoticeEditView, View.OnClickListener {
  EditText etNotice;
  CheckBox cbRoof;
  Button btnCommit;
  EditText etTitle;
  private String targetId;
  private String title;
  private String notice;
  private boolean isTop;
  private long id;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void initView() {
    initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "群公告编辑");
    etNotice = viewBinding.etNotice;
    etTitle = viewBinding.etTitle;
    cbRoof = viewBinding.cbRoof;
    btnCommit = viewBinding.btnCommit;

    Intent intent = getIntent();
    targetId = intent.getStringExtra("targetId");
    title = intent.getStringExtra("title");
    notice = intent.getStringExtra("notice");
    // Missing extras default to unpinned and id 0. The id is sent only in update mode, which needs
    // a non-empty title extra.
    isTop = intent.getBooleanExtra("isTop", false);
    id = intent.getLongExtra("id", 0);

    cbRoof.setChecked(isTop);
    etTitle.setText(title);
    etNotice.setText(notice);
    btnCommit.setOnClickListener(
        view -> {
          String s = etTitle.getText().toString().trim();
          // Checks run on trimmed text, so whitespace-only input counts as empty and nothing is
          // sent.
          if (TextUtils.isEmpty(s)) {
            ToastUtil.getInstance().showShort("请输入标题");
            return;
          }
          String s1 = etNotice.getText().toString().trim();
          if (TextUtils.isEmpty(s1)) {
            ToastUtil.getInstance().showShort("请填写群公告，1-255字");
            return;
          }

          // The mode follows the title extra, not the edited text. A screen opened with a title
          // always updates the notice with that id, even if the user changes the title.
          if (TextUtils.isEmpty(title)) {
            // 发布
            presenter.createGroupNotice(s, s1, targetId, cbRoof.isChecked());
          } else {
            // 更新
            presenter.noticeUpdate(id, targetId, s, s1, cbRoof.isChecked());
          }
        });
  }

  @Override
  protected ActivityNoticeEditBinding getLayoutView() {
    return ActivityNoticeEditBinding.inflate(getLayoutInflater());
  }

  @Override
  protected NoticeEditPresenter createPresenter() {
    return new NoticeEditPresenter();
  }

  @Override
  public void updateGroupNoticeSuccess() {
    ToastUtil.getInstance().showShort("发布成功");
    finish();
  }

  @Override
  public void createGroupNoticeSuccess() {
    ToastUtil.getInstance().showShort("发布成功");
    finish();
  }

  @Override
  public void onClick(View v) {}
}
