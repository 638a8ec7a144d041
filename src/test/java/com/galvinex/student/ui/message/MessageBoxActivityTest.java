/*
 * Robolectric tests of MessageBoxActivity. Each test logs in, navigates to the activity by its
 * ARouter path, takes the recorded Intent and builds the activity from it, then waits on
 * TestBackend for the list and the unread badges. The first test walks through the system filter,
 * reading one message and reading all. The second marks everything read on the server, then checks
 * that a pull-down gesture reloads the list.
 */
package com.galvinex.student.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvinex.student.bean.SystemMessageBean;
import com.galvinex.student.databinding.ActivityMessageBoxBinding;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message box (job 15), opened by its route as the home bell opens it. */
@RunWith(RobolectricTestRunner.class)
public class MessageBoxActivityTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /**
     * Row count taken from the BaseQuickAdapter's data list, not from the laid-out children.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void categoriesUnreadCountsReadOneAndReadAll() {
        TestBackend.loginAs("13800000051");
        ARouter.getInstance().build("/teacher/ui/message/MessageBoxActivity").navigation();
        // Robolectric records the start instead of running it, so the test builds the activity
        // itself from this intent.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        MessageBoxActivity box = Robolectric.buildActivity(MessageBoxActivity.class, opened).setup().get();
        ActivityMessageBoxBinding view = box.getViewBinding();
        RecyclerView list = view.recyclerView;
        // One course message and one system message make a total badge of 2. contentEquals
        // compares the CharSequence directly.
        TestBackend.await(() -> rows(list) == 2 && "2".contentEquals(view.tvAllUnread.getText()));
        assertEquals("1", view.tvCourseUnread.getText().toString());
        assertEquals("1", view.tvSystemUnread.getText().toString());

        // Filtering to system messages leaves 1 row.
        view.clSystem.performClick();
        TestBackend.await(() -> rows(list) == 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Opening that message reads it: its badge hides and the total falls from 2 to 1.
        TestBackend.await(() -> view.tvSystemUnread.getVisibility() == View.GONE);
        assertEquals("1", view.tvAllUnread.getText().toString());

        // The toolbar's right text reads everything, so every badge hides.
        view.toolbarInclude.tvRightText.performClick();
        TestBackend.await(() -> view.tvAllUnread.getVisibility() == View.GONE);
        assertEquals(View.GONE, view.tvCourseUnread.getVisibility());
    }

    @Test
    public void aPullOnTheListLoadsItAgain() {
        // The token lets the test call the server as this student.
        String token = TestBackend.start().store().login(TestBackend.loginAs("13800000052"));
        ARouter.getInstance().build("/teacher/ui/message/MessageBoxActivity").navigation();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityMessageBoxBinding view = Robolectric.buildActivity(MessageBoxActivity.class, opened).setup().get()
                .getViewBinding();
        TestBackend.await(() -> rows(view.recyclerView) == 2);
        // Read on another device meanwhile.
        TestBackend.call("api-student/sysMessage/batchSetRead", "{}", token);

        // A finger drags the list down by 800 px and lets go.
        long down = SystemClock.uptimeMillis();
        // Events go to the root view so they pass through the whole window hierarchy as a real
        // touch would.
        View window = view.getRoot().getRootView();
        int[] at = new int[2];
        view.recyclerView.getLocationInWindow(at);
        // A point 10 px inside the list's top-left corner, in window coordinates.
        float x = at[0] + 10;
        float y = at[1] + 10;
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves, 16 ms apart and each 40 px lower, reach y + 800 at step 20; the up event
        // repeats that point.
        for (int step = 1; step <= 20; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, y + step * 40, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 21 * 16, MotionEvent.ACTION_UP, x, y + 800, 0));

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) view.recyclerView.getAdapter();
        // A readStatus of 1 on the first row shows that the list was fetched again after the read
        // on the server.
        TestBackend.awaitWithClock(() -> ((SystemMessageBean.RowsBean) adapter.getData().get(0)).readStatus == 1);
    }
}
