/*
 * Stand-in for RongCloud IMKit's ConversationFragment (the SDK is not served by the registries here): one
 * conversation: its history from the relay, new messages as they arrive, and the input to send a text.
 */
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes its target from initConversation, or else from the RouteUtils extras of the activity's
 * intent, and binds RongExtension to send texts. It loads the history once and merges in, by uid,
 * any messages the live listener added meanwhile. It marks the conversation read on opening and on
 * each matching incoming message. Sent messages appear only after the client reports success, and
 * send errors are dropped. onDestroyView removes the receive listener and drops the adapter, so
 * the callbacks check the adapter for null first.
 */
public class ConversationFragment extends Fragment {

    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageListAdapter adapter;
    private RecyclerView list;

    private final RongIMClient.OnReceiveMessageWrapperListener onReceive = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (adapter != null && message.getConversationType() == conversationType
                    && message.getTargetId().equals(targetId)) {
                show(message);
                RongIM.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
            }
            return false;
        }
    };

    /** The conversation this fragment shows (before it is added, or instead of the arguments). */
    public void initConversation(String targetId, Conversation.ConversationType type, Bundle bundle) {
        this.targetId = targetId;
        this.conversationType = type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = getActivity() == null ? null : getActivity().getIntent().getExtras();
        if (targetId == null && args != null) {
            targetId = args.getString(RouteUtils.TARGET_ID);
            conversationType = Conversation.ConversationType.setValue(args.getInt(RouteUtils.CONVERSATION_TYPE));
        }
        View view = inflater.inflate(R.layout.rc_fr_conversation, container, false);
        RongExtension extension = view.findViewById(R.id.rc_extension);
        extension.bind(conversationType, targetId, this::sendText);
        list = view.findViewById(R.id.rc_message_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MessageListAdapter(null);
        list.setAdapter(adapter);
        RongIMClient.getInstance().addOnReceiveMessageListener(onReceive);
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, 0,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        List<UiMessage> rows = new ArrayList<>();
                        for (Message message : messages) {
                            rows.add(new UiMessage(message));
                        }
                        if (adapter != null) {
                            // what the receiver brought meanwhile stays, once
                            for (UiMessage shown : adapter.getData()) {
                                if (indexOf(rows, shown.getMessage()) < 0) {
                                    rows.add(shown);
                                }
                            }
                            adapter.setDataCollection(rows);
                            list.scrollToPosition(Math.max(0, adapter.getItemCount() - 1));
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        RongIM.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        return view;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeOnReceiveMessageListener(onReceive);
        adapter = null;
        super.onDestroyView();
    }

    private void sendText(String text) {
        Message message = Message.obtain(targetId, conversationType, TextMessage.obtain(text));
        RongIM.getInstance().sendMessage(message, text, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
            }

            @Override
            public void onSuccess(Message m) {
                if (adapter != null) {
                    show(m);
                }
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /** The row of this message (by its server uid), or -1. */
    private static int indexOf(List<UiMessage> rows, Message message) {
        for (int i = 0; i < rows.size(); i++) {
            if (message.getUId() != null && message.getUId().equals(rows.get(i).getMessage().getUId())) {
                return i;
            }
        }
        return -1;
    }

    /** Adds a received or sent message, unless the history already brought it. */
    private void show(Message message) {
        if (indexOf(adapter.getData(), message) >= 0) {
            return;
        }
        adapter.add(new UiMessage(message));
        list.scrollToPosition(Math.max(0, adapter.getItemCount() - 1));
    }
}
