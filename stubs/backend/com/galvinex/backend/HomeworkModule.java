/*
 * Part of the stand-in for the app's REST server (see BackendServer): homework on the student's sparring
 * and piano-room lessons (see CourseModule). The teacher set homework on each of them; a student starts
 * with the latest sparring and piano-room homework done (one reviewed), the rest to do. Lists by
 * submission state and month; the detail of a lesson's homework; a submission (text or uploaded video
 * addresses) is stored and waits for the teacher's review.
 */
package com.galvinex.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HomeworkModule implements BackendModule {

    static final class Homework {
        /** The homework of each lesson, by "lesson id/student id". */
        final Map<String, Map<String, Object>> byLesson = new ConcurrentHashMap<>();
    }

    @Override
    public void register(BackendServer server) {
        server.on("POST", "api-student/homework/list", request -> {
            boolean submitted = "YES".equals(request.jsonString("submit"));
            String month = request.jsonString("date");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> lesson : CourseModule.lessons(request)) {
                Map<String, Object> homework = homework(request, lesson);
                if (homework != null && submitted == ((int) homework.get("submitHomework") == 1)
                        && (month == null || ((String) lesson.get("classDate")).startsWith(month))) {
                    rows.add(row(lesson, homework));
                }
            }
            return Page.of(rows, request);
        });
        server.on("GET", "api-student/homework/detail/{courseId}", request -> {
            Map<String, Object> lesson = CourseModule.lesson(request, request.param("courseId"));
            Map<String, Object> homework = lesson == null ? null : homework(request, lesson);
            if (homework == null) {
                return Reply.error(500, "作业不存在");
            }
            Map<String, Object> detail = new LinkedHashMap<>(lesson);
            detail.putAll(homework);
            detail.put("courseStatus", lesson.get("status"));
            detail.put("studentId", request.user().id);
            detail.put("studentName", request.user().username);
            detail.put("studentAvatar", request.user().avatar);
            return detail;
        });
        server.on("POST", "api-student/homework/submit", request -> {
            Map<String, Object> lesson = CourseModule.lesson(request, request.jsonString("courseScheduleId"));
            Map<String, Object> homework = lesson == null ? null : homework(request, lesson);
            String submit = request.jsonString("submit");
            if (homework == null) {
                return Reply.error(500, "作业不存在");
            }
            if (submit == null || submit.isEmpty()) {
                return Reply.error(500, "请提交作业");
            }
            homework.put("studentAttachments", submit);
            homework.put("submitHomework", 1);
            homework.put("submitTime", Store.now());
            homework.put("reviewHomework", 0);
            homework.put("teacherReplied", null);
            return null;
        });
    }

    /** The lesson's homework for the caller, or null (live lessons have none). */
    private static Map<String, Object> homework(Request request, Map<String, Object> lesson) {
        if ("LIVE".equals(lesson.get("courseType"))) {
            return null;
        }
        Map<String, Map<String, Object>> all = request.store().area(Homework.class, Homework::new).byLesson;
        return all.computeIfAbsent(lesson.get("courseId") + "/" + request.user().id, key -> {
            Map<String, Object> homework = new LinkedHashMap<>();
            homework.put("homeworkId", request.store().nextId());
            homework.put("studentHomeworkId", homework.get("homeworkId"));
            homework.put("title", lesson.get("name") + "课后作业");
            homework.put("content", "把今天学的曲子完整练习三遍，录一段视频提交。");
            homework.put("attachments", "");
            homework.put("decorateHomework", 1);
            homework.put("decorateTime", lesson.get("endTime"));
            homework.put("homeworkExpire", 0);
            homework.put("classNum", 1);
            // the other day's lessons (yesterday, or tomorrow on the 1st) were handed in
            boolean done = !((String) lesson.get("classDate")).equals(java.time.LocalDate.now().toString())
                    && ((String) lesson.get("classDate")).compareTo(java.time.LocalDate.now().minusDays(2).toString()) > 0;
            homework.put("submitHomework", done ? 1 : 0);
            homework.put("submitTime", done ? lesson.get("endTime") : null);
            homework.put("studentAttachments", null);
            boolean reviewed = done && "PRACTICE".equals(lesson.get("courseType"));
            homework.put("reviewHomework", reviewed ? 1 : 0);
            homework.put("teacherReplied", reviewed ? "完成得很好，注意节奏。" : null);
            return homework;
        });
    }

    /** A row of the homework list. */
    private static Map<String, Object> row(Map<String, Object> lesson, Map<String, Object> homework) {
        Map<String, Object> row = new LinkedHashMap<>(lesson);
        row.put("type", lesson.get("courseType"));
        row.put("homeworkId", homework.get("homeworkId"));
        row.put("decorateTime", homework.get("decorateTime"));
        row.put("submitTime", homework.get("submitTime"));
        row.put("absenteeism", 0);
        row.put("classNum", 1);
        row.put("homeworkStatus", (int) homework.get("submitHomework") == 0 ? "NOTCOMMIT"
                : (int) homework.get("reviewHomework") == 1 ? "REVIEWED" : "NOTREVIEW");
        return row;
    }
}
