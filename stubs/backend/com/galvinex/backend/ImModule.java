/*
 * Part of the stand-in for the app's REST server (see BackendServer): the IM relay that stands in for the
 * RongCloud IM server, used by the IM client stand-in (stubs/rongcloud-im). A client connects with its user's IM
 * token (Store.User.imToken) and gets a session (header IM-Client on later calls); a sent message is stored with
 * a server uid and sent time and queued for the other connected clients of the conversation: PRIVATE by the two
 * user ids, GROUP by group id with the members in Store.imGroups, CHATROOM by room id with the clients that
 * joined it. Each user has a conversation list with unread counts and notification status.
 */
package com.galvinex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ImModule implements BackendModule {

    static final int PRIVATE = 1;
    static final int GROUP = 3;
    static final int CHATROOM = 4;
    /** The SDK's codes for a refused token, a client not in the group / chat room, a bad parameter. */
    static final int TOKEN_INCORRECT = 31004;
    static final int NOT_IN_GROUP = 22406;
    static final int NOT_IN_CHATROOM = 23406;
    static final int PARAMETER_ERROR = 33003;

    /** A stored message; for PRIVATE, to is the receiving user's id, else the group or room id. */
    static final class Msg {
        String uid;
        int type;
        String from;
        String to;
        String objectName;
        String content;
        String searchable;
        long sentTime;
        final Map<String, String> expansion = new LinkedHashMap<>();
    }

    /** One entry of a user's conversation list. */
    static final class Conv {
        int type;
        String targetId;
        String title;
        String portrait;
        int unread;
        int notify = 1;
        Msg latest;
    }

    /** A connected client and what waits for it. */
    static final class Client {
        final Store.User user;
        final List<Msg> inbox = new ArrayList<>();
        final Set<String> rooms = ConcurrentHashMap.newKeySet();

        Client(Store.User user) {
            this.user = user;
        }
    }

    private final Map<String, Client> clients = new ConcurrentHashMap<>();
    /** History by conversation key (see key()). */
    private final Map<String, List<Msg>> history = new ConcurrentHashMap<>();
    private final Map<String, Msg> byUid = new ConcurrentHashMap<>();
    /** Conversation lists by user id, then by type:targetId. */
    private final Map<Integer, Map<String, Conv>> conversations = new ConcurrentHashMap<>();

    @Override
    public void register(BackendServer server) {
        server.open("POST", "im/connect", request -> {
            Store.User user = request.store().userByImToken(request.jsonString("token"));
            if (user == null) {
                return Reply.error(TOKEN_INCORRECT, "token incorrect");
            }
            String clientId = UUID.randomUUID().toString();
            clients.put(clientId, new Client(user));
            JsonObject session = new JsonObject();
            session.addProperty("clientId", clientId);
            session.addProperty("userId", String.valueOf(user.id));
            return session;
        });
        server.open("POST", "im/disconnect", request -> withClient(request, client -> {
            clients.values().remove(client);
            return null;
        }));
        server.open("GET", "im/receive", request -> withClient(request, client -> {
            // Messages leave this server for a client only through this call, which the client has
            // to make, unlike RongCloud, which pushes messages to the client over its open
            // connection.
            JsonArray batch = new JsonArray();
            synchronized (client.inbox) {
                for (Msg msg : client.inbox) {
                    batch.add(toJson(msg, client.user));
                }
                client.inbox.clear();
            }
            return batch;
        }));
        server.open("POST", "im/send", request -> withClient(request, client -> send(request.store(), client, request)));
        server.open("POST", "im/messages/search", request -> withClient(request, client -> {
            JsonObject body = request.json().getAsJsonObject();
            String key = key(body.get("type").getAsInt(), String.valueOf(client.user.id),
                    body.get("targetId").getAsString());
            String keyword = body.get("keyword").getAsString();
            int count = body.get("count").getAsInt();
            long before = body.get("beginTime").getAsLong();
            List<Msg> found = new ArrayList<>();
            for (Msg msg : history.getOrDefault(key, List.of())) {
                if ((before <= 0 || msg.sentTime < before) && msg.searchable.contains(keyword)) {
                    found.add(msg);
                }
            }
            if (count > 0 && found.size() > count) {
                found = found.subList(found.size() - count, found.size());
            }
            JsonArray list = new JsonArray();
            found.forEach(msg -> list.add(toJson(msg, client.user)));
            return list;
        }));
        server.open("POST", "im/messages/expansion", request -> withClient(request, client -> {
            JsonObject body = request.json().getAsJsonObject();
            Msg msg = byUid.get(body.get("uid").getAsString());
            if (msg == null) {
                return Reply.error(PARAMETER_ERROR, "no such message");
            }
            synchronized (msg.expansion) {
                body.getAsJsonObject("expansion").entrySet()
                        .forEach(e -> msg.expansion.put(e.getKey(), e.getValue().getAsString()));
            }
            return null;
        }));
        server.open("POST", "im/conversations", request -> withClient(request, client -> {
            JsonArray types = request.json().getAsJsonObject().getAsJsonArray("types");
            JsonArray list = new JsonArray();
            listOf(client.user).values().stream()
                    .filter(conv -> conv.latest != null && (types.size() == 0 || contains(types, conv.type)))
                    .sorted(Comparator.comparingLong((Conv conv) -> conv.latest.sentTime).reversed())
                    .forEach(conv -> list.add(toJson(conv, client.user)));
            return list;
        }));
        server.open("POST", "im/conversations/read", request -> withConversation(request, conv -> {
            conv.unread = 0;
            return null;
        }));
        server.open("POST", "im/conversations/remove", request -> withClient(request, client -> {
            JsonObject body = request.json().getAsJsonObject();
            listOf(client.user).remove(body.get("type").getAsInt() + ":" + body.get("targetId").getAsString());
            return null;
        }));
        server.open("POST", "im/conversations/info", request -> withConversation(request, conv -> {
            JsonObject body = request.json().getAsJsonObject();
            conv.title = optString(body, "title");
            conv.portrait = optString(body, "portrait");
            return null;
        }));
        server.open("POST", "im/conversations/notification", request -> withConversation(request, conv -> {
            JsonElement status = request.json().getAsJsonObject().get("status");
            if (status != null) {
                conv.notify = status.getAsInt();
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", conv.notify);
            return answer;
        }));
        server.open("POST", "im/conversations/search", request -> withClient(request, client -> {
            JsonObject body = request.json().getAsJsonObject();
            String keyword = body.get("keyword").getAsString();
            JsonArray types = body.getAsJsonArray("types");
            List<String> objectNames = new ArrayList<>();
            body.getAsJsonArray("objectNames").forEach(name -> objectNames.add(name.getAsString()));
            JsonArray results = new JsonArray();
            for (Conv conv : listOf(client.user).values()) {
                if (!contains(types, conv.type)) {
                    continue;
                }
                long matches = history.getOrDefault(key(conv.type, String.valueOf(client.user.id), conv.targetId),
                        List.of()).stream()
                        .filter(msg -> objectNames.contains(msg.objectName) && msg.searchable.contains(keyword))
                        .count();
                if (matches > 0) {
                    JsonObject result = new JsonObject();
                    result.add("conversation", toJson(conv, client.user));
                    result.addProperty("matchCount", matches);
                    results.add(result);
                }
            }
            return results;
        }));
        server.open("POST", "im/chatroom/join", request -> withClient(request, client -> {
            client.rooms.add(request.jsonString("roomId"));
            return null;
        }));
        server.open("POST", "im/chatroom/quit", request -> withClient(request, client -> {
            client.rooms.remove(request.jsonString("roomId"));
            return null;
        }));
    }

    private interface ClientHandler {
        Object handle(Client client) throws Exception;
    }

    private interface ConvHandler {
        Object handle(Conv conv) throws Exception;
    }

    /** Runs the handler for the request's client session; an unknown session is refused like a wrong token. */
    private Object withClient(Request request, ClientHandler handler) throws Exception {
        String clientId = request.header("IM-Client");
        Client client = clientId == null ? null : clients.get(clientId);
        if (client == null) {
            return Reply.error(TOKEN_INCORRECT, "not connected");
        }
        return handler.handle(client);
    }

    /** Runs the handler for the client user's conversation named by the body's type and targetId. */
    private Object withConversation(Request request, ConvHandler handler) throws Exception {
        return withClient(request, client -> {
            JsonObject body = request.json().getAsJsonObject();
            Conv conv = conversation(client.user.id, body.get("type").getAsInt(), body.get("targetId").getAsString());
            return handler.handle(conv);
        });
    }

    private Object send(Store store, Client sender, Request request) {
        JsonObject body = request.json().getAsJsonObject();
        int type = body.get("type").getAsInt();
        String targetId = body.get("targetId").getAsString();
        String senderId = String.valueOf(sender.user.id);
        List<Integer> members = new ArrayList<>();
        if (type == PRIVATE) {
            members.add(sender.user.id);
            try {
                // A private target id that is not a number is refused here with PARAMETER_ERROR,
                // unlike RongCloud, whose user ids are strings that may hold letters.
                members.add(Integer.parseInt(targetId));
            } catch (NumberFormatException e) {
                return Reply.error(PARAMETER_ERROR, "no such user: " + targetId);
            }
        } else if (type == GROUP) {
            Set<Integer> group = store.imGroups.get(targetId);
            if (group == null || !group.contains(sender.user.id)) {
                return Reply.error(NOT_IN_GROUP, "not in group");
            }
            members.addAll(group);
        } else if (type == CHATROOM) {
            if (!sender.rooms.contains(targetId)) {
                return Reply.error(NOT_IN_CHATROOM, "not in chat room");
            }
        } else {
            return Reply.error(PARAMETER_ERROR, "conversation type not served: " + type);
        }
        String searchable = optString(body, "searchable") == null ? "" : optString(body, "searchable");
        Msg msg = deliver(senderId, type, targetId, members, body.get("objectName").getAsString(),
                body.get("content").getAsString(), searchable, body.get("flag").getAsInt(), sender);
        return toJson(msg, sender.user);
    }

    /**
     * A message of the app's own server to a PRIVATE user or a GROUP (the classroom service's notices): sent as
     * the given user, stored and counted as its flag says, queued for the receivers' connected clients.
     */
    void post(Store store, String senderId, int type, String targetId, String objectName, String content, int flag) {
        List<Integer> members = new ArrayList<>();
        if (type == PRIVATE) {
            members.add(Integer.parseInt(targetId));
        } else {
            Set<Integer> group = store.imGroups.get(targetId);
            if (group != null) {
                members.addAll(group);
            }
        }
        deliver(senderId, type, targetId, members, objectName, content, "", flag, null);
    }

    private Msg deliver(String senderId, int type, String targetId, List<Integer> members, String objectName,
                        String content, String searchable, int flag, Client sender) {
        Msg msg = new Msg();
        msg.uid = UUID.randomUUID().toString();
        msg.type = type;
        msg.from = senderId;
        msg.to = targetId;
        msg.objectName = objectName;
        msg.content = content;
        msg.searchable = searchable;
        msg.sentTime = System.currentTimeMillis();
        boolean persisted = (flag & 1) != 0;
        boolean counted = (flag & 2) != 0;
        if (persisted && type != CHATROOM) {
            history.computeIfAbsent(key(type, senderId, targetId), k -> new CopyOnWriteArrayList<>()).add(msg);
            byUid.put(msg.uid, msg);
            for (int member : members) {
                Conv conv = conversation(member, type, type == PRIVATE ? other(msg, member) : targetId);
                conv.latest = msg;
                if (counted && !String.valueOf(member).equals(senderId)) {
                    conv.unread++;
                }
            }
        }
        // Only clients connected at this moment get the message queued, so a receiver that
        // connects later never gets it through im/receive; RongCloud instead keeps a user's
        // offline messages and delivers them when the user connects again.
        for (Client client : clients.values()) {
            boolean reaches = type == CHATROOM ? client.rooms.contains(targetId) : members.contains(client.user.id);
            if (client != sender && reaches) {
                synchronized (client.inbox) {
                    client.inbox.add(msg);
                }
            }
        }
        return msg;
    }

    private Map<String, Conv> listOf(Store.User user) {
        return conversations.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>());
    }

    private Conv conversation(int userId, int type, String targetId) {
        return conversations.computeIfAbsent(userId, id -> new ConcurrentHashMap<>())
                .computeIfAbsent(type + ":" + targetId, k -> {
                    Conv conv = new Conv();
                    conv.type = type;
                    conv.targetId = targetId;
                    return conv;
                });
    }

    /** The history key of a conversation, the same for both sides of a private one. */
    private static String key(int type, String userId, String targetId) {
        if (type != PRIVATE) {
            return type + ":" + targetId;
        }
        return userId.compareTo(targetId) < 0 ? "1:" + userId + ":" + targetId : "1:" + targetId + ":" + userId;
    }

    /** For a private message, the party that is not this user. */
    private static String other(Msg msg, int userId) {
        return msg.from.equals(String.valueOf(userId)) ? msg.to : msg.from;
    }

    private static boolean contains(JsonArray values, int value) {
        for (JsonElement element : values) {
            if (element.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    private static String optString(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A message as the viewer sees it: a private one's targetId is the other party. */
    private static JsonObject toJson(Msg msg, Store.User viewer) {
        JsonObject json = new JsonObject();
        json.addProperty("uid", msg.uid);
        json.addProperty("type", msg.type);
        json.addProperty("targetId", msg.type == PRIVATE ? other(msg, viewer.id) : msg.to);
        json.addProperty("senderUserId", msg.from);
        json.addProperty("objectName", msg.objectName);
        json.addProperty("content", msg.content);
        json.addProperty("sentTime", msg.sentTime);
        JsonObject expansion = new JsonObject();
        synchronized (msg.expansion) {
            msg.expansion.forEach(expansion::addProperty);
        }
        json.add("expansion", expansion);
        return json;
    }

    private static JsonObject toJson(Conv conv, Store.User viewer) {
        JsonObject json = new JsonObject();
        json.addProperty("type", conv.type);
        json.addProperty("targetId", conv.targetId);
        json.addProperty("title", conv.title);
        json.addProperty("portrait", conv.portrait);
        json.addProperty("unread", conv.unread);
        json.addProperty("notify", conv.notify);
        json.add("latest", conv.latest == null ? null : toJson(conv.latest, viewer));
        return json;
    }
}
