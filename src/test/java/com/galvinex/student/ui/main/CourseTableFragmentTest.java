/*
 * Hosts CourseTableFragment in a plain FragmentActivity and checks it against the test backend's
 * lessons for a logged-in student. The first test waits for today's lesson list to load twice and
 * for the month grid to mark lesson days. It then works out which grid cell holds another lesson
 * day, taps that cell, and checks the chat icons of the listed lessons. The second test taps each
 * of the three rows and checks which detail screen opens and with which extras, depending on the
 * lesson's course type. Both tests force a layout on the list so that its view holders exist.
 */
package com.galvinex.student.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.student.R;
import com.galvinex.student.adapter.CourseTableListAdapter;
import com.galvinex.student.bean.CourseTableDataBean;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.galvinex.student.ui.course.PianoRoomCourseDetailActivity;
import com.galvinex.student.ui.course.SparringCourseDetailActivity;
import com.galvinex.student.ui.web.HtmlActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;

/**
 * The course table tab (MainActivity's tab 2, hosted here in a plain activity as the tab's pager does):
 * today's lessons and the month's lesson days from the server, a tap on another lesson day, the chat icon.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTableFragmentTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    @Test
    public void showsTheDaysLessonsMarksLessonDaysAndOpensChats() {
        TestBackend.loginAs("13800000016");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CourseTableFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        CourseTableListAdapter lessons = (CourseTableListAdapter) list.getAdapter();
        // today's lessons are asked for twice (today selected, then onResume): both answers come before the tap,
        // or a late one would replace the tapped day's lessons
        int[] answers = new int[1];
        // Counts each full data change on the adapter, so that both loads of today's lessons can
        // be told apart from one.
        lessons.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        });
        // The day has three lessons; the tap waits until both loads have been counted and the list
        // holds all three.
        TestBackend.await(() -> answers[0] == 2 && lessons.getData().size() == 3);

        // The calendar's first child is the month grid, which draws its days as text on a canvas.
        View month = ((ViewGroup) host.findViewById(R.id.calendarView)).getChildAt(0);
        TestBackend.await(() -> markedDays(month) >= 2);

        // a tap on the other lesson day (yesterday, or tomorrow on the 1st) lists that day's lessons
        LocalDate today = LocalDate.now();
        LocalDate other = today.getDayOfMonth() > 1 ? today.minusDays(1) : today.plusDays(1);
        // The grid starts on the Sunday on or before the 1st: if the 1st is a Wednesday, it starts
        // three days earlier, so the 1st sits in cell 3.
        LocalDate gridStart = today.withDayOfMonth(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        int cell = (int) ChronoUnit.DAYS.between(gridStart, other);
        float cellWidth = month.getWidth() / 7f;
        // The grid is taken as 7 columns by 6 rows. Cell 10, for example, is column 3 and row 1,
        // so the tap lands at 3.5 cell widths and 1.5 cell heights, the centre of that cell.
        float cellHeight = month.getHeight() / 6f;
        tap(month, (cell % 7 + 0.5f) * cellWidth, (cell / 7 + 0.5f) * cellHeight);
        // classDate is compared with LocalDate's ISO text, so the first row's date must match the
        // tapped day in year-month-day form.
        TestBackend.await(() -> lessons.getData().size() == 3 && lessons.getData().get(0).classDate.equals(other.toString()));

        // A fixed measure and layout makes the list create view holders for its rows; without it,
        // findViewHolderForAdapterPosition would find none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // sparring: the teacher's private chat; live: no group until enrolment ends
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_go_chat).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(chat.getComponent().getClassName().endsWith("RongConversationActivity"));
        // The second row's chat icon opens nothing and shows a toast saying enrolment has not
        // ended and there is no group yet.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_go_chat).performClick();
        assertEquals("报名未结束，暂无群组", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLessonRowOpensItsDetail() {
        TestBackend.loginAs("13800000017");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CourseTableFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        CourseTableListAdapter lessons = (CourseTableListAdapter) list.getAdapter();
        TestBackend.await(() -> lessons.getData().size() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        for (int row = 0; row < 3; row++) {
            CourseTableDataBean.StudentListBean lesson = lessons.getData().get(row);
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // PRACTICE and PIANO_ROOM_CLASS rows open their own detail screens with course_id, and
            // only PRACTICE also passes a course_group_id. Every other type opens HtmlActivity
            // with a URL ending in the group and class ids.
            if ("PRACTICE".equals(lesson.courseType) || "PIANO_ROOM_CLASS".equals(lesson.courseType)) {
                boolean practice = "PRACTICE".equals(lesson.courseType);
                assertEquals((practice ? SparringCourseDetailActivity.class : PianoRoomCourseDetailActivity.class).getName(), opened.getComponent().getClassName());
                assertEquals(lesson.courseId, opened.getStringExtra("course_id"));
                assertEquals(practice ? lesson.courseGoupId : null, opened.getStringExtra("course_group_id"));
            } else {
                assertEquals(HtmlActivity.class.getName(), opened.getComponent().getClassName());
                assertTrue(opened.getStringExtra("web_url").endsWith("groupId=" + lesson.courseGoupId + "&classId=" + lesson.courseId + "&joinRoom=1"));
            }
        }
    }

    /** The days the month grid labels as having lessons. */
    private static int markedDays(View month) {
        // The grid is drawn onto a bitmap canvas, whose shadow records each text draw; the count
        // is the number of times the lesson label was drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888));
        month.draw(canvas);
        int marked = 0;
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            marked += shadowOf(canvas).getDrawnTextEvent(i).text.equals("有课") ? 1 : 0;
        }
        return marked;
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both events use the same time and point, so the grid sees a tap at that spot rather than
        // a drag or long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
