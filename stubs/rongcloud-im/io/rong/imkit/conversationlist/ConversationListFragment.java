/*
 * Stand-in for RongCloud IMKit's ConversationListFragment (the SDK is not served by the registries here): the
 * user's private and group conversations from the relay, newest first, each with its name, last message,
 * time and unread count (redrawn when a name or portrait reaches the info cache); a click goes to the app's ConversationListBehaviorListener, else opens the chat.
 */
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {

    private final List<Conversation> conversations = new ArrayList<>();
    private final RecyclerView.Adapter<ViewHolder> adapter = new RecyclerView.Adapter<ViewHolder>() {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < 2; i++) {
                row.addView(new TextView(context));
            }
            return new ViewHolder(context, row);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Conversation conversation = conversations.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            String unread = conversation.getUnreadMessageCount() > 0 ? "  (" + conversation.getUnreadMessageCount() + ")" : "";
            ((TextView) row.getChildAt(0)).setText(title(conversation) + unread);
            ((TextView) row.getChildAt(1)).setText(summary(holder.getContext(), conversation));
            row.setOnClickListener(v -> onClick(v, conversation));
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    };

    private final RongIMClient.OnReceiveMessageWrapperListener onReceive = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (left == 0) {
                refresh();
            }
            return false;
        }
    };

    private final RongUserInfoManager.UserDataObserver onInfo = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onGroupUpdate(Group group) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onGroupUserInfoUpdate(GroupUserInfo info) {
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        RongIMClient.getInstance().addOnReceiveMessageListener(onReceive);
        RongUserInfoManager.getInstance().addUserDataObserver(onInfo);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeOnReceiveMessageListener(onReceive);
        RongUserInfoManager.getInstance().removeUserDataObserver(onInfo);
        super.onDestroyView();
    }

    /** Fetches the list again from the relay. */
    public void refresh() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                conversations.clear();
                conversations.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP);
    }

    private static String title(Conversation conversation) {
        if (!TextUtils.isEmpty(conversation.getConversationTitle())) {
            return conversation.getConversationTitle();
        }
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
            return group != null && group.getName() != null ? group.getName() : conversation.getTargetId();
        }
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        return user != null && user.getName() != null ? user.getName() : conversation.getTargetId();
    }

    private static String summary(Context context, Conversation conversation) {
        Message latest = conversation.getLatestMessage();
        if (latest == null) {
            return "";
        }
        String text = "";
        for (BaseMessageItemProvider<?> provider : RongIM.getMessageTemplates()) {
            if (provider.isItemViewType(new UiMessage(latest))) {
                text = String.valueOf(provider.getSummary(context, latest.getContent()));
                break;
            }
        }
        return RongDateUtils.getConversationFormatDate(latest.getSentTime(), context) + "  " + text;
    }

    private void onClick(View view, Conversation conversation) {
        ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
        if (listener != null && listener.onConversationClick(view.getContext(), view, new BaseUiConversation(conversation))) {
            return;
        }
        RongIM.getInstance().startConversation(view.getContext(), conversation.getConversationType(),
                conversation.getTargetId(), title(conversation), 0);
    }
}
