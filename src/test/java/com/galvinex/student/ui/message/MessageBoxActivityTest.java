package com.galvinex.student.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void categoriesUnreadCountsReadOneAndReadAll() {
        TestBackend.loginAs("13800000051");
        ARouter.getInstance().build("/teacher/ui/message/MessageBoxActivity").navigation();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        MessageBoxActivity box = Robolectric.buildActivity(MessageBoxActivity.class, opened).setup().get();
        ActivityMessageBoxBinding view = box.getViewBinding();
        RecyclerView list = view.recyclerView;
        TestBackend.await(() -> rows(list) == 2 && "2".contentEquals(view.tvAllUnread.getText()));
        assertEquals("1", view.tvCourseUnread.getText().toString());
        assertEquals("1", view.tvSystemUnread.getText().toString());

        view.clSystem.performClick();
        TestBackend.await(() -> rows(list) == 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestBackend.await(() -> view.tvSystemUnread.getVisibility() == View.GONE);
        assertEquals("1", view.tvAllUnread.getText().toString());

        view.toolbarInclude.tvRightText.performClick();
        TestBackend.await(() -> view.tvAllUnread.getVisibility() == View.GONE);
        assertEquals(View.GONE, view.tvCourseUnread.getVisibility());
    }
}
