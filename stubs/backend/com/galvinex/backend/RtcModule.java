/*
 * Part of the stand-in for the app's REST server (see BackendServer): the room server of the RTC stand-in
 * (stubs/rongcloud-rtc). It keeps each room's members (role: BROADCASTER or AUDIENCE), the streams they
 * publish (media type and tag; no media is carried) and what they subscribe, and a log of room events that
 * the members poll. Audience members are seen by no one; broadcasters are the room's remote users.
 * The teacher's side is the same calls made with the teacher's token: join as broadcaster, publish, close.
 *
 *   POST rtc/room/{roomId}/join         {"role"}            -> {userId, role, seq, users: [remote user]}
 *   POST rtc/room/{roomId}/leave
 *   POST rtc/room/{roomId}/role         {"role"}            (to AUDIENCE: the user's streams are unpublished)
 *   POST rtc/room/{roomId}/publish      {"streams": [...]}  (broadcasters only)
 *   POST rtc/room/{roomId}/unpublish    {"streams": [...]}
 *   POST rtc/room/{roomId}/subscribe    {"streams": [...]}  (each must be published)
 *   POST rtc/room/{roomId}/unsubscribe  {"streams": [...]}
 *   GET  rtc/room/{roomId}/users                            -> {users: [{userId, role, streams}]}
 *   GET  rtc/room/{roomId}/events?after=seq                 -> {seq, events: [{seq, type, userId, role, streams}]}
 *   POST rtc/room/{roomId}/close        (broadcasters only; members then read the "closed" event)
 * A stream is {"userId", "mediaType": AUDIO|VIDEO, "tag"}. Event types: joined, left, published,
 * unpublished, role, closed. Errors: 4301 not in the room, 4302 not a broadcaster, 4303 stream not published,
 * 4304 room closed.
 */
package com.galvinex.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RtcModule implements BackendModule {

    static final String BROADCASTER = "BROADCASTER";
    static final String AUDIENCE = "AUDIENCE";

    private static final class Member {
        String role;
        final List<Map<String, String>> streams = new ArrayList<>();
        final Set<Map<String, String>> subscribed = new HashSet<>();
    }

    private static final class Room {
        final Map<String, Member> members = new LinkedHashMap<>();
        final List<Map<String, Object>> events = new ArrayList<>();
        boolean closed;

        void event(String type, String userId, String role, List<Map<String, String>> streams) {
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("seq", events.size() + 1);
            event.put("type", type);
            event.put("userId", userId);
            event.put("role", role);
            event.put("streams", streams);
            events.add(event);
        }

        /** The broadcasters other than the user, with their streams. */
        List<Map<String, Object>> remoteUsers(String userId) {
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map.Entry<String, Member> entry : members.entrySet()) {
                if (!entry.getKey().equals(userId) && BROADCASTER.equals(entry.getValue().role)) {
                    Map<String, Object> user = new LinkedHashMap<>();
                    user.put("userId", entry.getKey());
                    user.put("role", entry.getValue().role);
                    user.put("streams", new ArrayList<>(entry.getValue().streams));
                    users.add(user);
                }
            }
            return users;
        }

        /** Removes the member's streams named (all, when streams is null) and logs them as unpublished. */
        void unpublish(String userId, Member member, List<Map<String, String>> streams) {
            List<Map<String, String>> removed = new ArrayList<>();
            for (Map<String, String> stream : streams == null ? new ArrayList<>(member.streams) : streams) {
                if (member.streams.remove(stream)) {
                    removed.add(stream);
                }
            }
            if (!removed.isEmpty()) {
                event("unpublished", userId, member.role, removed);
            }
        }

        void leave(String userId) {
            Member member = members.remove(userId);
            if (member != null && BROADCASTER.equals(member.role)) {
                event("left", userId, member.role, new ArrayList<>());
            }
        }
    }

    private final Map<String, Room> rooms = new ConcurrentHashMap<>();

    @Override
    public void register(BackendServer server) {
        server.on("POST", "rtc/room/{roomId}/join", this::join);
        server.on("POST", "rtc/room/{roomId}/leave", request -> inRoom(request, (room, userId, member) -> {
            room.leave(userId);
            return null;
        }));
        server.on("POST", "rtc/room/{roomId}/role", request -> inRoom(request, (room, userId, member) -> {
            String role = role(request);
            if (!role.equals(member.role)) {
                if (AUDIENCE.equals(role)) {
                    room.unpublish(userId, member, null);
                }
                member.role = role;
                room.event("role", userId, role, new ArrayList<>());
            }
            return null;
        }));
        server.on("POST", "rtc/room/{roomId}/publish", request -> inRoom(request, (room, userId, member) -> {
            if (!BROADCASTER.equals(member.role)) {
                return Reply.error(4302, "only a broadcaster may publish");
            }
            List<Map<String, String>> added = new ArrayList<>();
            for (Map<String, String> stream : streams(request, userId)) {
                if (!member.streams.contains(stream)) {
                    member.streams.add(stream);
                    added.add(stream);
                }
            }
            if (!added.isEmpty()) {
                room.event("published", userId, member.role, added);
            }
            return null;
        }));
        server.on("POST", "rtc/room/{roomId}/unpublish", request -> inRoom(request, (room, userId, member) -> {
            room.unpublish(userId, member, streams(request, userId));
            return null;
        }));
        server.on("POST", "rtc/room/{roomId}/subscribe", request -> inRoom(request, (room, userId, member) -> {
            List<Map<String, String>> streams = streams(request, null);
            for (Map<String, String> stream : streams) {
                Member publisher = room.members.get(stream.get("userId"));
                if (publisher == null || !publisher.streams.contains(stream)) {
                    return Reply.error(4303, "the stream is not published");
                }
            }
            member.subscribed.addAll(streams);
            return null;
        }));
        server.on("POST", "rtc/room/{roomId}/unsubscribe", request -> inRoom(request, (room, userId, member) -> {
            member.subscribed.removeAll(streams(request, null));
            return null;
        }));
        server.on("GET", "rtc/room/{roomId}/users", request -> inRoom(request, (room, userId, member) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("users", room.remoteUsers(userId));
            return data;
        }));
        server.on("GET", "rtc/room/{roomId}/events", this::events);
        server.on("POST", "rtc/room/{roomId}/close", request -> inRoom(request, (room, userId, member) -> {
            if (!BROADCASTER.equals(member.role)) {
                return Reply.error(4302, "only a broadcaster may close the room");
            }
            if (room.closed) {
                return Reply.error(4304, "the room was closed");
            }
            room.closed = true;
            room.event("closed", userId, member.role, new ArrayList<>());
            return null;
        }));
    }

    /** Joins the room (a closed room starts anew); joining again starts the user's membership anew. */
    private Object join(Request request) {
        String userId = String.valueOf(request.user().id);
        String role = role(request);
        Room room = rooms.compute(request.param("roomId"), (id, old) -> old == null || old.closed ? new Room() : old);
        synchronized (room) {
            room.leave(userId);
            Member member = new Member();
            member.role = role;
            room.members.put(userId, member);
            if (BROADCASTER.equals(role)) {
                room.event("joined", userId, role, new ArrayList<>());
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userId", userId);
            data.put("role", role);
            data.put("seq", room.events.size());
            data.put("users", room.remoteUsers(userId));
            return data;
        }
    }

    /** The events after the given one, of the other members. */
    private Object events(Request request) {
        return inRoom(request, (room, userId, member) -> {
            String after = request.param("after");
            int from = after == null ? 0 : Integer.parseInt(after);
            List<Map<String, Object>> events = new ArrayList<>();
            for (Map<String, Object> event : room.events.subList(Math.min(from, room.events.size()), room.events.size())) {
                if (!userId.equals(event.get("userId"))) {
                    events.add(event);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("seq", room.events.size());
            data.put("events", events);
            return data;
        });
    }

    private interface MemberCall {
        Object handle(Room room, String userId, Member member);
    }

    /** Runs the call for a member of the room (4301 for anyone else), with the room held. */
    private Object inRoom(Request request, MemberCall call) {
        String userId = String.valueOf(request.user().id);
        Room room = rooms.get(request.param("roomId"));
        if (room == null) {
            return Reply.error(4301, "not in the room");
        }
        synchronized (room) {
            Member member = room.members.get(userId);
            if (member == null) {
                return Reply.error(4301, "not in the room");
            }
            return call.handle(room, userId, member);
        }
    }

    private static String role(Request request) {
        return AUDIENCE.equals(request.jsonString("role")) ? AUDIENCE : BROADCASTER;
    }

    /** The streams of the body; with an owner, each stream is taken as the owner's. */
    private static List<Map<String, String>> streams(Request request, String owner) {
        List<Map<String, String>> streams = new ArrayList<>();
        JsonElement json = request.json();
        if (!json.isJsonObject() || !((JsonObject) json).has("streams")) {
            return streams;
        }
        for (JsonElement element : ((JsonObject) json).getAsJsonArray("streams")) {
            JsonObject stream = element.getAsJsonObject();
            Map<String, String> map = new LinkedHashMap<>();
            map.put("userId", owner != null ? owner : stream.get("userId").getAsString());
            map.put("mediaType", stream.get("mediaType").getAsString());
            map.put("tag", stream.get("tag").getAsString());
            streams.add(map);
        }
        return streams;
    }
}
