/*
 * Part of the stand-in for the app's REST server (see BackendServer): the student's courses. A student
 * starts with a sparring (PRACTICE), a live and a piano-room course group with the seed's teacher, each
 * with a lesson today and one on another day of this month, a sparring lesson a week ago, and two bought
 * video courses (the live course has no chat group yet); the teacher set homework on each sparring and piano-room
 * lesson (HomeworkModule). Lists filter by month, state and subject and come in pages; the timetable gives the
 * month's lesson days and a day's lessons; a student rates a lesson once it has ended, and the lesson's teacher
 * appraises it (courseSchedule/replied with the teacher's token).
 */
package com.galvinex.backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class CourseModule implements BackendModule {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Courses {
        /** Each student's lessons (course schedules), by user id. */
        final Map<Integer, List<Map<String, Object>>> lessons = new ConcurrentHashMap<>();
        /** Each student's bought video courses, by user id. */
        final Map<Integer, List<Map<String, Object>>> videos = new ConcurrentHashMap<>();
        /** Comments on lessons, by lesson id and student id ("id/student"). */
        final Map<String, Map<String, Object>> comments = new ConcurrentHashMap<>();
    }

    @Override
    public void register(BackendServer server) {
        server.on("POST", "api-student/student/querySubjectItem", request -> {
            List<Map<String, Object>> subjects = new ArrayList<>();
            for (Map<String, Object> subject : Catalog.of(request.store()).subjects) {
                Map<String, Object> item = new LinkedHashMap<>(subject);
                item.put("subjects", new ArrayList<>());
                subjects.add(item);
            }
            return subjects;
        });
        server.on("POST", "api-student/courseSchedule/queryStudentPracticeCourse",
                request -> Page.of(filter(request, "PRACTICE", "classMonth", "status"), request));
        server.on("POST", "api-student/courseSchedule/queryStudentLiveCourse",
                request -> Page.of(filter(request, "LIVE", "classDate", "courseState"), request));
        server.on("POST", "api-student/courseSchedule/queryPianoClass",
                request -> Page.of(filter(request, "PIANO_ROOM_CLASS", "classMonth", "status"), request));
        server.on("POST", "api-student/videoLesson/selectMyGroup", request -> {
            String subjectId = request.jsonString("subjectId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> video : videos(request)) {
                if (subjectId == null || subjectId.equals(String.valueOf(video.get("lessonSubject")))) {
                    rows.add(video);
                }
            }
            return Page.of(rows, request);
        });
        server.on("POST", "api-student/courseSchedule/queryCourseScheduleStudent", request -> {
            String month = request.jsonString("classMonth");
            TreeSet<String> days = new TreeSet<>();
            for (Map<String, Object> lesson : lessons(request)) {
                String day = (String) lesson.get("classDate");
                if (month != null && day.startsWith(month)) {
                    days.add(day);
                }
            }
            return new ArrayList<>(days);
        });
        server.on("POST", "api-student/courseSchedule/queryCourseTeacher", request -> {
            String day = request.jsonString("classDate");
            List<Map<String, Object>> studentList = new ArrayList<>();
            for (Map<String, Object> lesson : lessons(request)) {
                if (lesson.get("classDate").equals(day)) {
                    studentList.add(lesson);
                }
            }
            Map<String, Object> sysConfig = new LinkedHashMap<>();
            sysConfig.put("liveStartTime", "08:00");
            sysConfig.put("liveEndTime", "22:00");
            sysConfig.put("practiceStartTime", "08:00");
            sysConfig.put("practiceEndTime", "22:00");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("studentList", studentList);
            answer.put("sysConfig", sysConfig);
            return answer;
        });
        server.on("POST", "api-student/courseSchedule/selectReplied",
                request -> courses(request).comments.get(request.jsonString("courseScheduleId") + "/" + request.user().id));
        server.on("POST", "api-student/courseSchedule/replied", CourseModule::reply);
    }

    private static Courses courses(Request request) {
        return request.store().area(Courses.class, Courses::new);
    }

    /** The lessons of the caller, with their state as of now. */
    static List<Map<String, Object>> lessons(Request request) {
        Store.User user = request.user();
        List<Map<String, Object>> lessons = courses(request).lessons.computeIfAbsent(user.id, id -> seed(request.store(), user));
        String now = LocalDateTime.now().format(TIME);
        for (Map<String, Object> lesson : lessons) {
            String state = now.compareTo((String) lesson.get("startTime")) < 0 ? "NOT_START"
                    : now.compareTo((String) lesson.get("endTime")) < 0 ? "ING" : "COMPLETE";
            lesson.put("status", state);
        }
        return lessons;
    }

    /** The caller's next lesson (running or to come, earliest first) as the home's recent course, or null. */
    static Map<String, Object> recent(Request request) {
        Map<String, Object> next = null;
        for (Map<String, Object> lesson : lessons(request)) {
            if (!"COMPLETE".equals(lesson.get("status"))
                    && (next == null || ((String) lesson.get("startTime")).compareTo((String) next.get("startTime")) < 0)) {
                next = lesson;
            }
        }
        if (next == null) {
            return null;
        }
        Map<String, Object> recent = new LinkedHashMap<>(next);
        recent.put("courseStartTime", next.get("startTime"));
        return recent;
    }

    /** The caller's lesson with this id, or null. */
    static Map<String, Object> lesson(Request request, String id) {
        for (Map<String, Object> lesson : lessons(request)) {
            if (String.valueOf(lesson.get("courseId")).equals(id)) {
                return lesson;
            }
        }
        return null;
    }

    /** The lesson with this id that the caller teaches (any student's), or null. */
    static Map<String, Object> taught(Request request, String id) {
        for (List<Map<String, Object>> lessons : courses(request).lessons.values()) {
            for (Map<String, Object> lesson : lessons) {
                if (String.valueOf(lesson.get("courseId")).equals(id)
                        && Integer.valueOf(request.user().id).equals(lesson.get("teacherId"))) {
                    return lesson;
                }
            }
        }
        return null;
    }

    /** The caller's lessons of a type, filtered by the month, state and subject the body names. */
    private static List<Map<String, Object>> filter(Request request, String type, String monthKey, String stateKey) {
        String month = request.jsonString(monthKey);
        String state = request.jsonString(stateKey);
        String subjectId = request.jsonString("subjectId");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> lesson : lessons(request)) {
            if (type.equals(lesson.get("courseType"))
                    && (month == null || month.isEmpty() || ((String) lesson.get("classDate")).startsWith(month))
                    && (state == null || state.isEmpty() || state.equals(lesson.get("status")))
                    && (subjectId == null || subjectId.equals(String.valueOf(lesson.get("subjectId"))))) {
                rows.add(lesson);
            }
        }
        return rows;
    }

    /** A student's comment on an ended lesson (stars and text), or its teacher's reply (with the teacher's token). */
    private static Object reply(Request request) {
        String id = request.jsonString("courseScheduleId");
        boolean teacher = "TEACHER".equals(request.user().userType);
        Map<String, Object> lesson = teacher ? taught(request, id) : lesson(request, id);
        if (lesson == null) {
            return Reply.error(500, "课程不存在");
        }
        String studentReplied = teacher ? null : request.jsonString("studentReplied");
        String teacherReplied = request.jsonString("teacherReplied");
        if (teacherReplied != null && !teacher) {
            return Reply.error(500, "只有老师可以评价学生");
        }
        if (studentReplied != null && !"COMPLETE".equals(lesson.get("status"))) {
            return Reply.error(500, "课程结束后才能评价");
        }
        Map<String, Object> comment = courses(request).comments.computeIfAbsent(id + "/" + lesson.get("studentId"), key -> {
            Map<String, Object> made = new LinkedHashMap<>();
            made.put("id", request.store().nextId());
            made.put("studentId", lesson.get("studentId"));
            made.put("courseScheduleId", lesson.get("courseId"));
            made.put("courseGroupId", lesson.get("courseGoupId"));
            made.put("courseGroupType", lesson.get("courseType"));
            made.put("createTime", Store.now());
            return made;
        });
        if (studentReplied != null) {
            String score = request.jsonString("score");
            comment.put("studentReplied", studentReplied);
            comment.put("score", score == null ? 0 : Math.round(Float.parseFloat(score)));
            lesson.put("studentReplied", 1);
        }
        if (teacherReplied != null) {
            comment.put("teacherReplied", teacherReplied);
            lesson.put("teacherReplied", 1);
        }
        comment.put("updateTime", Store.now());
        return null;
    }

    private static List<Map<String, Object>> videos(Request request) {
        Store.User user = request.user();
        return courses(request).videos.computeIfAbsent(user.id, id -> {
            Catalog catalog = Catalog.of(request.store());
            List<Map<String, Object>> videos = new ArrayList<>();
            String[][] seed = {{"钢琴入门二十讲", "1", "99.00", "20"}, {"小提琴基础练习", "2", "0", "12"}};
            for (String[] row : seed) {
                Map<String, Object> video = new LinkedHashMap<>();
                video.put("id", request.store().nextId());
                video.put("lessonName", row[0]);
                video.put("lessonSubject", row[1]);
                video.put("lessonSubjectName", catalog.subjectName(row[1]));
                video.put("lessonPrice", row[2]);
                video.put("lessonCount", Integer.parseInt(row[3]));
                video.put("lessonDesc", row[0]);
                video.put("lessonCoverUrl", null);
                video.put("teacherId", catalog.teacher.id);
                video.put("userName", catalog.teacher.username);
                video.put("realName", catalog.teacher.realName);
                video.put("avatar", null);
                video.put("countStudent", "36");
                videos.add(video);
            }
            return videos;
        });
    }

    /** The student's course groups and lessons (see the class comment). */
    private static List<Map<String, Object>> seed(Store store, Store.User student) {
        Catalog catalog = Catalog.of(store);
        LocalDateTime now = LocalDateTime.now();
        LocalDate today = now.toLocalDate();
        // today's lesson runs now (kept inside today), the other one yesterday or, on the 1st, tomorrow
        LocalDateTime start = now.minusMinutes(10).isBefore(today.atStartOfDay()) ? today.atStartOfDay() : now.minusMinutes(10);
        LocalDateTime end = now.plusMinutes(35).toLocalDate().isAfter(today) ? today.atTime(LocalTime.of(23, 59, 59)) : now.plusMinutes(35);
        LocalDate other = today.getDayOfMonth() > 1 ? today.minusDays(1) : today.plusDays(1);
        String[][] groups = {{"PRACTICE", "1", "钢琴陪练课"}, {"LIVE", "2", "小提琴直播课"}, {"PIANO_ROOM_CLASS", "1", "钢琴琴房课"}};
        List<Map<String, Object>> lessons = new ArrayList<>();
        int sheet = 0;
        for (String[] group : groups) {
            int groupId = store.nextId();
            // the live course still takes students: its chat group is made when enrolment ends
            String imGroupId = group[0].equals("LIVE") ? "" : "group" + groupId;
            if (!imGroupId.isEmpty()) {
                store.imGroups.put(imGroupId, new HashSet<>(List.of(student.id, catalog.teacher.id)));
            }
            lessons.add(lesson(store, catalog, group, groupId, imGroupId, start, end));
            lessons.add(lesson(store, catalog, group, groupId, imGroupId, other.atTime(19, 0), other.atTime(19, 45)));
            if (group[0].equals("PRACTICE")) {
                LocalDate weekAgo = today.minusDays(7);
                lessons.add(lesson(store, catalog, group, groupId, imGroupId, weekAgo.atTime(19, 0), weekAgo.atTime(19, 45)));
            }
        }
        for (Map<String, Object> lesson : lessons) {
            lesson.put("studentId", student.id);
            if (!"LIVE".equals(lesson.get("courseType"))) {
                Object piece = catalog.musicSheets.get(sheet++ % catalog.musicSheets.size()).get("musicSheetName");
                HomeworkModule.assign(store, lesson, "把《" + piece + "》完整练习三遍，录一段视频提交。");
            }
        }
        return lessons;
    }

    private static Map<String, Object> lesson(Store store, Catalog catalog, String[] group, int groupId, String imGroupId,
                                              LocalDateTime start, LocalDateTime end) {
        int id = store.nextId();
        Map<String, Object> lesson = new LinkedHashMap<>();
        lesson.put("id", id);
        lesson.put("courseId", id);
        lesson.put("courseScheduleId", id);
        lesson.put("courseType", group[0]);
        lesson.put("courseGoupId", groupId);
        lesson.put("courseGroupId", groupId);
        lesson.put("name", group[2]);
        lesson.put("courseGroupName", group[2]);
        lesson.put("subjectId", Integer.parseInt(group[1]));
        lesson.put("subjectName", catalog.subjectName(group[1]));
        lesson.put("classDate", start.toLocalDate().toString());
        lesson.put("startTime", start.format(TIME));
        lesson.put("endTime", end.format(TIME));
        lesson.put("imGroupId", imGroupId);
        lesson.put("imUserId", catalog.teacher.imUserId());
        lesson.put("userId", catalog.teacher.id);
        lesson.put("teacherId", catalog.teacher.id);
        lesson.put("userName", catalog.teacher.username);
        lesson.put("teacherName", catalog.teacher.username);
        lesson.put("realName", catalog.teacher.realName);
        lesson.put("teacherRealName", catalog.teacher.realName);
        lesson.put("avatar", null);
        lesson.put("cover", null);
        lesson.put("payCount", "1");
        lesson.put("studentSign", 1);
        lesson.put("signInTime", start.format(TIME));
        lesson.put("studentReplied", 0);
        lesson.put("teacherReplied", 0);
        return lesson;
    }
}
