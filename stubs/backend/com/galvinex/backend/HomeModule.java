/*
 * Part of the stand-in for the app's REST server (see BackendServer): the home tab — the CMS placements
 * (banner, menu, information, ...), the hot music sheets, the albums, the recommended teachers and following
 * them, the teachers who are live now (LiveModule's open rooms) and the teachers' style posts, the caller's live
 * course groups, the news, the help centre's notices, the video courses, the rewards waiting for a student, and
 * the app's latest version.
 */
package com.galvinex.backend;

import java.util.ArrayList;
import java.util.Comparator;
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

    /** News (title, link or none: the news page opens it in the app). */
    static final String[][] NEWS = {
            {"春季音乐会报名开始", null}, {"如何挑选第一把小提琴", null}, {"钢琴考级曲目更新", null},
            {"少儿音乐启蒙的五个阶段", null}, {"名师谈练琴的专注力", null}, {"暑期集训营招生", null},
            {"长笛入门常见问题", null}, {"单簧管保养指南", null}, {"线上音乐会回放", null},
            {"音乐节活动回顾", null}, {"乐理小课堂：节拍与速度", null}, {"合作伙伴的音乐教室", "https://music.example/partner"},
    };

    /** The help centre's notices for students. */
    static final String[] HELP_NOTICES = {"上课前请检查网络和设备", "如何预约陪练课"};

    /** The seed teacher's style posts. */
    static final int STYLE_POSTS = 12;

    static final class Home {
        final Map<String, List<Map<String, Object>>> placements = new LinkedHashMap<>();
        /** The teachers each user follows, by user id. */
        final Map<Integer, Set<Integer>> follows = new ConcurrentHashMap<>();
        final List<Map<String, Object>> news = new ArrayList<>();
        final List<Map<String, Object>> helpNotices = new ArrayList<>();
        final List<Map<String, Object>> albums = new ArrayList<>();
        final List<Map<String, Object>> stylePosts = new ArrayList<>();
        final List<Map<String, Object>> videoGroups = new ArrayList<>();
        /** The students with a reward waiting to be received. */
        final Set<Integer> rewards = ConcurrentHashMap.newKeySet();
        /** The latest version published per platform (android-student, android-teacher): as UpdateAppBean reads it. */
        final Map<String, Map<String, Object>> versions = new ConcurrentHashMap<>();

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
            for (String[] item : NEWS) {
                Map<String, Object> news = new LinkedHashMap<>();
                news.put("id", store.nextId());
                news.put("title", item[0]);
                news.put("type", 1);
                news.put("clientType", "STUDENT");
                news.put("status", "1");
                news.put("delFlag", false);
                news.put("linkType", item[1] == null ? "IN" : "OUT");
                news.put("linkUrl", item[1]);
                news.put("coverImage", null);
                news.put("content", item[0]);
                news.put("createTime", Store.now());
                this.news.add(0, news);
            }
            for (int i = 0; i < HELP_NOTICES.length; i++) {
                Map<String, Object> notice = new LinkedHashMap<>();
                notice.put("id", String.valueOf(store.nextId()));
                notice.put("title", HELP_NOTICES[i]);
                notice.put("content", HELP_NOTICES[i]);
                notice.put("catalogType", "STUDENT");
                notice.put("catalogId", "2");
                notice.put("status", 1);
                notice.put("order", i + 1);
                notice.put("createOn", Store.now());
                helpNotices.add(notice);
            }
            Catalog catalog = Catalog.of(store);
            Map<String, Object> album = new LinkedHashMap<>();
            album.put("id", store.nextId());
            album.put("albumName", "古典入门曲集");
            album.put("albumDesc", "适合初学者的古典名曲。");
            album.put("albumCoverUrl", null);
            album.put("albumStatus", "1");
            album.put("hotFlag", "1");
            album.put("topFlag", "0");
            album.put("paymentType", "FREE");
            album.put("musicSheetCount", catalog.musicSheets.size());
            album.put("albumFavoriteCount", 0);
            album.put("delFlag", false);
            album.put("createTime", Store.now());
            albums.add(album);
            for (int i = 1; i <= STYLE_POSTS; i++) {
                Map<String, Object> post = new LinkedHashMap<>();
                post.put("id", store.nextId());
                post.put("userId", catalog.teacher.id);
                post.put("username", catalog.teacher.username);
                post.put("realName", catalog.teacher.realName);
                post.put("avatar", catalog.teacher.avatar);
                post.put("describe", "课堂风采 " + i);
                post.put("cover", null);
                post.put("videoUrl", null);
                post.put("browse", 0);
                post.put("authStatus", "PASS");
                post.put("createTime", Store.now());
                stylePosts.add(0, post);
            }
            Map<String, Object> video = new LinkedHashMap<>();
            video.put("videoGroupId", store.nextId());
            video.put("videoGroupName", "钢琴基础视频课");
            video.put("teacherId", catalog.teacher.id);
            video.put("teacherName", catalog.teacher.username);
            video.put("realName", catalog.teacher.realName);
            video.put("avatar", catalog.teacher.avatar);
            video.put("subjectId", 1);
            video.put("subjectName", catalog.subjectName("1"));
            video.put("lessonCount", 10);
            video.put("lessonPrice", "0");
            video.put("lessonCoverUrl", null);
            video.put("buyCount", 0);
            video.put("createTime", Store.now());
            videoGroups.add(video);
            for (String platform : new String[]{"android-student", "android-teacher"}) {
                versions.put(platform, version(platform, "1.0", false, "", null));
            }
        }
    }

    /** Gives the student a reward to receive (the award popup of the home page tells of it). */
    public static void giveReward(Store store, Store.User student) {
        store.area(Home.class, () -> new Home(store)).rewards.add(student.id);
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
        server.on("GET", "api-student/liveRoom/queryTeacherLivingList", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> room : LiveModule.open(request.store())) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("roomUid", room.get("roomUid"));
                row.put("teacherId", room.get("speakerId"));
                row.put("username", room.get("speakerName"));
                row.put("avatar", room.get("speakerPic"));
                row.put("liveCoverImg", null);
                row.put("liveTitle", room.get("roomTitle"));
                rows.add(row);
            }
            return rows;
        });
        server.on("POST", "api-student/teacher/stylePage", request -> Page.of(home(request).stylePosts, request));
        server.on("POST", "api-student/music/album/list", request -> Page.of(home(request).albums, request));
        server.on("POST", "api-cms/news/page", request -> Page.of(home(request).news, request));
        server.on("POST", "api-cms/helpCenterContent/list", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> notice : home(request).helpNotices) {
                if (notice.get("catalogType").equals(request.jsonString("catalogType"))
                        && notice.get("catalogId").equals(request.jsonString("catalogIds"))) {
                    rows.add(notice);
                }
            }
            return Page.of(rows, request);
        });
        server.on("GET", "api-student/activity/checkReceiveReward", request -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("check", home(request).rewards.remove(request.user().id) ? "1" : "0");
            return answer;
        });
        // the recent course is the student's next lesson (CourseModule)
        server.on("GET", "api-student/courseSchedule/queryLiveAndVideo", request -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("liveList", liveCourses(request));
            answer.put("videoList", home(request).videoGroups);
            answer.put("recentCourses", CourseModule.recent(request));
            return answer;
        });
        server.on("GET", "api-admin/appVersionInfo/queryByPlatform",
                request -> home(request).versions.get(request.param("platform")));
    }

    /** Publishes a platform's latest version (the first is 1.0, the version this build carries). */
    public static void publishVersion(Store store, String platform, String version, boolean forced,
                                      String description, String downloadUrl) {
        home(store).versions.put(platform,
                version(platform, version, forced, description, downloadUrl));
    }

    private static Map<String, Object> version(String platform, String version, boolean forced, String description,
                                               String downloadUrl) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("platform", platform);
        answer.put("version", version);
        answer.put("isForceUpdate", forced);
        answer.put("description", description);
        answer.put("downloadUrl", downloadUrl);
        return answer;
    }

    private static Home home(Request request) {
        return home(request.store());
    }

    private static Home home(Store store) {
        return store.area(Home.class, () -> new Home(store));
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

    /** The teachers the store holds, the earliest first, with the caller's follow and whether they are live. */
    private static Object teachers(Request request) {
        Catalog.of(request.store()); // the seed (with its teacher) is made on first use
        List<Object> live = new ArrayList<>();
        for (Map<String, Object> room : LiveModule.open(request.store())) {
            live.add(room.get("speakerId"));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.User teacher : request.store().users()) {
            if (!"TEACHER".equals(teacher.userType)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", teacher.id);
            row.put("username", teacher.username);
            row.put("avatar", teacher.avatar);
            row.put("subject", MineModule.subjectNames(request.store(), teacher.subjectIds));
            row.put("subjectId", teacher.subjectIds);
            row.put("createTime", teacher.createTime);
            row.put("browse", 0);
            row.put("watch", follows(request).contains(teacher.id));
            row.put("living", live.contains(teacher.imUserId()));
            rows.add(row);
        }
        rows.sort(Comparator.comparing(row -> (int) row.get("userId")));
        return rows;
    }

    /** The caller's live course groups (CourseModule), each with its lesson count and earliest start. */
    private static List<Map<String, Object>> liveCourses(Request request) {
        Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> lesson : CourseModule.lessons(request)) {
            if ("LIVE".equals(lesson.get("courseType"))) {
                Map<String, Object> group = groups.computeIfAbsent(lesson.get("courseGroupId"), id -> {
                    Map<String, Object> row = new LinkedHashMap<>(lesson);
                    row.put("courseNum", 0);
                    return row;
                });
                group.put("courseNum", (int) group.get("courseNum") + 1);
                if (((String) lesson.get("startTime")).compareTo((String) group.get("startTime")) <= 0) {
                    group.put("startTime", lesson.get("startTime"));
                    group.put("courseStartTime", lesson.get("startTime"));
                }
            }
        }
        return new ArrayList<>(groups.values());
    }
}
