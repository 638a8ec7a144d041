/*
 * Shows a paged list of notices for the group whose id arrives as the targetId extra, and lets the
 * user add, edit, pin, unpin or delete them. Every load goes through queryData, which asks the
 * presenter for currentPage. The results come back in queryGroupNoticeSuccess or
 * queryGroupNoticeError, which refill or extend the adapter and settle the refresh or load-more
 * state. onResume, pull-to-refresh and each successful update or delete reset currentPage to 1, so
 * the list is rebuilt from the first page. Creating and editing happen in NoticeEditActivity,
 * which is opened by route with the notice fields as extras.
 */
package com.common.im.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.im.adapter.NoticeListAdapter;
import com.common.im.adapter.NoticePopuListAdapter;
import com.common.im.bean.GroupNoticeBean;
import com.common.im.contract.NoticeContract;
import com.common.im.presenter.NoticePresenter;
import com.common.im_ui.databinding.ActivityNoticeBinding;
import com.galvinex.base.R;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.PopupUtil;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.widgets.EmptyViewLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/rong/imkit/activity/NoticeActivity")
public class NoticeActivity extends BaseMVPActivity<ActivityNoticeBinding, NoticePresenter>
    implements NoticeContract.NoticeView, View.OnClickListener {

  /**
   * Backed by noticeData when built. A page 1 result replaces its data through setNewInstance, and
   * later pages are appended with addData.
   */
  private NoticeListAdapter mAdapter;
  /**
   * Group id read from the intent in initView. It is sent with every query and update and passed
   * to the editor.
   */
  private String targetId = "";
  RecyclerView recyclerView;
  ImageView floatbutton;

  List<GroupNoticeBean.RowsBean> noticeData = new ArrayList<>();
  /**
   * 1-based number of the last requested page. The load-more listener increments it before
   * requesting, and a failed load-more decrements it again.
   */
  private int currentPage;
  /**
   * Set from the size of the last non-empty page. While false, the load-more listener ends loading
   * instead of sending a request.
   */
  private boolean hasNext = true;

  @Override
  public void onClick(View v) {
    // Only the toolbar right button reaches the editor here, and it passes targetId alone, so the
    // editor gets no title and creates a new notice.
    if (v.getId() == R.id.tv_right) {
      ARouter.getInstance()
          .build("/rong/imkit/activity/NoticeEditActivity")
          .withString("targetId", targetId)
          .navigation();
    }
  }

  @Override
  protected void initView() {
    initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "群公告");
    // The add button is shown and wired only on the teacher client; other clients have no way to
    // create notices from this screen.
    if (BaseApplication.Companion.isTeacherClient()) {
      viewBinding.toolbarInclude.tvRight.setImageResource(
              com.common.im_ui.R.drawable.icon_chat_group_notice_add);
      viewBinding.toolbarInclude.tvRight.setVisibility(View.VISIBLE);
      viewBinding.toolbarInclude.tvRight.setOnClickListener(this);
    } else {
      // 隐藏
      viewBinding.toolbarInclude.tvRight.setVisibility(View.GONE);
    }
    targetId = getIntent().getStringExtra("targetId");
    recyclerView = viewBinding.recyclerView;
    floatbutton = viewBinding.floatbutton;
    floatbutton.setOnClickListener(this);
    // Pull-to-refresh restarts from the first page. The page 1 branches of the success and error
    // callbacks call finishRefresh.
    viewBinding.refreshLayout.setOnRefreshListener(
        refreshLayout -> {
          currentPage = 1;
          queryData();
        });

    LinearLayoutManager manager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(manager);

    mAdapter = new NoticeListAdapter(noticeData);
    EmptyViewLayout layout2 = new EmptyViewLayout(this);
    layout2.setContent(com.common.im_ui.R.drawable.icon_empty_content, "暂无群公告");
    // The empty view shows whenever the adapter holds no rows, including after page 1 returns
    // none.
    mAdapter.setEmptyView(layout2);
    recyclerView.setAdapter(mAdapter);
    mAdapter.getLoadMoreModule().setOnLoadMoreListener(
        () -> {
          // Example: page 1 returned 10 rows, so hasNext is true and this asks for page 2. If page
          // 2 returns 4 rows, hasNext turns false and the next call ends loading.
          if (hasNext) {
            currentPage++;
            queryData();
          } else {
            mAdapter.getLoadMoreModule().loadMoreEnd();
          }
        });

    mAdapter.setmSettingClickListener(
        (view, bean) -> {
          List<String> popuList = new ArrayList<>();
          popuList.clear();
          popuList.add("编辑公告");
          // The second label reflects the current pin state, and the popup handler reads it back
          // to decide which state to send.
          if (bean.topFlag) popuList.add("取消置顶");
          else popuList.add("置顶");
          popuList.add("删除");

          initPopu(popuList, view, bean);
        });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  public void initData() {
    super.initData();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading here means that coming back from the editor refreshes the list; each resume starts
    // over at page 1.
    currentPage = 1;
    queryData();
  }

  private void initPopu(List<String> popuList, View view, GroupNoticeBean.RowsBean bean) {
    PopupUtil.showInDropWrapNObg(
        this,
        com.common.im_ui.R.layout.notice_on_popu,
        view,
        SizeUtils.dp2px(20f),
        SizeUtils.dp2px(20f),
        (view1, popupWindow) -> {
          RecyclerView view2 = view1.findViewById(com.common.im_ui.R.id.recyclerView);
          view2.setLayoutManager(new LinearLayoutManager(this));
          NoticePopuListAdapter adapter = new NoticePopuListAdapter(popuList);
          view2.setAdapter(adapter);
          adapter.setOnItemClickListener(
              new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                  // Positions follow the order the labels were added: 0 is edit, 1 is the pin
                  // toggle, 2 is delete.
                  if (position == 0) {
                    // 编辑公告
                    ARouter.getInstance()
                        .build("/rong/imkit/activity/NoticeEditActivity")
                        .withString("targetId", targetId)
                        .withString("title", bean.title)
                        .withString("notice", bean.content)
                        .withBoolean("isTop", bean.topFlag)
                        .withLong("id", bean.id)
                        .navigation();
                  }
                  // The pin label is present only when topFlag was false, so it sends true to pin;
                  // the cancel label sends false.
                  if (position == 1) {
                    // 置顶/取消置顶
                    if (popuList.get(position).equals("置顶"))
                      presenter.noticeUpdate(bean.id, targetId, bean.title, bean.content, true);
                    else presenter.noticeUpdate(bean.id, targetId, bean.title, bean.content, false);
                  }
                  if (position == 2) {
                    // 删除
                    presenter.noticeDel(String.valueOf(bean.id));
                  }
                  // Dismissed after any choice. A successful update or delete then reloads the
                  // list from page 1 through its callback.
                  popupWindow.dismiss();
                }
              });
        });
  }

  private void queryData() {
    presenter.queryGroupNotice(targetId, currentPage);
  }

  @Override
  protected ActivityNoticeBinding getLayoutView() {
    return ActivityNoticeBinding.inflate(getLayoutInflater());
  }

  @Override
  protected NoticePresenter createPresenter() {
    return new NoticePresenter();
  }

  @Override
  public void queryGroupNoticeSuccess(int page, GroupNoticeBean dataList) {
    // A null response returns early, without finishing the refresh or the load-more state.
    if (dataList == null) return;
    if (page == 1) {
      viewBinding.refreshLayout.finishRefresh();
      if (mAdapter != null) {
        // Page 1 clears the old rows first, so an empty first page leaves the list empty and shows
        // the empty view; hasNext is not changed in that case.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        if (dataList.rows != null && dataList.rows.size() > 0) {
          checkHasNext(dataList.rows.size());
          mAdapter.setNewInstance(dataList.rows);
        }
      }
    } else {
      if (mAdapter != null) {
        if (dataList.rows != null && dataList.rows.size() > 0) {
          mAdapter.getLoadMoreModule().loadMoreComplete();
          checkHasNext(dataList.rows.size());
          mAdapter.addData(dataList.rows);
        } else {
          // An empty later page ends loading without changing hasNext or currentPage.
          mAdapter.getLoadMoreModule().loadMoreEnd();
        }
      }
    }
  }

  // A full page of 10 rows means there may be more to load
  private void checkHasNext(int dataSize) {
    // Example: 10 rows gives true and 7 gives false.
    hasNext = dataSize >= 10;
  }

  @Override
  public void queryGroupNoticeError(int page) {
    if (page == 1) viewBinding.refreshLayout.finishRefresh();
    else {
      if (mAdapter != null) {
        // Rolls back the listener's increment so a retry asks for the same page. A failed page 3
        // leaves currentPage at 2, and the next load-more requests 3 again.
        --currentPage;
        mAdapter.getLoadMoreModule().loadMoreFail();
      }
    }
  }

  @Override
  public void updateGroupNoticeSuccess() {
    // Skips the reload once checkActivityExist reports the activity gone. Otherwise it rebuilds
    // from page 1 so the new pin order or edited text appears.
    if (!checkActivityExist()) return;
    currentPage = 1;
    queryData();
  }

  @Override
  public void delGroupNoticeSuccess() {
    // Reloads from page 1 after a delete, so the removed row disappears and paging restarts.
    if (!checkActivityExist()) return;
    currentPage = 1;
    queryData();
  }
}
