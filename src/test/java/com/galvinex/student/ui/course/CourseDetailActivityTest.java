/*
 * Tests the sparring and piano-room detail screens against the test backend. Each test first reads
 * or sets up lessons through direct server calls made with the student's token, and with the
 * teacher's token for the homework review and appraisal. It then opens the screen by its route
 * through startByRoute and waits on the main looper until the screen shows the server's values.
 * The lessons helper lists the rows of a course list, sparring builds the route with both ids,
 * loaded waits for the course name, and text reads one TextView. The FreshProcess rule clears the
 * server's data after each test.
 */
package com.galvinex.student.ui.course;

import static com.galvinex.base.ui.SmallToolsActivityTest.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.backend.Catalog;
import com.galvinex.student.R;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The sparring and piano-room course details, opened by their routes as the course lists and timetable open them. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {

    private static final String SPARRING = "/teacher/ui/course/SparringCourseDetailActivity";
    private static final String PIANO_ROOM = "/ui/course/PianoRoomCourseDetailActivity";

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    @Test
    public void aSparringLessonShowsItsHomeworkReplyAndAppraisalAndIsRatedOnlyOnceEnded() {
        // loginAs logs the app in as this student, and store().login gives a token for the same
        // user so the test can call the server directly.
        String token = TestBackend.start().store().login(TestBackend.loginAs("13800000031"));
        // The teacher comes from the server's catalog; its token is used for the review and the
        // appraisal, as another client would send them.
        String teacherToken = TestBackend.start().store().login(Catalog.of(TestBackend.start().store()).teacher);
        // the student's sparring lessons: a week ago (ended), today's (in class), and the other day's (yesterday, or
        // tomorrow on the 1st), whose homework the student hands in and the teacher reviews and appraises
        List<JsonObject> lessons = lessons(token, "queryStudentPracticeCourse");
        // The rows are sorted as strings, so the earliest lesson comes first only because the
        // startTime text sorts in time order; that first row is the ended lesson.
        lessons.sort(Comparator.comparing(row -> row.get("startTime").getAsString()));
        JsonObject ended = lessons.remove(0);
        // The in-class lesson is found by the status ING; get() throws if there is none, which
        // fails the test.
        JsonObject ongoing = lessons.stream().filter(row -> "ING".equals(row.get("status").getAsString())).findFirst().get();
        lessons.remove(ongoing);
        // After the ended and ongoing lessons are removed, the first row left is the other day's
        // lesson, which gets the homework and the appraisal.
        JsonObject reviewed = lessons.get(0);
        // The JSON is left open with a trailing comma, so each call below appends its own field
        // and the closing brace.
        String course = "{\"courseScheduleId\":\"" + reviewed.get("courseId").getAsString() + "\",";
        // The call returns the whole envelope, so its code 200 is what shows that the server
        // accepted the request.
        assertEquals(200, TestBackend.call("api-student/homework/submit", course + "\"submit\":\"练好了\"}", token).get("code").getAsInt());
        assertEquals(200, TestBackend.call("api-teacher/homework/review", course + "\"review\":\"注意节奏\"}", teacherToken)
                .get("code").getAsInt());
        assertEquals(200, TestBackend.call("api-student/courseSchedule/replied", course + "\"teacherReplied\":\"音准有进步\"}", teacherToken)
                .get("code").getAsInt());
        // A null body makes the call a GET; only the data member is kept and compared with the
        // screen below.
        JsonObject homework = TestBackend.call("api-student/homework/detail/" + reviewed.get("courseId").getAsString(), null, token)
                .getAsJsonObject("data");

        // The appraisal may show after the course name, so the test waits for it on its own before
        // checking the other fields.
        Activity screen = loaded(sparring(reviewed));
        TextView appraised = screen.findViewById(R.id.tv_teacher_appraisal_content);
        TestBackend.await(() -> "音准有进步".contentEquals(appraised.getText()));
        assertEquals(homework.get("content").getAsString(), text(screen, R.id.tv_homework_content));
        assertEquals(homework.get("teacherReplied").getAsString(), text(screen, R.id.tv_homework_comment_content));
        assertEquals(reviewed.get("teacherName").getAsString(), text(screen, R.id.tv_title));

        // An ongoing lesson refuses the rating with a toast and opens no screen.
        loaded(sparring(ongoing)).findViewById(R.id.tv_evaluate).performClick();
        assertEquals("课程结束之后才可以评价哦～", ShadowToast.getTextOfLatestToast());

        loaded(sparring(ended)).findViewById(R.id.tv_evaluate).performClick();
        Intent evaluate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EvaluateTeacherActivity.class.getName(), evaluate.getComponent().getClassName());
        // The ids passed on to the rating screen must be the ended lesson's own ids, under the
        // extra names that screen reads.
        assertEquals(ended.get("courseId").getAsString(), evaluate.getStringExtra("course_id"));
        assertEquals(ended.get("courseGoupId").getAsString(), evaluate.getStringExtra("course_group_id"));
    }

    @Test
    public void aPianoRoomLessonShowsItsCourse() {
        String token = TestBackend.start().store().login(TestBackend.loginAs("13800000032"));
        JsonObject lesson = lessons(token, "queryPianoClass").stream().filter(row -> "ING".equals(row.get("status").getAsString()))
                .findFirst().get();

        // The piano-room route is given only the course id.
        Activity screen = startByRoute(ARouter.getInstance().build(PIANO_ROOM).withString("course_id", lesson.get("courseId").getAsString()));

        TextView title = screen.findViewById(R.id.tv_title);
        TestBackend.await(() -> lesson.get("courseGroupName").getAsString().contentEquals(title.getText()));
        assertEquals(lesson.get("subjectName").getAsString(), text(screen, R.id.tv_course_name));
        // The in-class status ING is expected to show as this label.
        assertEquals("上课中", text(screen, R.id.tv_course_status));
    }

    @Test
    public void aDetailWithoutItsIdsCloses() {
        TestBackend.loginAs("13800000033");
        // A sparring detail needs both ids, so it closes when either one is missing; a piano-room
        // detail closes when its course id is empty.
        assertTrue(startByRoute(ARouter.getInstance().build(SPARRING).withString("course_id", "1")).isFinishing());
        assertTrue(startByRoute(ARouter.getInstance().build(SPARRING).withString("course_group_id", "1")).isFinishing());
        assertTrue(startByRoute(ARouter.getInstance().build(PIANO_ROOM).withString("course_id", "")).isFinishing());
    }

    private static Activity sparring(JsonObject lesson) {
        Postcard route = ARouter.getInstance().build(SPARRING)
                .withString("course_id", lesson.get("courseId").getAsString())
                .withString("course_group_id", lesson.get("courseGoupId").getAsString());
        return startByRoute(route);
    }

    /** The screen once the lesson's homework has come (its course name shown). */
    private static Activity loaded(Activity screen) {
        TextView name = screen.findViewById(R.id.tv_course_name);
        TestBackend.await(() -> name.getText().length() > 0);
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The student's lessons of one of the course lists. */
    private static List<JsonObject> lessons(String token, String list) {
        List<JsonObject> lessons = new ArrayList<>();
        // An empty JSON object posts no filter, and each row of data.rows is one lesson.
        for (JsonElement row : TestBackend.call("api-student/courseSchedule/" + list, "{}", token)
                .getAsJsonObject("data").getAsJsonArray("rows")) {
            lessons.add(row.getAsJsonObject());
        }
        return lessons;
    }
}
