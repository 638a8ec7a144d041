/*
 * Part of the stand-in for the app's REST server (see BackendServer): the online classroom service. A class is
 * a course schedule's room: its members with their roles and devices, what the big screen shows, the teacher's
 * beat playback and exam songs, and the invitations waiting for an answer. Members learn every change from the
 * service's IM messages (ImModule.post): to the class's group (the room id) or, for an invitation and its
 * answer, privately. The teacher's side is the same calls made with the teacher's token: the teacher's join
 * opens the class and names its students ("students": phone numbers), the lesson's length ("lessonSeconds",
 * default 45 minutes), the minutes the room stays open after it ("autoCloseMinutes", default 10) and the exam
 * songs ([{"musicScoreAccompanimentId", "musicScoreName", "url", "mp3Url"}]).
 *
 *   POST api-classroom/room/join              {"roomId" (the schedule id or the room id), "audience", "userName",
 *                                              "clientType"}                 -> the class (LoginResult)
 *   POST api-classroom/room/joinRoomFailure   {"roomId", "userId", "requestStatus"}  (remembered)
 *   POST api-classroom/room/leave             {"roomId", "userId"}           SC:RMCMsg LEAVE
 *   POST api-classroom/room/display           {"roomId", "type", "userId"?, "uri"?}  (teacher) SC:DisplayMsg
 *   POST api-classroom/room/device/sync       {"roomId", "deviceType", "enable", "userId"?}  SC:DRMsg from the user
 *   POST api-classroom/room/device/control    {"roomId", "userId", "deviceType", "enable"}  (teacher) on: a private
 *                                              SC:CDNMsg invitation with a ticket; off: SC:DRMsg from the teacher
 *   POST api-classroom/room/device/approve    {"roomId", "deviceType"}       the device on (SC:DRMsg), the teacher told
 *   POST api-classroom/room/device/reject     {"roomId", "deviceType"}       the teacher told (private SC:CDNMsg)
 *   POST api-classroom/room/device/batchControl {"roomId", "deviceType", "enable", "musicScoreAccompanimentId"?,
 *                                              "soundVolume"?}              (teacher) every student, SC:DRMsg each
 *   POST api-classroom/room/sendImPlayMidiMessage {"roomId", "userId"?, "enable", "rate", "customType",
 *                                              "playVolume"}                (teacher) DY:PlayMidiMessage
 *   POST api-classroom/room/pushDownloadMusicSheetMsg {"roomId", "musicScoreAccompanimentId"}  (teacher)
 *                                              DY:musicScoreDownloadMessage
 *   POST api-classroom/room/musicSheetDownNotify {"roomId", "musicScoreAccompanimentId", "status"}  DY:MSDSMsg
 *   POST api-classroom/room/queryNoJoinStu    {"roomId"}                     -> the class's students not in it
 *   POST api-classroom/room/complaints        form: courseScheduleId, urls, reason, type  (a member; remembered)
 * Device types: MICROPHONE 0, CAMERA 1, HAND_UP 2, MUSIC_MODE 3, MUSIC_SHEET 4, ACCOMPANIMENT 5 (as SC:DRMsg
 * numbers them); roles: LECTURER 2, STUDENT 3. The display is "display://type=<n>?userId=<id>?uri=<uri>" with
 * TEACHER 0, WHITE_BOARD 1, STUDENT 2, SCREEN 3, NONE 4.
 */
package com.galvinex.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClassroomModule implements BackendModule {

    static final int LECTURER = 2;
    static final int STUDENT = 3;
    static final List<String> DEVICES = Arrays.asList("MICROPHONE", "CAMERA", "HAND_UP", "MUSIC_MODE",
            "MUSIC_SHEET", "ACCOMPANIMENT");
    static final List<String> DISPLAYS = Arrays.asList("TEACHER", "WHITE_BOARD", "STUDENT", "SCREEN", "NONE");
    /** The room id is the schedule id behind one letter (the complaint screen takes it off again). */
    static final String ROOM_PREFIX = "c";

    static final class Member {
        final Store.User user;
        final int role;
        final String joinTime = Store.now();
        final boolean[] devices = new boolean[DEVICES.size()];
        /** The member's exam songs by id: downStatus, playStatus, accompanimentPlayStatus. */
        final Map<String, Map<String, Object>> songs = new LinkedHashMap<>();

        Member(Store.User user, int role) {
            this.user = user;
            this.role = role;
        }
    }

    /** A class; its failed-join reports and complaints are what the app sent (read by the tests). */
    public static final class Classroom {
        String roomId;
        String scheduleId;
        Store.User teacher;
        final List<String> students = new ArrayList<>();
        final Map<Integer, Member> members = new LinkedHashMap<>();
        final List<Map<String, Object>> songs = new ArrayList<>();
        /** Open invitations by user id and device type: the ticket. */
        final Map<String, String> tickets = new ConcurrentHashMap<>();
        final Map<String, Object> midi = new LinkedHashMap<>();
        public final List<Map<String, Object>> joinReports = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> complaints = new CopyOnWriteArrayList<>();
        String display = "display://type=0";
        long lessonEnd;
        int autoCloseMinutes;
    }

    static final class Classrooms {
        final Map<String, Classroom> bySchedule = new ConcurrentHashMap<>();
    }

    private final ImModule im;

    public ClassroomModule(ImModule im) {
        this.im = im;
    }

    @Override
    public void register(BackendServer server) {
        server.on("POST", "api-classroom/room/join", this::join);
        server.on("POST", "api-classroom/room/joinRoomFailure", request -> inClass(request, false, (room, me) -> {
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("userId", request.jsonString("userId"));
            report.put("requestStatus", request.jsonString("requestStatus"));
            room.joinReports.add(report);
            return true;
        }));
        server.on("POST", "api-classroom/room/leave", request -> inClass(request, true, (room, me) -> {
            synchronized (room) {
                room.members.remove(me.user.id);
            }
            groupMessage(request.store(), room, me.user, "SC:RMCMsg", memberChanged("LEAVE", me), 1);
            Map<String, java.util.Set<Integer>> groups = request.store().imGroups;
            if (groups.get(room.roomId) != null) {
                groups.get(room.roomId).remove(me.user.id);
            }
            return true;
        }));
        server.on("POST", "api-classroom/room/display", request -> asTeacher(request, (room, me) -> {
            int type = DISPLAYS.indexOf(request.jsonString("type"));
            StringBuilder display = new StringBuilder("display://type=").append(Math.max(type, 0));
            if (request.jsonString("userId") != null) {
                display.append("?userId=").append(request.jsonString("userId"));
            }
            if (request.jsonString("uri") != null) {
                display.append("?uri=").append(request.jsonString("uri"));
            }
            room.display = display.toString();
            JsonObject content = new JsonObject();
            content.addProperty("display", room.display);
            groupMessage(request.store(), room, me.user, "SC:DisplayMsg", content, 0);
            return true;
        }));
        server.on("POST", "api-classroom/room/device/sync", request -> inClass(request, true, (room, me) -> {
            String userId = request.jsonString("userId");
            Member target = userId == null ? me : room.members.get(parseId(userId));
            if (target == null || (target != me && me.role != LECTURER)) {
                return Reply.error(500, "成员不在教室");
            }
            setDevice(request.store(), room, me.user, target, device(request), enabled(request), null, null);
            return true;
        }));
        server.on("POST", "api-classroom/room/device/control", request -> asTeacher(request, (room, me) -> {
            Member target = room.members.get(parseId(request.jsonString("userId")));
            if (target == null) {
                return Reply.error(500, "成员不在教室");
            }
            int device = device(request);
            if (enabled(request)) {
                String ticket = UUID.randomUUID().toString();
                room.tickets.put(target.user.imUserId() + ":" + device, ticket);
                privateMessage(request.store(), me.user, target.user, invite(ticket, 0, device, me.user));
            } else {
                setDevice(request.store(), room, me.user, target, device, false, null, request.jsonString("soundVolume"));
            }
            return true;
        }));
        server.on("POST", "api-classroom/room/device/approve", request -> answer(request, true));
        server.on("POST", "api-classroom/room/device/reject", request -> answer(request, false));
        server.on("POST", "api-classroom/room/device/batchControl", request -> asTeacher(request, (room, me) -> {
            List<Member> students = new ArrayList<>();
            for (Member member : snapshot(room)) {
                if (member.role == STUDENT) {
                    students.add(member);
                }
            }
            for (Member member : students) {
                setDevice(request.store(), room, me.user, member, device(request), enabled(request),
                        request.jsonString("musicScoreAccompanimentId"), request.jsonString("soundVolume"));
            }
            return true;
        }));
        server.on("POST", "api-classroom/room/sendImPlayMidiMessage", request -> asTeacher(request, (room, me) -> {
            JsonObject body = request.json().getAsJsonObject();
            room.midi.put("enable", enabled(request));
            for (String key : new String[]{"rate", "customType", "playVolume"}) {
                room.midi.put(key, body.has(key) ? body.get(key).getAsInt() : 0);
            }
            JsonObject content = BackendServer.GSON.toJsonTree(room.midi).getAsJsonObject();
            String userId = request.jsonString("userId");
            content.addProperty("userId", userId == null || userId.equals(me.user.imUserId()) ? "" : userId);
            groupMessage(request.store(), room, me.user, "DY:PlayMidiMessage", content, 0);
            return true;
        }));
        server.on("POST", "api-classroom/room/pushDownloadMusicSheetMsg", request -> asTeacher(request, (room, me) -> {
            Map<String, Object> song = song(room, request.jsonString("musicScoreAccompanimentId"));
            if (song == null) {
                return Reply.error(500, "曲目不存在");
            }
            JsonObject content = new JsonObject();
            content.addProperty("id", String.valueOf(song.get("musicScoreAccompanimentId")));
            content.addProperty("examSongId", String.valueOf(song.get("musicScoreAccompanimentId")));
            for (String key : new String[]{"url", "mp3Url"}) {
                if (song.get(key) != null) {
                    content.addProperty(key, (String) song.get(key));
                }
            }
            groupMessage(request.store(), room, me.user, "DY:musicScoreDownloadMessage", content, 0);
            return true;
        }));
        server.on("POST", "api-classroom/room/musicSheetDownNotify", request -> inClass(request, true, (room, me) -> {
            Map<String, Object> song = me.songs.get(request.jsonString("musicScoreAccompanimentId"));
            if (song == null) {
                return Reply.error(500, "曲目不存在");
            }
            song.put("downStatus", Integer.parseInt(request.jsonString("status")));
            JsonObject content = new JsonObject();
            content.addProperty("studentId", me.user.imUserId());
            content.add("studentMusicScores", BackendServer.GSON.toJsonTree(new ArrayList<>(me.songs.values())));
            groupMessage(request.store(), room, me.user, "DY:MSDSMsg", content, 0);
            return true;
        }));
        server.on("POST", "api-classroom/room/queryNoJoinStu", request -> inClass(request, true, (room, me) -> {
            List<Map<String, Object>> absent = new ArrayList<>();
            for (String phone : room.students) {
                Store.User student = request.store().userByPhone(phone, true);
                if (!room.members.containsKey(student.id)) {
                    absent.add(memberJson(new Member(student, STUDENT), room));
                }
            }
            return absent;
        }));
        server.on("POST", "api-classroom/room/complaints", request -> {
            Classroom room = classroom(request.store(), request.param("courseScheduleId"));
            if (room == null || !room.members.containsKey(request.user().id)) {
                return Reply.error(500, "您不在教室中");
            }
            Map<String, Object> complaint = new LinkedHashMap<>();
            complaint.put("userId", request.user().id);
            for (String key : new String[]{"urls", "reason", "type"}) {
                complaint.put(key, request.param(key));
            }
            room.complaints.add(complaint);
            return null;
        });
    }

    /** The class of the schedule, or null. */
    public static Classroom classroom(Store store, String scheduleId) {
        return store.area(Classrooms.class, Classrooms::new).bySchedule.get(scheduleId);
    }

    private Object join(Request request) {
        Store.User user = request.user();
        String scheduleId = scheduleId(request.jsonString("roomId"));
        Classrooms classrooms = request.store().area(Classrooms.class, Classrooms::new);
        Classroom room = classrooms.bySchedule.get(scheduleId);
        if ("TEACHER".equals(user.userType)) {
            if (room == null || room.teacher.id != user.id) {
                room = open(request, user, scheduleId);
                classrooms.bySchedule.put(scheduleId, room);
            }
        } else if (room == null) {
            return Reply.error(500, "老师还未进入教室,请稍后再试");
        } else if (!room.students.contains(user.phone)) {
            return Reply.error(500, "您不是本节课的学生");
        } else if (closed(room)) {
            return Reply.error(500, "课程已结束");
        }
        Member me = new Member(user, "TEACHER".equals(user.userType) ? LECTURER : STUDENT);
        for (Map<String, Object> song : room.songs) {
            Map<String, Object> mine = new LinkedHashMap<>(song);
            mine.put("downStatus", 0);
            mine.put("playStatus", 0);
            mine.put("accompanimentPlayStatus", 0);
            me.songs.put(String.valueOf(song.get("musicScoreAccompanimentId")), mine);
        }
        synchronized (room) {
            room.members.put(user.id, me);
        }
        request.store().imGroups.computeIfAbsent(room.roomId, k -> ConcurrentHashMap.newKeySet()).add(user.id);
        groupMessage(request.store(), room, user, "SC:RMCMsg", memberChanged("JOIN", me), 1);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", Integer.parseInt(scheduleId));
        result.put("roomId", room.roomId);
        result.put("courseScheduleId", Integer.parseInt(scheduleId));
        result.put("roomMember", memberJson(me, room));
        List<Map<String, Object>> members = new ArrayList<>();
        for (Member member : snapshot(room)) {
            members.add(memberJson(member, room));
        }
        result.put("roomMemberList", members);
        result.put("display", room.display);
        result.put("midiJson", room.midi.isEmpty() ? null : room.midi);
        result.put("soundVolume", 50);
        result.put("surplusTime", Math.max(0, (room.lessonEnd - System.currentTimeMillis()) / 1000));
        result.put("autoCloseNetworkRoomTime", String.valueOf(room.autoCloseMinutes));
        result.put("createTime", Store.now());
        return result;
    }

    private static Classroom open(Request request, Store.User teacher, String scheduleId) {
        JsonObject body = request.json().getAsJsonObject();
        Classroom room = new Classroom();
        room.scheduleId = scheduleId;
        room.roomId = ROOM_PREFIX + scheduleId;
        room.teacher = teacher;
        if (body.has("students")) {
            for (JsonElement phone : body.getAsJsonArray("students")) {
                room.students.add(phone.getAsString());
            }
        }
        if (body.has("examSongs")) {
            for (JsonElement song : body.getAsJsonArray("examSongs")) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> entry : song.getAsJsonObject().entrySet()) {
                    row.put(entry.getKey(), entry.getValue().getAsString());
                }
                room.songs.add(row);
            }
        }
        long lessonSeconds = body.has("lessonSeconds") ? body.get("lessonSeconds").getAsLong() : 45 * 60;
        room.lessonEnd = System.currentTimeMillis() + lessonSeconds * 1000;
        room.autoCloseMinutes = body.has("autoCloseMinutes") ? body.get("autoCloseMinutes").getAsInt() : 10;
        return room;
    }

    /** The lesson and the time the room stays open after it are over. */
    private static boolean closed(Classroom room) {
        return System.currentTimeMillis() > room.lessonEnd + room.autoCloseMinutes * 60_000L;
    }

    private Object answer(Request request, boolean approve) throws Exception {
        return inClass(request, true, (room, me) -> {
            int device = device(request);
            String ticket = room.tickets.remove(me.user.imUserId() + ":" + device);
            if (ticket == null) {
                return Reply.error(500, "邀请已失效");
            }
            if (approve) {
                setDevice(request.store(), room, me.user, me, device, true, null, null);
            }
            privateMessage(request.store(), me.user, room.teacher, invite(ticket, approve ? 1 : 2, device, me.user));
            return true;
        });
    }

    private void setDevice(Store store, Classroom room, Store.User sender, Member target, int device, boolean enable,
                           String songId, String soundVolume) {
        target.devices[device] = enable;
        Map<String, Object> song = songId == null ? null : target.songs.get(songId);
        if (song != null) {
            song.put(device == 4 ? "playStatus" : "accompanimentPlayStatus", enable ? 1 : 0);
        }
        JsonObject content = new JsonObject();
        content.addProperty("userId", target.user.imUserId());
        content.addProperty("type", device);
        content.addProperty("enable", enable);
        if (songId != null) {
            content.addProperty("musicScoreAccompanimentId", songId);
        }
        if (soundVolume != null) {
            content.addProperty("soundVolume", Integer.parseInt(soundVolume));
        }
        groupMessage(store, room, sender, "SC:DRMsg", content, 0);
    }

    private static JsonObject invite(String ticket, int action, int device, Store.User op) {
        JsonObject content = new JsonObject();
        content.addProperty("ticket", ticket);
        content.addProperty("action", action);
        content.addProperty("type", device);
        content.addProperty("opUserId", op.imUserId());
        content.addProperty("opUserName", op.username);
        return content;
    }

    private static JsonObject memberChanged(String action, Member member) {
        JsonObject roomMember = new JsonObject();
        roomMember.addProperty("userId", member.user.imUserId());
        roomMember.addProperty("imUserId", member.user.imUserId());
        roomMember.addProperty("username", member.user.username);
        roomMember.addProperty("avatar", member.user.avatar);
        roomMember.addProperty("role", member.role);
        roomMember.addProperty("timestamp", System.currentTimeMillis());
        roomMember.addProperty("handFlag", member.devices[2]);
        JsonObject content = new JsonObject();
        content.addProperty("changedEnum", action);
        content.add("roomMember", roomMember);
        content.addProperty("metronomeSwitch", false);
        content.addProperty("examSongSwitch", false);
        return content;
    }

    private static Map<String, Object> memberJson(Member member, Classroom room) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", String.valueOf(member.user.id));
        json.put("userId", member.user.imUserId());
        json.put("imUserId", member.user.imUserId());
        json.put("username", member.user.username);
        json.put("avatar", member.user.avatar);
        json.put("role", member.role);
        json.put("joinTime", member.joinTime);
        json.put("courseScheduleId", room.scheduleId);
        json.put("micFlag", member.devices[0]);
        json.put("cameraFlag", member.devices[1]);
        json.put("handFlag", member.devices[2]);
        json.put("musicModeFlag", member.devices[3]);
        json.put("playMidiJson", room.midi.isEmpty() ? null : room.midi);
        json.put("scheduleStudentMusicScores", new ArrayList<>(member.songs.values()));
        return json;
    }

    private void groupMessage(Store store, Classroom room, Store.User sender, String objectName, JsonObject content,
                              int flag) {
        im.post(store, sender.imUserId(), ImModule.GROUP, room.roomId, objectName, encoded(content), flag);
    }

    private void privateMessage(Store store, Store.User sender, Store.User to, JsonObject content) {
        im.post(store, sender.imUserId(), ImModule.PRIVATE, to.imUserId(), "SC:CDNMsg", encoded(content), 0);
    }

    /** A message's content travels as its encode() bytes in base 64. */
    private static String encoded(JsonObject content) {
        return Base64.getEncoder().encodeToString(content.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> song(Classroom room, String id) {
        for (Map<String, Object> song : room.songs) {
            if (String.valueOf(song.get("musicScoreAccompanimentId")).equals(id)) {
                return song;
            }
        }
        return null;
    }

    private static List<Member> snapshot(Classroom room) {
        synchronized (room) {
            return new ArrayList<>(room.members.values());
        }
    }

    private static int device(Request request) {
        return Math.max(0, DEVICES.indexOf(request.jsonString("deviceType")));
    }

    private static boolean enabled(Request request) {
        return Boolean.parseBoolean(request.jsonString("enable"));
    }

    private static int parseId(String userId) {
        try {
            return Integer.parseInt(userId);
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    private static String scheduleId(String roomId) {
        return roomId != null && roomId.startsWith(ROOM_PREFIX) ? roomId.substring(ROOM_PREFIX.length()) : roomId;
    }

    private interface ClassHandler {
        Object handle(Classroom room, Member me) throws Exception;
    }

    /** The class of the body's roomId, with the caller as a member (required when member is true). */
    private static Object inClass(Request request, boolean member, ClassHandler handler) throws Exception {
        Classroom room = classroom(request.store(), scheduleId(request.jsonString("roomId")));
        if (room == null) {
            return Reply.error(500, "教室不存在");
        }
        Member me = room.members.get(request.user().id);
        if (member && me == null) {
            return Reply.error(500, "您不在教室中");
        }
        return handler.handle(room, me);
    }

    private static Object asTeacher(Request request, ClassHandler handler) throws Exception {
        return inClass(request, true, (room, me) -> me.role == LECTURER ? handler.handle(room, me)
                : Reply.error(500, "只有老师可以操作"));
    }
}
