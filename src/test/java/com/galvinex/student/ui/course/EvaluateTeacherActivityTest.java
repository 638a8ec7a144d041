/*
 * Drives the screen that rates a sparring lesson's teacher, opened by route with a lesson's two
 * ids. The lesson is taken from the sparring list filtered by status. One test sends a comment on
 * a completed lesson, waits for the screen to close and reads the stored comment back from the
 * server. The other checks that an empty comment is refused at once with a toast, and that a
 * lesson still in class is refused with the server's message while the screen stays open.
 */
package com.galvinex.student.ui.course;

import static com.galvinex.base.ui.SmallToolsActivityTest.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.student.R;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;


/** Rating the teacher of a sparring lesson (as its detail screen opens it): only with a comment, only once the lesson ended. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTeacherActivityTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    @Test
    public void aCommentOnAnEndedLessonIsKept() throws Exception {
        // Both tests use the same phone; the FreshProcess rule clears the server's data between
        // them.
        String token = TestBackend.start().store().login(TestBackend.loginAs("13800000018"));
        JsonObject lesson = practiceLesson(token, "COMPLETE");
        Activity screen = evaluate(lesson);
        ((EditText) screen.findViewById(R.id.et_input)).setText("讲得很清楚");
        screen.findViewById(R.id.tv_confirm).performClick();

        // The screen closes itself only after the server accepts the rating, so its finishing
        // marks success.
        TestBackend.await(screen::isFinishing);
        JsonObject body = new JsonObject();
        body.addProperty("courseScheduleId", lesson.get("courseId").getAsString());
        // selectReplied returns the comments stored for the lesson; the student's comment must
        // come back unchanged.
        assertEquals("讲得很清楚", post(token, "api-student/courseSchedule/selectReplied", body).getAsJsonObject().get("studentReplied").getAsString());
    }

    @Test
    public void anEmptyCommentAndALessonNotEndedAreRefused() throws Exception {
        String token = TestBackend.start().store().login(TestBackend.loginAs("13800000018"));
        // A lesson with the status ING has not ended, so the rating must be refused.
        Activity screen = evaluate(practiceLesson(token, "ING"));
        screen.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入您对本次课程老师的评价", ShadowToast.getTextOfLatestToast());

        // The sleep takes 600 ms of real time, leaving a margin over the half second in which a
        // second tap is ignored.
        Thread.sleep(600); // the screen ignores a second tap within half a second
        ((EditText) screen.findViewById(R.id.et_input)).setText("很好");
        screen.findViewById(R.id.tv_confirm).performClick();
        // This refusal comes in the server's answer, which arrives asynchronously, so the test
        // waits for the toast instead of reading it at once.
        TestBackend.await(() -> "课程结束后才能评价".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    private static Activity evaluate(JsonObject lesson) {
        return startByRoute(ARouter.getInstance().build("/teacher/ui/course/EvaluateTeacherActivity")
                .withString("course_id", lesson.get("courseId").getAsString())
                .withString("course_group_id", lesson.get("courseGoupId").getAsString()));
    }

    /** One of the student's sparring lessons in this state, from any month. */
    private static JsonObject practiceLesson(String token, String state) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("status", state);
        // The loop returns the first row; if the list is empty, the AssertionError below is
        // thrown.
        for (JsonElement row : post(token, "api-student/courseSchedule/queryStudentPracticeCourse", body).getAsJsonObject().getAsJsonArray("rows")) {
            return row.getAsJsonObject();
        }
        throw new AssertionError("no " + state + " lesson");
    }

    private static JsonElement post(String token, String path, JsonObject body) {
        // Only the data member of the envelope is returned, and the status code is not checked.
        return TestBackend.call(path, body.toString(), token).get("data");
    }
}
