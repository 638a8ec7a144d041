/*
 * Part of the stand-in for the app's REST server (see BackendServer): the home tab — the CMS placements
 * (banner, menu, information, ...), the hot music sheets, the recommended teachers and following them, the
 * teachers who are live now.
 */
package com.galvinex.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class HomeModule implements BackendModule {

    /** The placements of the home page and their items' titles. */
    static final String[][] PLACEMENTS = {
            {"banner", "春季钢琴课开课啦", "名师直播公开课"},
            {"appMenu", "乐谱", "直播", "视频课", "陪练"},
            {"flashPage"},
            {"information", "如何练好音阶"},
            {"suspension"},
    };

    static final class Home {
        final Map<String, List<Map<String, Object>>> placements = new LinkedHashMap<>();
        /** The teachers each user follows, by user id. */
        final Map<Integer, Set<Integer>> follows = new ConcurrentHashMap<>();

        Home(Store store) {
            for (String[] placement : PLACEMENTS) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (int i = 1; i < placement.length; i++) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", store.nextId());
                    item.put("title", placement[i]);
                    item.put("type", 1);
                    item.put("subType", 0);
                    item.put("order", i);
                    item.put("status", "1");
                    item.put("delFlag", false);
                    item.put("linkType", "IN");
                    item.put("linkUrl", null);
                    item.put("coverImage", null);
                    item.put("createTime", Store.now());
                    items.add(item);
                }
                placements.put(placement[0], items);
            }
        }
    }

    @Override
    public void register(BackendServer server) {
        server.on("POST", "api-cms/news/app/home", request -> home(request).placements);
        server.on("POST", "api-student/music/sheet/appMusicSheet", HomeModule::musicSheets);
        server.on("GET", "api-student/teacher/queryHotTeacherList", HomeModule::teachers);
        server.on("GET", "api-student/teacher/starOrUnStar", request -> {
            Store.User teacher = request.store().userById(Integer.parseInt(request.param("userId")));
            if (teacher == null || !"TEACHER".equals(teacher.userType)) {
                return Reply.error(500, "老师不存在");
            }
            Set<Integer> follows = follows(request);
            if ("1".equals(request.param("starStatus"))) {
                follows.add(teacher.id);
            } else {
                follows.remove(teacher.id);
            }
            return null;
        });
        // the live rooms come with the live room's issue: until then no teacher is live
        server.on("GET", "api-student/liveRoom/queryTeacherLivingList", request -> new ArrayList<>());
    }

    private static Home home(Request request) {
        return request.store().area(Home.class, () -> new Home(request.store()));
    }

    static Set<Integer> follows(Request request) {
        return home(request).follows.computeIfAbsent(request.user().id, id -> ConcurrentHashMap.newKeySet());
    }

    private static Object musicSheets(Request request) {
        Map<String, List<Map<String, Object>>> answer = new LinkedHashMap<>();
        answer.put("hotMusicSheet", new ArrayList<>());
        answer.put("newMusicSheet", new ArrayList<>());
        answer.put("topMusicSheet", new ArrayList<>());
        boolean myself = Boolean.parseBoolean(request.jsonString("myself"));
        for (Map<String, Object> sheet : Catalog.of(request.store()).musicSheets) {
            if (myself && !Integer.valueOf(request.user().id).equals(sheet.get("userId"))) {
                continue;
            }
            if ("1".equals(sheet.get("hotFlag"))) {
                answer.get("hotMusicSheet").add(sheet);
            }
            if ("1".equals(sheet.get("topFlag"))) {
                answer.get("topMusicSheet").add(sheet);
            }
            answer.get("newMusicSheet").add(0, sheet);
        }
        return answer;
    }

    private static Object teachers(Request request) {
        Catalog catalog = Catalog.of(request.store());
        Store.User teacher = catalog.teacher;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", teacher.id);
        row.put("username", teacher.username);
        row.put("avatar", teacher.avatar);
        row.put("teacherFlag", "1");
        row.put("liveFlag", "1");
        row.put("subject", catalog.subjectName("1"));
        row.put("subjectId", "1");
        row.put("introduction", "钢琴教师，十年教龄。");
        row.put("createTime", teacher.createTime);
        row.put("browse", 0);
        row.put("watch", follows(request).contains(teacher.id));
        row.put("living", false);
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(row);
        return rows;
    }
}
