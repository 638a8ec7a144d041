/*
 * Part of the stand-in for the app's REST server (see BackendServer): homework on the student's sparring
 * and piano-room lessons (see CourseModule). The seed's teacher set homework on each of them (a piece of the
 * catalog to practise), all of it to do. Lists by submission state and month; the detail of a lesson's
 * homework; a submission (text or uploaded video addresses) is stored and waits for the review of the lesson's
 * teacher (api-teacher/homework/review with the teacher's token).
 */
package com.galvinex.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HomeworkModule implements BackendModule {

    static final class Homework {
        /** The homework of each lesson, by lesson id. */
        final Map<String, Map<String, Object>> byLesson = new ConcurrentHashMap<>();
    }

    @Override
    public void register(BackendServer server) {
        server.on("POST", "api-student/homework/list", request -> {
            boolean submitted = "YES".equals(request.jsonString("submit"));
            String month = request.jsonString("date");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> lesson : CourseModule.lessons(request)) {
                Map<String, Object> homework = homework(request.store(), lesson);
                if (homework != null && submitted == ((int) homework.get("submitHomework") == 1)
                        && (month == null || ((String) lesson.get("classDate")).startsWith(month))) {
                    rows.add(row(lesson, homework));
                }
            }
            return Page.of(rows, request);
        });
        server.on("GET", "api-student/homework/detail/{courseId}", request -> {
            Map<String, Object> lesson = CourseModule.lesson(request, request.param("courseId"));
            Map<String, Object> homework = lesson == null ? null : homework(request.store(), lesson);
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
            Map<String, Object> homework = lesson == null ? null : homework(request.store(), lesson);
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
        server.on("POST", "api-teacher/homework/review", request -> {
            Map<String, Object> lesson = CourseModule.taught(request, request.jsonString("courseScheduleId"));
            Map<String, Object> homework = lesson == null ? null : homework(request.store(), lesson);
            String review = request.jsonString("review");
            if (homework == null) {
                return Reply.error(500, "作业不存在");
            }
            if ((int) homework.get("submitHomework") == 0) {
                return Reply.error(500, "作业还未提交");
            }
            if (review == null || review.isEmpty()) {
                return Reply.error(500, "请填写点评");
            }
            homework.put("teacherReplied", review);
            homework.put("reviewHomework", 1);
            return null;
        });
    }

    /** The lesson's homework, or null (live lessons have none). */
    private static Map<String, Object> homework(Store store, Map<String, Object> lesson) {
        return store.area(Homework.class, Homework::new).byLesson.get(String.valueOf(lesson.get("courseId")));
    }

    /** Sets the lesson's homework (the seed's teacher set it at the lesson's end): to hand in. */
    static void assign(Store store, Map<String, Object> lesson, String content) {
        Map<String, Object> homework = new LinkedHashMap<>();
        homework.put("homeworkId", store.nextId());
        homework.put("studentHomeworkId", homework.get("homeworkId"));
        homework.put("title", lesson.get("name") + "课后作业");
        homework.put("content", content);
        homework.put("attachments", "");
        homework.put("decorateHomework", 1);
        homework.put("decorateTime", lesson.get("endTime"));
        homework.put("homeworkExpire", 0);
        homework.put("classNum", 1);
        homework.put("submitHomework", 0);
        homework.put("submitTime", null);
        homework.put("studentAttachments", null);
        homework.put("reviewHomework", 0);
        homework.put("teacherReplied", null);
        store.area(Homework.class, Homework::new).byLesson.put(String.valueOf(lesson.get("courseId")), homework);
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
