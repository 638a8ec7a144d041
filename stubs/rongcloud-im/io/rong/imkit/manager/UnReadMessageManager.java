/*
 * Stand-in for RongCloud IMKit's UnReadMessageManager (the SDK is not served by the registries here): tells
 * observers the total unread count of their conversation types, from the relay's conversation list, when they
 * register, once the connection is made, when a message arrives and when a conversation is read.
 */
package io.rong.imkit.manager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnReadMessageManager {

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();

    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new ConcurrentHashMap<>();
    private final RongIMClient.OnReceiveMessageWrapperListener onReceive = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (left == 0) {
                refresh();
            }
            return false;
        }
    };

    private final RongIMClient.ConnectionStatusListener onStatus = status -> {
        if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            refresh();
        }
    };

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        observers.put(observer, types);
        RongIMClient.getInstance().addOnReceiveMessageListener(onReceive);
        RongIMClient.getInstance().addConnectionStatusListener(onStatus);
        refresh(observer, types);
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
    }

    /** Asks the relay for each observer's total again. */
    public void refresh() {
        observers.forEach(this::refresh);
    }

    private void refresh(IUnReadMessageObserver observer, Conversation.ConversationType[] types) {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                if (observers.containsKey(observer)) {
                    observer.onCountChanged(count);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, types);
    }
}
