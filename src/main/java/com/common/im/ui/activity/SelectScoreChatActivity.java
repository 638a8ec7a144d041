/*
 * Lets the user pick one score from a paged list and send it as a shared-music message to the
 * conversation named in the intent. queryScore asks the presenter for a page, and the reply
 * arrives in queryMusicListSuccess or queryMusicListError, which reconcile it with currentPage and
 * hasNext. Pull-to-refresh, the search button and load-more each reset or advance currentPage
 * before querying. Tapping a row makes it the only selected row, and the confirm button sends the
 * first selected row and closes the screen.
 */
package com.common.im.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.common.im.adapter.MineScoreAdapter;
import com.common.im.bean.MusicSheetListBean;
import com.common.im.contract.SelectScoreChatContract;
import io.rong.imkit.utils.helper.OpenChatHelper;
import com.common.im.presenter.SelectScoreChatPresenter;
import com.common.im_ui.R;
import com.common.im_ui.databinding.ActivitySelectScoreChatBinding;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.RCChatShareMusicMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * 选择曲谱并发送到会话
 */
@Route(path = "/rong/imkit/activity/SelectScoreChatActivity")
public class SelectScoreChatActivity extends BaseMVPActivity<ActivitySelectScoreChatBinding, SelectScoreChatPresenter>
        implements SelectScoreChatContract.SelectScoreChatView, View.OnClickListener {

    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;
    private MineScoreAdapter mineScoreAdapter;
    /**
     * 1-based page of the newest request. It is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int currentPage;
    /**
     * Updated from the size of each non-empty page. Load-more stops requesting once it is false.
     */
    private boolean hasNext = true;//是否有更多数据
    /**
     * Trimmed search text. It is read from the input only when the search button is tapped, so
     * typing alone does not change the query.
     */
    private String search = "";
    private String targetId = "";
    private Conversation.ConversationType targetConversationType;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search) {
            search = viewBinding.etTargetName.getText().toString().trim();
            currentPage = 1;
            queryScore(true);
        } else if (view.getId() == com.galvinex.base.R.id.tv_right_text) {
            List<MusicSheetListBean.RowsBean> data = mineScoreAdapter.getData();
            for (MusicSheetListBean.RowsBean datum : data) {
                if (datum.isSelect) {
                    sendMessage(datum);
                    break;
                }
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        targetId = getIntent().getStringExtra("targetId");
        // The conversation type arrives as an int and defaults to PRIVATE's value when the extra
        // is absent.
        targetConversationType = OpenChatHelper.getConversationType(getIntent().getIntExtra("conversationType"
                , Conversation.ConversationType.PRIVATE.getValue()));
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "曲谱");
        viewBinding.tvSearch.setOnClickListener(this);
        viewBinding.toolbarInclude.tvRightText.setText("确定");
        viewBinding.toolbarInclude.tvRightText.setVisibility(View.VISIBLE);
        viewBinding.toolbarInclude.tvRightText.setOnClickListener(this);
        viewBinding.toolbarInclude.tvRightText.setTextColor(getResources().getColor(com.galvinex.base.R.color.color_2dc7aa));

        refreshLayout = viewBinding.refreshLayout;
        recyclerView = viewBinding.recyclerView;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                queryScore(true);
            }
        });
        mineScoreAdapter = new MineScoreAdapter();
        EmptyViewLayout emptyView = new EmptyViewLayout(this);
        emptyView.setContent(R.drawable.icon_empty_content, "暂无曲谱");
        mineScoreAdapter.setEmptyView(emptyView);
        mineScoreAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: a page of 7 rows sets hasNext to false, so the next scroll to the end
                // calls loadMoreEnd without sending a request.
                if (hasNext) {
                    currentPage++;
                    queryScore(false);
                } else {
                    mineScoreAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mineScoreAdapter);

        mineScoreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MusicSheetListBean.RowsBean item = (MusicSheetListBean.RowsBean) adapter.getItem(position);
                // Tapping the already selected row does nothing. Any other tap selects that row
                // and clears all the others, keeping at most one row selected.
                if (!item.isSelect) {
                    List<MusicSheetListBean.RowsBean> data = mineScoreAdapter.getData();
                    for (MusicSheetListBean.RowsBean datum : data) {
                        if (datum.id == item.id) {
                            datum.isSelect = true;
                        } else {
                            datum.isSelect = false;
                        }
                    }
                    mineScoreAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void sendMessage(MusicSheetListBean.RowsBean item) {

        RCChatShareMusicMessage sq = new RCChatShareMusicMessage();
        sq.setSongName(item.musicSheetName);
        sq.setSongAuth(item.composer);
        sq.setMusicTagNames(item.musicSheetName);
        sq.setTeacherAvatar(item.addUserAvatar);
        sq.setTeacherName(item.addName);
        sq.setSongId(item.id + "");
        sq.setChargeType(item.chargeType);
        Message message = Message.obtain(targetId, targetConversationType, sq);
        // The object name comes from the MessageTag annotation on the message class. If the
        // annotation is missing, setObjectName is not called.
        MessageTag annotation = sq.getClass().getAnnotation(MessageTag.class);
        if (annotation != null) {
            message.setObjectName(annotation.value());
        }

        RongIM.getInstance().sendMessage(message, "曲谱分享", "[曲谱分享]",
                new IRongCallback.ISendMessageCallback() {

                    @Override
                    public void onAttached(Message message) {
                        //消息成功存到本地数据库的回调
                    }

                    @Override
                    public void onSuccess(Message message) {
                        //消息通过网络发送成功的回调
                        ToastUtil.getInstance().showShort("发送成功");
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        //消息发送失败的回调
                        ToastUtil.getInstance().showShort("发送失败");
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // The first load starts at page 1 with isLoading false, unlike refresh and search, which
        // pass true.
        currentPage = 1;
        queryScore(false);
    }

    @Override
    protected ActivitySelectScoreChatBinding getLayoutView() {
        return ActivitySelectScoreChatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SelectScoreChatPresenter createPresenter() {
        return new SelectScoreChatPresenter();
    }

    private void queryScore(boolean isLoading) {
        // Every query asks for currentPage with the fixed "PASS" filter and the current search
        // text, passing isLoading to the presenter unchanged.
        presenter.queryMusicList(isLoading, currentPage, "PASS", search);
    }


    /**
     * A page of at least 10 rows counts as full, so another page may exist. Fewer rows end paging.
     */
    private void checkHasNext(int total) {
        hasNext = total >= 10;
    }


    @Override
    public void queryMusicListSuccess(int lastPage, MusicSheetListBean data) {
        if (data != null) {
            // Page 1 replaces the list. The list is cleared and redrawn first, so an empty first
            // page leaves the empty view showing and hasNext unchanged.
            if (lastPage == 1) {
                mineScoreAdapter.getData().clear();
                mineScoreAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.finishRefresh();
                if (data.rows != null && data.rows.size() > 0) {
                    checkHasNext(data.rows.size());
                    mineScoreAdapter.setNewInstance(data.rows);
                }
            } else if (lastPage == currentPage) {
                if (data.rows != null && data.rows.size() > 0) {
                    mineScoreAdapter.addData(data.rows);
                    mineScoreAdapter.getLoadMoreModule().loadMoreComplete();
                    checkHasNext(data.rows.size());
                } else {
                    // An empty later page ends load-more and leaves hasNext unchanged.
                    mineScoreAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void queryMusicListError(int lastPage) {
        if (lastPage == 1) {
            // A failed first page only stops the refresh indicator, and the list keeps its current
            // rows.
            viewBinding.refreshLayout.finishRefresh();
        } else {
            // Rolling currentPage back makes the next load-more retry the same page instead of
            // skipping it.
            if (mineScoreAdapter != null && lastPage == currentPage) {
                currentPage--;
                mineScoreAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }
}
