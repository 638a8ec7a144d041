/*
 * Robolectric tests that host NewHomeFragment in a bare FragmentActivity and drive it against
 * TestBackend. Each test logs a student in and calls start, which registers a route for the
 * instrument choice and attaches the fragment. The test then waits with TestBackend.await until
 * lists or pagers fill, clicks rows or buttons, and checks the started Intent or the backend's
 * answer. start sets the home field that child reads, so child only works after start.
 * TalentStyleFragment and HotNewsFragment are found in the home fragment's child fragment manager
 * so their own lists can be reached.
 */
package com.galvinex.student.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.braberia.io.live.helper.LiveEventHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.galvinex.backend.Catalog;
import com.galvinex.backend.HomeModule;
import com.galvinex.backend.Store;
import com.galvinex.base.widgets.dialog.AwardTipDialog;
import com.galvinex.student.R;
import com.galvinex.student.bean.HomeStyleBean;
import com.galvinex.student.bean.RecommendTalentListBean;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.galvinex.student.ui.course.SparringCourseDetailActivity;
import com.galvinex.student.ui.live.LiveRoomActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home tab (jobs 10 to 13), hosted as the main screen hosts it: NewHomeFragment in a FragmentActivity. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {

    /**
     * JUnit applies this rule around every test method in the class.
     */
    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /** Where the instrument choice's route leads here (the screen comes with the settings issue). */
    public static class InstrumentScreen extends Activity {
    }

    /**
     * start registers this route path to InstrumentScreen. It is the same path MineSettingsTest
     * opens for the real instrument choice screen.
     */
    private static final String INSTRUMENT = "/teacher/ui/minestyle/TeachableInstrumentActivity";

    /**
     * Assigned by start and read by child; child throws a NullPointerException if it is called
     * before start.
     */
    private NewHomeFragment home;

    /**
     * Builds and resumes a host activity with setup and adds the fragment to the content
     * container. It then drains the main looper and returns the fragment's view. The student
     * argument is not read here; the login made by the caller is what the screen sees.
     */
    private View start(Store.User student) {
        // Without this route group, the instrument prompt the home screen starts would have no
        // ARouter target, and the first test could not find an InstrumentScreen intent.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(INSTRUMENT,
                RouteMeta.build(RouteType.ACTIVITY, InstrumentScreen.class, INSTRUMENT, "teacher", null, -1, Integer.MIN_VALUE)));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home = new NewHomeFragment();
        // commitNow attaches the fragment synchronously, so requireView below has a view without
        // waiting for the transaction queue.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Runs the tasks queued on the main looper while the fragment was created, before the view
        // is handed back.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return home.requireView();
    }

    /**
     * Scans the child fragments in the manager's list order and returns the first instance of
     * type. If none matches it throws an AssertionError that names the class, so a missing tab
     * fails plainly instead of returning null.
     */
    private <T extends Fragment> T child(Class<T> type) {
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Looks the RecyclerView up by id and casts its adapter so getData can be counted. A list with
     * another adapter kind throws ClassCastException here.
     */
    private static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    @Test
    public void homeShowsItsSectionsTheAwardAndAsksForAnInstrument() {
        Store.User student = TestBackend.loginAs("13800000061");
        // The reward is placed in the store before the screen opens; the AwardTipDialog checked
        // below depends on it.
        HomeModule.giveReward(TestBackend.start().store(), student);
        View root = start(student);

        // Each section must hold exactly one item and the menu pager one page. The condition is
        // rechecked until all five hold at the same time.
        TestBackend.await(() -> adapter(root, R.id.rv_video_course).getData().size() == 1
                && adapter(root, R.id.rv_hot_album).getData().size() == 1
                && adapter(root, R.id.recyclerview_recommend_talent).getData().size() == 1
                && adapter(root, R.id.rv_hot_track).getData().size() == 1
                && ((ViewPager) root.findViewById(R.id.viewpager_menu)).getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, root.findViewById(R.id.banner).getVisibility());
        // the recent course (today's sparring lesson) takes the header: the first notice layout
        TestBackend.await(() -> root.findViewById(R.id.bg_announcement).getVisibility() == View.VISIBLE);
        // getLatestDialog gives the most recently shown dialog, so the award dialog must be the
        // last one shown once the header is up.
        Dialog award = ShadowDialog.getLatestDialog();
        assertTrue(award instanceof AwardTipDialog);

        // getNextStartedActivity removes the oldest recorded start. This read must come before the
        // course click, whose intent is queued after it.
        Intent instrument = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a student without an instrument is asked for one", instrument);
        assertEquals(InstrumentScreen.class.getName(), instrument.getComponent().getClassName());

        // fl_course_enter is the header's entry to the current lesson.
        root.findViewById(R.id.fl_course_enter).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SparringCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Asks the backend for the student's lessons with status ING, using a fresh token, and
        // takes the first row. The extras below are compared against that same lesson.
        com.google.gson.JsonObject lesson = TestBackend.call("api-student/courseSchedule/queryStudentPracticeCourse", "{\"status\":\"ING\"}",
                TestBackend.start().store().login(student)).getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals(lesson.get("courseId").getAsString(), detail.getStringExtra("course_id"));
        assertEquals(lesson.get("courseGoupId").getAsString(), detail.getStringExtra("course_group_id"));
    }

    @Test
    public void followingARecommendedTeacher() {
        Store.User student = TestBackend.loginAs("13800000062");
        View root = start(student);
        RecyclerView teachers = root.findViewById(R.id.recyclerview_recommend_talent);
        TestBackend.await(() -> adapter(root, R.id.recyclerview_recommend_talent).getData().size() == 1);
        // Measure and layout give the list a size so a holder is bound at position 0; without a
        // layout pass findViewHolderForAdapterPosition finds none.
        teachers.measure(0, 0);
        teachers.layout(0, 0, 1000, 400);
        teachers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_focus).performClick();

        // The first row's bean has its watch flag set once the follow request has gone through and
        // the list has been updated.
        TestBackend.await(() -> ((RecommendTalentListBean) adapter(root, R.id.recyclerview_recommend_talent).getData().get(0)).watch);
    }

    @Test
    public void aRoomATeacherOpensIsEnteredFromTheHomesLiveList() {
        Store store = TestBackend.start().store();
        Store.User teacher = Catalog.of(store).teacher;
        // The teacher opens a temporary room through the teacher API. Its roomUid is kept for the
        // viewer-count query below.
        String roomUid = TestBackend.call("api-teacher/liveRoom/open", "{\"roomTitle\":\"钢琴公开课\",\"os\":\"pc\",\"roomType\":\"TEMP\"}",
                store.login(teacher)).getAsJsonObject("data").get("roomUid").getAsString();
        Store.User student = TestBackend.loginWithProfile("13800000065", "小明");
        // Gives the student an instrument choice. A student without one gets the instrument screen
        // started, and that intent would come out of getNextStartedActivity ahead of the live
        // room's.
        student.subjectIds = "1";
        String token = store.login(student);
        start(student);
        // The live list is TalentStyleFragment's recyclerView field.
        RecyclerView feed = child(TalentStyleFragment.class).recyclerView;
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) feed.getAdapter();
        TestBackend.await(() -> !rows.getData().isEmpty());
        // The room the teacher just opened must be the first row.
        assertEquals("钢琴公开课", ((HomeStyleBean.RowsBean) rows.getData().get(0)).liveTitle);
        feed.measure(0, 0);
        feed.layout(0, 0, 1000, 2000);
        feed.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent entered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), entered.getComponent().getClassName());
        // Granted before the room activity is created, so any permission check it makes during
        // setup finds microphone, storage and camera held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivityController<LiveRoomActivity> room = Robolectric.buildActivity(LiveRoomActivity.class, entered).setup();
        // Waits until three things hold together: the room shows the teacher's username as author,
        // the backend counts one viewer for this room, and LiveEventHelper holds an RTC room.
        TestBackend.awaitWithClock(() -> teacher.username.contentEquals(room.get().getViewBinding().tvRoomAuthorName.getText())
                && TestBackend.call("api-student/liveRoom/studentCheckRoomInfo?roomUid=" + roomUid, null, token)
                        .getAsJsonObject("data").get("lookNum").getAsInt() == 1
                && LiveEventHelper.getInstance().getRtcRoom() != null);
        TestBackend.earlierRtcRequestsAnswered();
        // Tears the room down within the test by driving it through pause, stop and destroy.
        room.pause().stop().destroy();
    }

    @Test
    public void talentStyleLoadsMoreUntilAShortPage() {
        View root = start(TestBackend.loginAs("13800000063"));
        TalentStyleFragment talent = child(TalentStyleFragment.class);
        BaseQuickAdapter<?, ?> posts = (BaseQuickAdapter<?, ?>) talent.recyclerView.getAdapter();
        // The first page holds 10 posts. Its first post's describe text ends in 12, so with 12
        // posts in total the newest comes first.
        TestBackend.await(() -> posts.getData().size() == 10);
        assertEquals("课堂风采 12", ((HomeStyleBean.RowsBean) posts.getData().get(0)).describe);

        // Requests the next page, which brings the remaining 2 posts: 10 + 2 = 12.
        posts.getLoadMoreModule().loadMoreToLoading();
        TestBackend.await(() -> posts.getData().size() == 12);
        // A second load-more after the short page of 2 (fewer than 10) leaves the status at End
        // once the looper is idle.
        posts.getLoadMoreModule().loadMoreToLoading();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(LoadMoreStatus.End, posts.getLoadMoreModule().getLoadMoreStatus());
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_talent_style_news).getVisibility());
    }

    @Test
    public void hotNewsPagesAndTheTabSwitch() {
        View root = start(TestBackend.loginAs("13800000064"));
        HotNewsFragment news = child(HotNewsFragment.class);
        RecyclerView list = news.requireView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // the list's end is on screen, so the next page is asked for at once
        TestBackend.await(() -> rows.getData().size() == 12);

        // Tapping the hot news header switches the bottom pager to index 1 and shows
        // view_tab_hot_news.
        root.findViewById(R.id.view_hot_news_click).performClick();
        assertEquals(1, ((ViewPager) root.findViewById(R.id.view_pager_bottom)).getCurrentItem());
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_tab_hot_news).getVisibility());
    }
}
