/*
 * Searches stored chat messages for the text typed in the search box and lists the hits with the
 * search text highlighted. afterTextChanged delays the search until typing pauses. search and
 * searchMessage then set the scope: one conversation when the intent supplied a targetId,
 * otherwise each group and private conversation fetched at start-up. Each per-conversation query
 * ends in updateData, which appends its hits to the shared data list behind the adapter and
 * switches between the list and an empty-state message. Tapping a hit opens that message's
 * conversation with a title taken from cached group or user info.
 */
package com.common.im.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.im.adapter.MessageSearchAdapter;
import com.common.im.contract.SearchHistoryMessageContract;
import com.common.im.presenter.SearchHistoryMessagePresenter;
import com.common.im_ui.databinding.ActivitySearchHistoryMessageBinding;
import com.galvinex.base.R;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.SoftKeyboardUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.StatusBarUtil;
import io.rong.imkit.utils.helper.ConversationFilterHelper;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/rong/imkit/activity/SearchHistoryMessageActivity")
public class SearchHistoryMessageActivity extends BaseMVPActivity<ActivitySearchHistoryMessageBinding, SearchHistoryMessagePresenter>
        implements SearchHistoryMessageContract.SearchHistoryMessageView, TextWatcher {
    private RecyclerView recyclerView;
    private ImageView ivSearch;
    private TextView tvAction;
    private TextView tvEmpty;
    private EditText etSearch;
    /**
     * Accumulated results shown by the adapter. searchMessage clears it at the start of each
     * search, and each query callback appends to it.
     */
    private List<Message> data = new ArrayList<>();
    /**
     * Filled once in initView, and only when no targetId is given; searchMessage walks it to
     * search each conversation in turn.
     */
    private List<Conversation> conversations = new ArrayList<>();
    private MessageSearchAdapter adapter;
    /**
     * Conversation the search is limited to. When it is empty, the search runs over every entry in
     * conversations.
     */
    private String targetId;
    /**
     * Used only to delay the search in afterTextChanged until typing pauses.
     */
    private final Handler searchHandler = new Handler();

    @Override
    protected void initView() {
        etSearch = viewBinding.etSearch;
        ivSearch = viewBinding.ivSearch;
        tvAction = viewBinding.tvAction;
        recyclerView = viewBinding.recyclerView;
        tvEmpty = viewBinding.tvEmptyView;
        etSearch.addTextChangedListener(this);
        ivSearch.setOnClickListener(v -> {
            // The search icon always passes GROUP as the type. The type only matters when targetId
            // is set, because the all-conversations path uses each conversation's own type.
            searchMessage(targetId, Conversation.ConversationType.GROUP, etSearch.getText().toString().trim());
        });
        tvAction.setOnClickListener(v -> {
            SoftKeyboardUtil.hideSoftKeyboard(SearchHistoryMessageActivity.this);
            finish();
        });
        adapter = new MessageSearchAdapter(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Conversations are fetched only when there is no fixed target. The fetch is asynchronous,
        // so a search that runs before it returns finds the list empty and shows the empty state.
        if (TextUtils.isEmpty(targetId)) {
            RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                @Override
                public void onSuccess(List<Conversation> conversations1) {
                    if (conversations1 != null && conversations1.size() > 0) {
                        conversations.addAll(conversations1);
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            }, Conversation.ConversationType.GROUP, Conversation.ConversationType.PRIVATE);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Group results are titled with the group name. Other results are titled with the
                // other party's name. If the cached info is missing, the title stays empty.
                Message item = (Message) adapter.getItem(position);
                if (item != null) {
                    String title = "";
                    if (Conversation.ConversationType.GROUP == item.getConversationType()) {
                        Group group = RongUserInfoManager.getInstance().getGroupInfo(item.getTargetId());
                        if (group != null) {
                            title = group.getName();
                        }
                    } else {
                        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(item.getTargetId());
                        if (userInfo != null) {
                            title = userInfo.getName();
                        }
                    }
                    RongIM.getInstance().startConversation(SearchHistoryMessageActivity.this, item.getConversationType(), item.getTargetId(), title, item.getSentTime());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    public void initData() {
        super.initData();
        // initView checks targetId, so it sees this value only if initData has already run.
        targetId = getIntent().getStringExtra("targetId");
    }

    /**
     * key is a conversation target id and match is the search text. With an empty key, one query
     * runs per known conversation and each adds its hits through updateData, so the list grows as
     * callbacks arrive. With no conversations loaded, updateData gets an empty list so the empty
     * state still shows.
     */
    public void searchMessage(String key, Conversation.ConversationType con, String match) {
        // Clearing first keeps hits from the previous search out of the new results.
        data.clear();
        if (TextUtils.isEmpty(key)) {
            if (conversations.size() != 0) {
                for (Conversation conversation : conversations) {
                    searchIMClientMessage(conversation.getTargetId(), conversation.getConversationType(), match);
                }
            } else {
                updateData(new ArrayList<>(), match);
            }
        } else {
            searchIMClientMessage(key, con, match);
        }
    }

    @Override
    protected ActivitySearchHistoryMessageBinding getLayoutView() {
        return ActivitySearchHistoryMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SearchHistoryMessagePresenter createPresenter() {
        return new SearchHistoryMessagePresenter();
    }


    private void searchIMClientMessage(String key, Conversation.ConversationType con, String match) {
        // Success and error both end in updateData, so every query updates either the list or the
        // empty view.
        RongIMClient.getInstance().searchMessages(con, key, match, 0, 0, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                // Group messages whose conversation the filter helper reports as not enabled are
                // removed in place through the iterator. Private messages are never filtered here.
                Iterator<Message> iterator = messages.iterator();
                while (iterator.hasNext()) {
                    Message next = iterator.next();
                    if (next.getConversationType() == Conversation.ConversationType.GROUP) {
                        if (!ConversationFilterHelper.checkConversationEnable(next.getTargetId())) {
                            iterator.remove();
                        }
                    }
                }
                updateData(messages, match);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // A failed query adds nothing but still refreshes the view. The empty message
                // appears only if no other conversation has added hits.
                updateData(new ArrayList<>(), match);
            }
        });
    }

    /**
     * Hits are appended rather than replacing data, because with several conversations each
     * callback supplies part of one search's results.
     */
    public void updateData(List<Message> messages, String search) {
        if (messages != null && messages.size() > 0) {
            data.addAll(messages);
        }
        // Example: searching "abc" formats the four-character prefix followed by "abc", so start
        // is 4 and the highlight covers indices 4 to 7. indexOf starts after the prefix so it
        // finds the inserted text and never a match inside the prefix.
        if (data.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            String s = String.format("没有搜到%s相关的信息", search);
            int start = s.indexOf(search, "没有搜到".length());
            tvEmpty.setText(getSpannable(s, start, start + search.length()));
            recyclerView.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (adapter != null) {
                // The adapter was built on data, so redrawing it is enough to show the appended
                // hits. The current search text is passed to it first.
                adapter.setSearch(search);
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Colours the range startIndex to endIndex of content. The indices must lie within content;
     * for empty content only an empty range fits.
     */
    public SpannableStringBuilder getSpannable(String content, int startIndex, int endIndex) {
        SpannableStringBuilder mSpannable = null;
        if (TextUtils.isEmpty(content)) {
            mSpannable = new SpannableStringBuilder("");
        } else {
            mSpannable = new SpannableStringBuilder(content);
        }
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_2dc7aa));
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the start of the range take the colour,
        // while text inserted at its end does not.
        mSpannable.setSpan(span, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return mSpannable;

    }

    /**
     * Empty text hides both the list and the empty message, so a cleared box returns to a blank
     * screen instead of a no-results notice.
     */
    public void search(String search) {
        if (TextUtils.isEmpty(search)) {
            clear();
            recyclerView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            searchMessage(targetId, Conversation.ConversationType.GROUP, search);
        }
    }


    public void clear() {
        data.clear();
        // Resetting the adapter's search text and redrawing empties the shown list without
        // changing which views are visible.
        adapter.setSearch("");
        adapter.notifyDataSetChanged();
    }

    public void searchConversation(String match) {
        RongIMClient.getInstance().searchConversations(match, new
                Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP}, new String[]{"RC:TxtMsg",
                "RC:ImgTextMsg", "RC:FileMsg"}, new RongIMClient.ResultCallback<List<SearchConversationResult>>() {
            @Override
            public void onSuccess(List<SearchConversationResult> searchConversationResults) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Every edit cancels the pending run and posts a new 300 ms delayed run. The run reads the
        // Editable as it is when it fires, so fast typing starts one search with the latest text.
        searchHandler.removeCallbacksAndMessages(null);
        searchHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String et_str = s.toString();
                if (TextUtils.isEmpty(et_str)) {
                    clear();
                } else {
                    search(et_str);
                }
            }
        }, 300);
    }
}
