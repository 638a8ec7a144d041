/*
 * Part of the stand-in for the app's REST server (see BackendServer): the chat's contacts, groups, group
 * members, group notices and complaints. A group (id holding its kind: "FAN..." or "COURSE...") has members,
 * one of them its admin; joining one (join(), as a course or a fan group takes a user in) puts the member in
 * Store.imGroups too, so the IM relay hands the group's messages to them. A user's contacts are the other
 * members of their groups.
 */
package com.galvinex.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ImApiModule implements BackendModule {

    /** A chat group: its kind is "FAN", "COURSE" or another. */
    public static final class Group {
        final String id;
        final String name;
        final String type;
        String img;
        /** Member user ids in joining order, with the admin's id. */
        final Set<Integer> members = new LinkedHashSet<>();
        Integer admin;
        final List<Map<String, Object>> notices = new CopyOnWriteArrayList<>();

        Group(String id, String name, String type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }
    }

    /** The groups by id and the complaints received. */
    public static final class Chats {
        final Map<String, Group> groups = new ConcurrentHashMap<>();
        public final List<Map<String, Object>> complaints = new CopyOnWriteArrayList<>();
    }

    public static Chats chats(Store store) {
        return store.area(Chats.class, Chats::new);
    }

    /** Takes the user into the group (made on first use, its first member being its admin). */
    public static Group join(Store store, String groupId, String name, String type, Store.User user) {
        Group group = chats(store).groups.computeIfAbsent(groupId, id -> new Group(id, name, type));
        synchronized (group) {
            if (group.members.isEmpty()) {
                group.admin = user.id;
            }
            group.members.add(user.id);
        }
        store.imGroups.computeIfAbsent(groupId, id -> ConcurrentHashMap.newKeySet()).add(user.id);
        return group;
    }

    /** A notice of the group, written by the user (the group's teacher). */
    public static void notice(Store store, Group group, Store.User author, String title, String content, boolean top) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("id", store.nextId());
        notice.put("createTime", Store.now());
        notice.put("groupId", group.id);
        notice.put("operatorId", author.id);
        notice.put("username", author.username);
        notice.put("avatar", author.avatar);
        notice.put("title", title);
        notice.put("content", content);
        notice.put("topFlag", top);
        group.notices.add(0, notice);
    }

    @Override
    public void register(BackendServer server) {
        server.on("POST", "api-student/imUserFriend/queryAll", request -> {
            String search = request.jsonString("search");
            List<Map<String, Object>> friends = new ArrayList<>();
            Set<Integer> seen = new LinkedHashSet<>();
            for (Group group : groupsOf(request)) {
                for (int id : group.members) {
                    Store.User friend = request.store().userById(id);
                    if (id != request.user().id && seen.add(id) && matches(friend.username, search)) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("imFriendId", friend.imUserId());
                        row.put("friendNickname", friend.username);
                        row.put("friendAvatar", friend.avatar);
                        row.put("roleType", friend.userType);
                        friends.add(row);
                    }
                }
            }
            return friends;
        });
        server.on("POST", "api-student/imUserFriend/getDetail/{userId}", request -> {
            Store.User friend = userOf(request, request.pathParams.get("userId"));
            if (friend == null) {
                return Reply.error(500, "用户不存在");
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("friendId", friend.imUserId());
            detail.put("imFriendId", friend.imUserId());
            detail.put("friendNickname", friend.username);
            detail.put("friendAvatar", friend.avatar == null ? "" : friend.avatar);
            detail.put("roleType", friend.userType);
            return detail;
        });
        server.on("POST", "api-student/imGroup/queryAll", request -> {
            String search = request.jsonString("search");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Group group : groupsOf(request)) {
                if (matches(group.name, search)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", group.id);
                    row.put("name", group.name);
                    row.put("img", group.img);
                    row.put("type", group.type);
                    rows.add(row);
                }
            }
            return rows;
        });
        server.on("POST", "api-student/imGroup/getDetail/{groupId}", request -> withGroup(request,
                request.pathParams.get("groupId"), group -> {
                    Map<String, Object> detail = new LinkedHashMap<>();
                    detail.put("id", group.id);
                    detail.put("name", group.name);
                    detail.put("img", group.img);
                    detail.put("memberNum", String.valueOf(group.members.size()));
                    return detail;
                }));
        server.on("POST", "api-student/imGroupMember/queryAll", request -> withGroup(request,
                request.jsonString("groupId"), group -> {
                    List<Map<String, Object>> members = new ArrayList<>();
                    for (int id : group.members) {
                        members.add(member(group, request.store().userById(id)));
                    }
                    return members;
                }));
        server.on("POST", "api-student/imGroupMember/getUserDetail", request -> withGroup(request,
                request.jsonString("groupId"), group -> {
                    Store.User user = userOf(request, request.jsonString("userId"));
                    if (user == null || !group.members.contains(user.id)) {
                        return Reply.error(500, "不是群成员");
                    }
                    Map<String, Object> detail = member(group, user);
                    detail.put("id", user.id);
                    detail.put("groupId", group.id);
                    detail.put("imUserId", user.imUserId());
                    return detail;
                }));
        server.on("POST", "api-teacher/imGroupNotice/queryPage", request -> withGroup(request,
                request.jsonString("groupId"), group -> Page.of(group.notices, request)));
        server.on("POST", "api-teacher/sysImComplaint/add", request -> {
            Map<String, Object> complaint = new LinkedHashMap<>();
            complaint.put("userId", request.user().id);
            complaint.put("memo", request.jsonString("memo"));
            complaint.put("targetId", request.jsonString("targetId"));
            complaint.put("type", request.jsonString("type"));
            complaint.put("url", request.jsonString("url"));
            complaint.put("createTime", Store.now());
            chats(request.store()).complaints.add(complaint);
            return null;
        });
    }

    private interface GroupHandler {
        Object handle(Group group);
    }

    /** Runs the handler for a group the user is a member of; others are refused. */
    private static Object withGroup(Request request, String groupId, GroupHandler handler) {
        Group group = groupId == null ? null : chats(request.store()).groups.get(groupId);
        if (group == null || !group.members.contains(request.user().id)) {
            return Reply.error(500, "群组不存在");
        }
        return handler.handle(group);
    }

    private static List<Group> groupsOf(Request request) {
        List<Group> groups = new ArrayList<>();
        for (Group group : chats(request.store()).groups.values()) {
            if (group.members.contains(request.user().id)) {
                groups.add(group);
            }
        }
        groups.sort((a, b) -> a.id.compareTo(b.id));
        return groups;
    }

    private static Map<String, Object> member(Group group, Store.User user) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("userId", user.imUserId());
        member.put("nickname", user.username);
        member.put("avatar", user.avatar);
        member.put("roleType", user.userType);
        member.put("isAdmin", Integer.valueOf(user.id).equals(group.admin));
        return member;
    }

    /** The user of an IM user id (the user id as text), or null. */
    private static Store.User userOf(Request request, String imUserId) {
        try {
            return imUserId == null ? null : request.store().userById(Integer.parseInt(imUserId));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean matches(String text, String search) {
        return search == null || search.isEmpty() || (text != null && text.contains(search));
    }
}
