/*
 * Part of the stand-in for the app's REST server (see BackendServer): live rooms. A teacher opens a room
 * (its chat room and RTC room carry the room's uid; the teacher broadcasts and sends the room's chat-room
 * messages through RtcModule and ImModule with the teacher's own token) and closes it; a student reads the
 * room's info and reports joining and leaving (the room's viewers and its count of viewers). The home offers the
 * rooms broadcasting now (HomeModule).
 *
 *   POST api-teacher/liveRoom/open   {"roomTitle", "os", "roomType", "roomConfig"}  -> the room's info
 *   POST api-teacher/liveRoom/close  ?roomUid                                        (the teacher's room only)
 *   GET  api-student/liveRoom/studentCheckRoomInfo?roomUid                           -> the room's info
 *   GET  api-student/liveRoom/joinRoom?roomUid&userId
 *   POST api-student/liveRoom/syncUserStatus  [{"userid", "status"}]                 (status 3: left the room)
 *   (a user met in the room is looked up through ImApiModule's imUserFriend/getDetail)
 */
package com.galvinex.backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class LiveModule implements BackendModule {

    /** liveState of a room: broadcasting, closed. */
    static final int LIVE = 1;
    static final int CLOSED = 2;
    /** syncUserStatus: the user left the room. */
    static final String LEFT = "3";

    static final class Room {
        final Map<String, Object> info = new LinkedHashMap<>();
        final Set<String> viewers = ConcurrentHashMap.newKeySet();
    }

    static final class Rooms {
        final Map<String, Room> byUid = new ConcurrentHashMap<>();
    }

    @Override
    public void register(BackendServer server) {
        server.on("POST", "api-teacher/liveRoom/open", request -> {
            Store.User teacher = request.user();
            if (!"TEACHER".equals(teacher.userType)) {
                return Reply.error(500, "只有老师可以开播");
            }
            Room room = new Room();
            String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            room.info.put("id", request.store().nextId());
            room.info.put("roomUid", uid);
            room.info.put("roomTitle", request.jsonString("roomTitle"));
            room.info.put("os", request.jsonString("os"));
            room.info.put("roomType", request.jsonString("roomType"));
            room.info.put("roomConfig", request.jsonString("roomConfig"));
            room.info.put("speakerId", teacher.imUserId());
            room.info.put("speakerName", teacher.username);
            room.info.put("speakerPic", teacher.avatar);
            room.info.put("createdByName", teacher.username);
            room.info.put("liveStartTime", Store.now());
            room.info.put("liveState", LIVE);
            room.info.put("likeNum", 0);
            room.info.put("lookNum", 0);
            room.info.put("totalLookNum", 0);
            rooms(request).byUid.put(uid, room);
            return room.info;
        });
        server.on("POST", "api-teacher/liveRoom/close", request -> {
            Room room = rooms(request).byUid.get(String.valueOf(request.param("roomUid")));
            if (room == null || !request.user().imUserId().equals(room.info.get("speakerId"))) {
                return Reply.error(500, "直播间不存在");
            }
            room.info.put("liveState", CLOSED);
            return null;
        });
        server.on("GET", "api-student/liveRoom/studentCheckRoomInfo", request -> {
            Room room = rooms(request).byUid.get(String.valueOf(request.param("roomUid")));
            if (room == null) {
                return Reply.error(500, "直播间不存在");
            }
            if (Integer.valueOf(CLOSED).equals(room.info.get("liveState"))) {
                return Reply.error(500, "直播已结束");
            }
            return room.info;
        });
        server.on("GET", "api-student/liveRoom/joinRoom", request -> {
            Room room = rooms(request).byUid.get(String.valueOf(request.param("roomUid")));
            if (room == null) {
                return Reply.error(500, "直播间不存在");
            }
            if (room.viewers.add(String.valueOf(request.user().id))) {
                room.info.put("totalLookNum", (int) room.info.get("totalLookNum") + 1);
            }
            room.info.put("lookNum", room.viewers.size());
            return null;
        });
        server.on("POST", "api-student/liveRoom/syncUserStatus", request -> {
            for (JsonElement state : request.json().getAsJsonArray()) {
                String userId = state.getAsJsonObject().get("userid").getAsString();
                String status = state.getAsJsonObject().get("status").getAsString();
                if (LEFT.equals(status)) {
                    for (Room room : rooms(request).byUid.values()) {
                        room.viewers.remove(userId);
                        room.info.put("lookNum", room.viewers.size());
                    }
                }
            }
            return null;
        });
    }

    private static Rooms rooms(Request request) {
        return request.store().area(Rooms.class, Rooms::new);
    }

    /** The info of the rooms broadcasting now, the latest opened first. */
    static List<Map<String, Object>> open(Store store) {
        List<Map<String, Object>> open = new ArrayList<>();
        for (Room room : store.area(Rooms.class, Rooms::new).byUid.values()) {
            if (Integer.valueOf(LIVE).equals(room.info.get("liveState"))) {
                open.add(room.info);
            }
        }
        open.sort(Comparator.comparing(info -> -(int) info.get("id")));
        return open;
    }
}
