/*
 * Part of the stand-in for the app's REST server (see BackendServer): the message box (system and course
 * messages of each user: paged list by group, unread counts, read one, read all). A new student finds a
 * welcome message and a course reminder in it.
 */
package com.galvinex.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MessageModule implements BackendModule {

    static final String[] GROUPS = {"COURSE", "SYSTEM"};

    static final class Messages {
        /** Each user's messages, newest first. */
        final Map<Integer, List<Map<String, Object>>> byUser = new ConcurrentHashMap<>();
    }

    @Override
    public void register(BackendServer server) {
        server.on("POST", "api-student/sysMessage/list", request -> {
            String group = request.jsonString("group");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> message : messages(request)) {
                if (group == null || group.equals(message.get("group"))) {
                    rows.add(message);
                }
            }
            return Page.of(rows, request);
        });
        server.on("GET", "api-student/sysMessage/queryCountOfUnread", request -> {
            List<Map<String, Object>> counts = new ArrayList<>();
            for (String group : GROUPS) {
                int unread = 0;
                for (Map<String, Object> message : messages(request)) {
                    if (group.equals(message.get("group")) && Integer.valueOf(0).equals(message.get("readStatus"))) {
                        unread++;
                    }
                }
                Map<String, Object> count = new LinkedHashMap<>();
                count.put("key", group);
                count.put("value", unread);
                counts.add(count);
            }
            return counts;
        });
        server.on("POST", "api-student/sysMessage/setRead/{id}", request -> {
            for (Map<String, Object> message : messages(request)) {
                if (String.valueOf(message.get("id")).equals(request.param("id"))) {
                    message.put("readStatus", 1);
                    return null;
                }
            }
            return Reply.error(500, "消息不存在");
        });
        server.on("POST", "api-student/sysMessage/batchSetRead", request -> {
            for (Map<String, Object> message : messages(request)) {
                message.put("readStatus", 1);
            }
            return null;
        });
    }

    private static List<Map<String, Object>> messages(Request request) {
        Store.User user = request.user();
        return request.store().area(Messages.class, Messages::new).byUser.computeIfAbsent(user.id, id -> {
            List<Map<String, Object>> messages = new ArrayList<>();
            messages.add(message(request.store(), user, "COURSE", "COURSE", "上课提醒", "您明天有一节钢琴课，请准时上课。"));
            messages.add(message(request.store(), user, "SYSTEM", "ACTIVITY", "欢迎", "欢迎使用，祝您学习愉快！"));
            return messages;
        });
    }

    /** A message to the user (the memo is the page it opens: a RouteBean as JSON, none here). */
    static Map<String, Object> message(Store store, Store.User user, String group, String subType, String title,
                                       String content) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", store.nextId());
        message.put("type", "3");
        message.put("group", group);
        message.put("subType", subType);
        message.put("title", title);
        message.put("content", content);
        message.put("memo", null);
        message.put("status", "1");
        message.put("readStatus", 0);
        message.put("receiver", user.phone);
        message.put("userId", user.id);
        message.put("sendTime", Store.now());
        message.put("createOn", Store.now());
        return message;
    }
}
