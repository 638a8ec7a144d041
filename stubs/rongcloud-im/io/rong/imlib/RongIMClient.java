/*
 * Stand-in for RongCloud IMLib's RongIMClient (the SDK is not served by the registries here): the IM client of
 * one user. It talks to the IM relay of the backend stand-in (ImModule) at the app's server address: connects
 * with the user's IM token (the server checks it), sends messages (the server stores them with a uid and sent
 * time), fetches new messages every few hundred milliseconds and hands them to the registered listeners on the
 * main thread; conversation list, unread counts, search and notification settings are the server's.
 * getInstance() is the app's client; a further instance is another user's client in the same process.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RongIMClient {

    private static final String TAG = "RongIMClient";
    /** How long the client waits between two fetches of new messages. */
    private static final long POLL_MILLIS = 300;

    private static final RongIMClient INSTANCE = new RongIMClient();
    /** The message body types, by object name. */
    private static final Map<String, Class<? extends MessageContent>> TYPES = new ConcurrentHashMap<>();

    static {
        // Only these four body types are known when the class loads in this stub. IMLib also
        // registers its other built-in types, such as voice and location, which come in here as
        // UnknownMessage until an app registers them.
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(FileMessage.class);
        registerMessageType(RichContentMessage.class);
    }

    private final ImRelay relay = new ImRelay();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "im-client");
        thread.setDaemon(true);
        return thread;
    });
    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private volatile String userId;
    private volatile Thread poller;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Another user's client in the same process (the app itself uses getInstance()). */
    public RongIMClient() {
    }

    /** Makes a message body type known: it is rebuilt from its @MessageTag object name on receipt. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        // A class without @MessageTag fails here with an unchecked IllegalArgumentException,
        // unlike IMLib, whose registerMessageType declares the checked
        // AnnotationNotFoundException.
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        TYPES.put(tag.value(), type);
    }

    // ---------------------------------------------------------------- callbacks, listeners, enums

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT,
            SIGN_OUT, SUSPEND, TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        /** left: how many messages of the same batch are still to come. */
        boolean onReceived(Message message, int left);
    }

    public static abstract class OnReceiveMessageWrapperListener implements OnReceiveMessageListener {
        @Override
        public boolean onReceived(Message message, int left) {
            // hasPackage and offline are always false in this stub, since every message comes from
            // a live fetch; IMLib sets them for batches held on the server while the client was
            // offline.
            return onReceived(message, left, false, false);
        }

        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1), RC_NET_UNAVAILABLE(30002), RC_CONN_TOKEN_INCORRECT(31004);

        public final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        RC_NET_CHANNEL_INVALID(30001, "not connected"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        NOT_IN_GROUP(22406, "not in group"),
        NOT_IN_CHATROOM(23406, "not in chat room"),
        PARAMETER_ERROR(33003, "parameter error");

        public final int code;
        public final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        /**
         * This stub's ErrorCode knows only six codes, so any other code the relay gives, say 405,
         * becomes UNKNOWN (-1); IMLib's enum has many more.
         */
        public static ErrorCode valueOf(int code) {
            for (ErrorCode value : values()) {
                if (value.code == code) {
                    return value;
                }
            }
            return UNKNOWN;
        }
    }

    // ---------------------------------------------------------------- connection

    /** Connects with the user's IM token; the relay refuses a token no user holds (RC_CONN_TOKEN_INCORRECT). */
    public void connect(String token, ConnectCallback callback) {
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        worker.execute(() -> {
            try {
                JSONObject body = new JSONObject().put("token", token);
                JSONObject session = (JSONObject) relay.call("im/connect", body);
                relay.clientId = session.getString("clientId");
                userId = session.getString("userId");
                startPolling();
                main(() -> {
                    setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                    if (callback != null) {
                        // No local database is opened in this stub, so this status is a fixed
                        // success sent just before onSuccess; IMLib reports it after opening the
                        // user's local message store.
                        callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                        callback.onSuccess(userId);
                    }
                });
            } catch (ImRelay.Refused e) {
                main(() -> {
                    setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                    if (callback != null) {
                        callback.onError(e.code == ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT.code
                                ? ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT : ConnectionErrorCode.UNKNOWN);
                    }
                });
            } catch (IOException | JSONException e) {
                RLog.e(TAG, "connect", e);
                main(() -> {
                    // A failed connect is not retried in this stub, and the status stays
                    // NETWORK_UNAVAILABLE until the app calls connect again; IMLib keeps
                    // reconnecting on its own.
                    setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                    if (callback != null) {
                        callback.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE);
                    }
                });
            }
        });
    }

    /** Leaves the relay; no more messages arrive. */
    public void logout() {
        String clientId = relay.clientId;
        relay.clientId = null;
        poller = null;
        userId = null;
        if (clientId != null) {
            worker.execute(() -> {
                try {
                    relay.call("im/disconnect", new JSONObject(), clientId);
                } catch (IOException | ImRelay.Refused e) {
                    RLog.e(TAG, "logout", e);
                }
            });
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return userId;
    }

    public void addConnectionStatusListener(ConnectionStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void removeConnectionStatusListener(ConnectionStatusListener listener) {
        statusListeners.remove(listener);
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) {
            receiveListeners.add(listener);
        }
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        this.status = status;
        main(() -> {
            for (ConnectionStatusListener listener : statusListeners) {
                listener.onChanged(status);
            }
        });
    }

    private void startPolling() {
        Thread thread = new Thread(this::poll, "im-receive");
        thread.setDaemon(true);
        poller = thread;
        thread.start();
    }

    /** Fetches what the relay holds for this client until the client leaves or another connect replaces it. */
    private void poll() {
        while (poller == Thread.currentThread()) {
            try {
                JSONArray batch = (JSONArray) relay.call("im/receive", null);
                List<Message> messages = new ArrayList<>();
                for (int i = 0; batch != null && i < batch.length(); i++) {
                    Message message = toMessage(batch.getJSONObject(i));
                    if (message != null) {
                        messages.add(message);
                    }
                }
                if (!messages.isEmpty()) {
                    main(() -> deliver(messages));
                }
                Thread.sleep(POLL_MILLIS);
            } catch (ImRelay.Refused e) {
                // A refused fetch ends the session here. Polling stops and the status drops to
                // UNCONNECTED with no reconnect, unlike IMLib, which reconnects by itself after
                // losing its link. The check skips this when logout or a later connect has already
                // replaced poller.
                if (poller == Thread.currentThread()) {
                    poller = null;
                    setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
                }
                return;
            } catch (IOException | JSONException e) {
                RLog.e(TAG, "receive", e);
                sleep();
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(POLL_MILLIS);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }

    private void deliver(List<Message> messages) {
        for (int i = 0; i < messages.size(); i++) {
            int left = messages.size() - 1 - i;
            for (OnReceiveMessageListener listener : receiveListeners) {
                listener.onReceived(messages.get(i), left);
            }
        }
    }

    // ---------------------------------------------------------------- messages

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSenderUserId(userId);
        if (callback != null) {
            main(() -> callback.onAttached(message));
        }
        worker.execute(() -> {
            try {
                MessageContent content = message.getContent();
                MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
                byte[] encoded = content.encode();
                // pushData never reaches the relay in this stub, unlike IMLib, which carries it
                // with the push notification; pushContent is sent only when it is not null, since
                // putOpt drops null values.
                JSONObject body = new JSONObject()
                        .put("type", message.getConversationType().getValue())
                        .put("targetId", message.getTargetId())
                        .put("objectName", message.getObjectName() != null ? message.getObjectName()
                                : tag != null ? tag.value() : null)
                        .put("flag", tag != null ? tag.flag() : MessageTag.ISCOUNTED)
                        .put("content", Base64.encodeToString(encoded == null ? new byte[0] : encoded, Base64.NO_WRAP))
                        .put("searchable", searchable(content))
                        .putOpt("pushContent", pushContent);
                JSONObject sent = (JSONObject) relay.call("im/send", body);
                message.setUId(sent.getString("uid"));
                message.setSentTime(sent.getLong("sentTime"));
                message.setSenderUserId(sent.getString("senderUserId"));
                message.setObjectName(sent.getString("objectName"));
                message.setSentStatus(Message.SentStatus.SENT);
                if (callback != null) {
                    main(() -> callback.onSuccess(message));
                }
            } catch (Exception e) {
                message.setSentStatus(Message.SentStatus.FAILED);
                ErrorCode code = errorOf(e);
                if (callback != null) {
                    main(() -> callback.onError(message, code));
                }
            }
        });
    }

    /** A media message carries its media in its body here (no separate upload): sent as any message. */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        if (message.getContent() instanceof ImageMessage) {
            ((ImageMessage) message.getContent()).carryLocalImage();
        }
        sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                // There is no upload here, so progress is reported just once, as 100, right before
                // success, and onCanceled is never called; IMLib reports progress while the media
                // uploads.
                callback.onProgress(m, 100);
                callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, ErrorCode errorCode) {
                callback.onError(m, errorCode);
            }
        });
    }

    /** The text a search matches against. */
    private static String searchable(MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        if (content instanceof FileMessage) {
            return ((FileMessage) content).getName();
        }
        if (content instanceof RichContentMessage) {
            return ((RichContentMessage) content).getTitle();
        }
        return "";
    }

    /** The messages of a conversation (beginTime 0: the latest; count 0: all) whose text holds the keyword. */
    public void searchMessages(Conversation.ConversationType type, String targetId, String keyword, int count,
                               long beginTime, ResultCallback<List<Message>> callback) {
        JSONObject body = body("type", type.getValue(), "targetId", targetId, "keyword", keyword,
                "count", count, "beginTime", beginTime);
        request("im/messages/search", body, data -> toMessages((JSONArray) data), callback);
    }

    /** The messages of a conversation, oldest first (count 0: all). */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int count,
                                   ResultCallback<List<Message>> callback) {
        // This stub has no oldest-message id to page back from, as IMLib's getHistoryMessages has.
        // It reuses the search call with an empty keyword and beginTime 0, so count 0 returns the
        // whole history.
        JSONObject body = body("type", type.getValue(), "targetId", targetId, "keyword", "", "count", count,
                "beginTime", 0);
        request("im/messages/search", body, data -> toMessages((JSONArray) data), callback);
    }

    public void updateMessageExpansion(Map<String, String> expansion, String messageUid, OperationCallback callback) {
        JSONObject body = body("uid", messageUid, "expansion", new JSONObject(expansion));
        request("im/messages/expansion", body, data -> null, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    // ---------------------------------------------------------------- conversations

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        request("im/conversations", body("types", typeValues(types)), data -> toConversations((JSONArray) data),
                callback);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        request("im/conversations", body("types", typeValues(types)), data -> {
            int total = 0;
            JSONArray list = (JSONArray) data;
            for (int i = 0; i < list.length(); i++) {
                total += list.getJSONObject(i).getInt("unread");
            }
            return total;
        }, callback);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          ResultCallback<Boolean> callback) {
        request("im/conversations/read", body("type", type.getValue(), "targetId", targetId), data -> true, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   ResultCallback<Boolean> callback) {
        request("im/conversations/remove", body("type", type.getValue(), "targetId", targetId), data -> true,
                callback);
    }

    public void updateConversationInfo(Conversation.ConversationType type, String targetId, String title,
                                       String portrait, ResultCallback callback) {
        request("im/conversations/info", body("type", type.getValue(), "targetId", targetId, "title", title,
                "portrait", portrait), data -> true, callback);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        request("im/conversations/notification", body("type", type.getValue(), "targetId", targetId),
                data -> Conversation.ConversationNotificationStatus.setValue(((JSONObject) data).getInt("status")),
                callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        request("im/conversations/notification", body("type", type.getValue(), "targetId", targetId,
                "status", status.getValue()),
                data -> Conversation.ConversationNotificationStatus.setValue(((JSONObject) data).getInt("status")),
                callback);
    }

    /** Conversations of these types with messages of these object names whose text holds the keyword. */
    public void searchConversations(String keyword, Conversation.ConversationType[] types, String[] objectNames,
                                    ResultCallback<List<SearchConversationResult>> callback) {
        JSONObject body = body("keyword", keyword, "types", typeValues(types), "objectNames",
                new JSONArray(java.util.Arrays.asList(objectNames)));
        request("im/conversations/search", body, data -> {
            List<SearchConversationResult> results = new ArrayList<>();
            JSONArray list = (JSONArray) data;
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                results.add(new SearchConversationResult(toConversation(item.getJSONObject("conversation")),
                        item.getInt("matchCount")));
            }
            return results;
        }, callback);
    }

    /** Joins (or leaves) a chat room: while in it, this client receives the room's messages. */
    public void chatRoom(String roomId, boolean join, IRongCoreCallback.OperationCallback callback) {
        // Joining and leaving are one call here, chosen by join, and no past room messages are
        // fetched on joining; IMLib's chat-room client has separate join and quit calls, and its
        // join can take such a count.
        request(join ? "im/chatroom/join" : "im/chatroom/quit", body("roomId", roomId), data -> true,
                new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean ok) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(ErrorCode errorCode) {
                        if (callback != null) {
                            callback.onError(IRongCoreEnum.CoreErrorCode.valueOf(errorCode.code));
                        }
                    }
                });
    }

    // ---------------------------------------------------------------- plumbing

    private interface Reader<T> {
        T read(Object data) throws JSONException;
    }

    /** Calls the relay on the client's worker and answers on the main thread. */
    private <T> void request(String path, JSONObject body, Reader<T> reader, ResultCallback callback) {
        if (relay.clientId == null) {
            if (callback != null) {
                main(() -> callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID));
            }
            return;
        }
        worker.execute(() -> {
            try {
                T result = reader.read(relay.call(path, body));
                if (callback != null) {
                    main(() -> callback.onSuccess(result));
                }
            } catch (Exception e) {
                ErrorCode code = errorOf(e);
                if (callback != null) {
                    main(() -> callback.onError(code));
                }
            }
        });
    }

    private static ErrorCode errorOf(Exception e) {
        if (e instanceof ImRelay.Refused) {
            return ErrorCode.valueOf(((ImRelay.Refused) e).code);
        }
        RLog.e(TAG, "relay call", e);
        return e instanceof IOException ? ErrorCode.RC_NET_UNAVAILABLE : ErrorCode.UNKNOWN;
    }

    private static JSONObject body(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                json.putOpt((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    private static JSONArray typeValues(Conversation.ConversationType[] types) {
        JSONArray values = new JSONArray();
        for (Conversation.ConversationType type : types) {
            values.put(type.getValue());
        }
        return values;
    }

    private static void main(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static List<Conversation> toConversations(JSONArray list) throws JSONException {
        List<Conversation> conversations = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            conversations.add(toConversation(list.getJSONObject(i)));
        }
        return conversations;
    }

    private static Conversation toConversation(JSONObject json) throws JSONException {
        Conversation conversation = new Conversation();
        conversation.setConversationType(Conversation.ConversationType.setValue(json.getInt("type")));
        conversation.setTargetId(json.getString("targetId"));
        conversation.setConversationTitle(json.isNull("title") ? null : json.getString("title"));
        conversation.setPortraitUrl(json.isNull("portrait") ? null : json.getString("portrait"));
        conversation.setUnreadMessageCount(json.getInt("unread"));
        conversation.setNotificationStatus(Conversation.ConversationNotificationStatus.setValue(json.getInt("notify")));
        if (json.has("latest") && !json.isNull("latest")) {
            conversation.setLatestMessage(toMessage(json.getJSONObject("latest")));
        }
        return conversation;
    }

    private static List<Message> toMessages(JSONArray list) throws JSONException {
        List<Message> messages = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            Message message = toMessage(list.getJSONObject(i));
            if (message != null) {
                messages.add(message);
            }
        }
        return messages;
    }

    /** A message as the relay sends it; a body type not registered in this process comes as an UnknownMessage. */
    private static Message toMessage(JSONObject json) throws JSONException {
        String objectName = json.getString("objectName");
        Class<? extends MessageContent> type = TYPES.getOrDefault(objectName, io.rong.message.UnknownMessage.class);
        MessageContent content;
        try {
            content = type.getConstructor(byte[].class)
                    .newInstance((Object) Base64.decode(json.getString("content"), Base64.NO_WRAP));
        } catch (ReflectiveOperationException e) {
            RLog.e(TAG, "cannot rebuild " + objectName, e);
            return null;
        }
        Message message = Message.obtain(json.getString("targetId"),
                Conversation.ConversationType.setValue(json.getInt("type")), content);
        message.setObjectName(objectName);
        message.setUId(json.getString("uid"));
        message.setSenderUserId(json.getString("senderUserId"));
        message.setSentTime(json.getLong("sentTime"));
        message.setSentStatus(Message.SentStatus.SENT);
        Map<String, String> expansion = new HashMap<>();
        JSONObject stored = json.optJSONObject("expansion");
        if (stored != null) {
            for (Iterator<String> keys = stored.keys(); keys.hasNext(); ) {
                String key = keys.next();
                expansion.put(key, stored.getString(key));
            }
        }
        message.setExpansion(expansion);
        return message;
    }
}
