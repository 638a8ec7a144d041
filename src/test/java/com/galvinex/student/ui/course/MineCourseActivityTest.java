/*
 * Tests the My Courses screen opened by its route, whose ViewPager2 holds four list pages, and the
 * month filter on the live page. Each page's rows are read through its BaseQuickAdapter once the
 * looper has created its fragment. Server queries are counted from log lines tagged pq that start
 * with currentPage:. The second test waits until that count stops changing, then picks the same
 * month and then another month and compares the count each time. The filter helper searches the
 * view tree but skips RecyclerView subtrees, so it finds the filter's views rather than the rows'
 * views that share the same ids.
 */
package com.galvinex.student.ui.course;

import static com.galvinex.base.ui.SmallToolsActivityTest.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvinex.student.R;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.contrarywind.view.WheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.LocalDate;

/** My courses: the four lists (sparring, live, video, piano room) and the live list's month filter. */
@RunWith(RobolectricTestRunner.class)
public class MineCourseActivityTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    @Test
    public void eachTabListsTheStudentsCourses() {
        TestBackend.loginAs("13800000017");
        Activity screen = startByRoute(ARouter.getInstance().build("/teacher/ui/course/MineCourseActivity"));
        ViewPager2 pages = screen.findViewById(R.id.viewpager);
        for (int tab = 0; tab < 4; tab++) {
            // With smooth scrolling off, the page switches at once, so list() can find its
            // fragment right after the looper idles.
            pages.setCurrentItem(tab, false);
            BaseQuickAdapter<?, ?> list = list(screen, tab);
            // Each list must show at least two rows that came from the server.
            TestBackend.await(() -> list.getData().size() >= 2);
        }
    }

    /** Picking the month already shown asks the server nothing; another month reloads the list. */
    @Test
    public void pickingTheSameMonthAgainDoesNotQueryAgain() {
        TestBackend.loginAs("13800000017");
        Activity screen = startByRoute(ARouter.getInstance().build("/teacher/ui/course/MineCourseActivity"));
        ((ViewPager2) screen.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        BaseQuickAdapter<?, ?> live = list(screen, 1);
        TestBackend.await(() -> live.getData().size() >= 2);
        // settled[0] holds the previous count and settled[1] the latest one; the first round
        // overwrites the -1, so it is never compared.
        int[] settled = {-1, queries()};
        TestBackend.await(() -> {   // the other lists' first pages may still be on their way
            settled[0] = settled[1];
            settled[1] = queries();
            // The loop ends once a read equals the previous one; idleFor then runs once, sleeping
            // 300 ms and idling the looper, and returns true.
            return settled[0] == settled[1] && idleFor(300);
        });
        // This count is the baseline that both month picks are compared with.
        int queries = queries();

        // pickMonth idles the looper itself, so the count can be checked right after the pick.
        pickMonth(screen, 0);
        assertEquals(queries, queries());
        // In January the previous month lies in another year, so the test moves forward there and
        // back everywhere else. For example, in March the step is -1 and the filter must show
        // February.
        int step = LocalDate.now().getMonthValue() > 1 ? -1 : 1;
        pickMonth(screen, step);
        TestBackend.await(() -> queries() == queries + 1);
        // The first seven characters of a LocalDate string are its year and month, in the yyyy-MM
        // form the filter is expected to show.
        assertEquals(LocalDate.now().plusMonths(step).toString().substring(0, 7),
                ((TextView) filter(page(screen, 1), R.id.tv_time)).getText().toString());
    }

    private static BaseQuickAdapter<?, ?> list(Activity screen, int tab) {
        // The idle lets ViewPager2 create the current page's fragment before page() looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page(screen, tab).findViewById(R.id.recyclerView)).getAdapter();
    }

    private static boolean idleFor(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    private static int queries() {
        int count = 0;
        // Each log line under the tag pq that starts with currentPage: counts as one query.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("pq")) {
            count += item.msg.startsWith("currentPage:") ? 1 : 0;
        }
        return count;
    }

    /** Opens the live list's month picker and confirms it moved by this many months. */
    private static void pickMonth(Activity screen, int months) {
        filter(page(screen, 1), R.id.tv_time).performClick();
        // The picker is searched for under the activity's content view, and its parent holds the
        // finish button clicked below.
        View picker = filter(screen.findViewById(android.R.id.content), R.id.timepicker);
        WheelView month = picker.findViewById(R.id.month);
        // The wheel moves by index, so a shift of 0 keeps the month already shown.
        month.setCurrentItem(month.getCurrentItem() + months);
        ((View) picker.getParent()).findViewById(R.id.tv_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View page(Activity screen, int tab) {
        // ViewPager2's FragmentStateAdapter tags its fragments f plus the item id, and by default
        // that id is the position; requireView throws if the page's view does not exist yet.
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("f" + tab).requireView();
    }

    /** The filter above the list (the rows have views of the same id). */
    private static View filter(View view, int id) {
        // The search is depth first and returns the first match, or null when none is found.
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = filter(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
