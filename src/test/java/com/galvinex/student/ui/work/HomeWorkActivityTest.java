/*
 * Checks that the homework screen splits a student's homework between its two tabs by hand-in
 * status. A student is logged in on a fresh backend, two items from the not-handed-in list are
 * submitted through the API, and then the screen is opened by its route. The test waits until each
 * tab's adapter holds at least two rows. It then checks that the first tab shows only NOTCOMMIT
 * rows and the second tab shows none.
 */
package com.galvinex.student.ui.work;

import static com.galvinex.base.ui.SmallToolsActivityTest.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.student.R;
import com.galvinex.student.adapter.HomeworkAdapter;
import com.galvinex.student.bean.HomeworkListBean;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Homework: the homework to hand in and the homework handed in, each in its tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeWorkActivityTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    @Test
    public void listsHomeworkToDoAndDoneInTheirTabs() {
        String token = TestBackend.start().store().login(TestBackend.loginAs("13800000019"));
        // the student hands in two of the lessons' homework
        JsonArray toHandIn = TestBackend.call("api-student/homework/list", "{\"submit\":\"NO\"}", token)
                .getAsJsonObject("data").getAsJsonArray("rows");
        // The loop reads indexes 0 and 1, so the "submit":"NO" list must return at least two rows
        // for this student, or get(i) throws.
        for (int i = 0; i < 2; i++) {
            TestBackend.call("api-student/homework/submit", "{\"courseScheduleId\":\""
                    + toHandIn.get(i).getAsJsonObject().get("courseId").getAsString() + "\",\"submit\":\"练好了\"}", token);
        }
        FragmentActivity screen = startByRoute(ARouter.getInstance().build("/teacher/ui/work/HomeWorkActivity"));
        // Runs the posted fragment transactions so both tab fragments and their views exist before
        // getFragments is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The order of the fragments is taken to be the tab order: to-do first, handed-in second.
        List<Fragment> tabs = screen.getSupportFragmentManager().getFragments();
        HomeworkAdapter toDo = adapter(tabs.get(0));
        HomeworkAdapter done = adapter(tabs.get(1));
        // The lists load asynchronously, so this polls until both are filled. The threshold of two
        // matches the two hand-ins on the handed-in side.
        TestBackend.await(() -> toDo.getData().size() >= 2 && done.getData().size() >= 2);

        for (HomeworkListBean.RowsBean row : toDo.getData()) {
            assertEquals("NOTCOMMIT", row.homeworkStatus);
        }
        for (HomeworkListBean.RowsBean row : done.getData()) {
            assertNotEquals("NOTCOMMIT", row.homeworkStatus);
        }
    }

    /**
     * requireView throws if the tab's view has not been created yet, which is why callers idle the
     * main looper before reading the adapter.
     */
    private static HomeworkAdapter adapter(Fragment tab) {
        return (HomeworkAdapter) ((RecyclerView) tab.requireView().findViewById(R.id.recyclerView)).getAdapter();
    }
}
