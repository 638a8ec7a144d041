/*
 * Exercises the student's side of the online classroom against an in-process backend whose
 * classroom endpoints are called with a teacher's token. Before each test a teacher and a student
 * are set up, the teacher joins room 501 with the student listed and a one-hour lesson,
 * permissions are granted, and UiUtils' click throttle is reset. Most tests connect IM, enter
 * through CourseEnterHelper.start, build LiveActivity from the intent it starts, then make a
 * teacher-side call and wait for the view model or the views to follow. The closing tests work on
 * the video list adapters alone.
 */
package com.midalix.live_teaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.im.ui.activity.PhotoPreviewActivity;
import com.galvinex.backend.BackendServer;
import com.galvinex.backend.ClassroomModule;
import com.galvinex.backend.Store;
import com.galvinex.base.ui.SmallToolsActivityTest;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.midalix.live_teaching.common.ResultCallback;
import com.midalix.live_teaching.im.IMManager;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.model.LoginResult;
import com.midalix.live_teaching.model.ScreenDisplay;
import com.midalix.live_teaching.ui.LiveActivity;
import com.midalix.live_teaching.ui.adapter.GonggeVideoListAdapter;
import com.midalix.live_teaching.ui.adapter.VideoListAdapter;
import com.midalix.live_teaching.ui.fragmnet.TopOperateControlFragment;
import com.midalix.live_teaching.widget.OperateButtonGroupView;
import com.midalix.live_teaching.utils.helper.CourseEnterHelper;
import com.midalix.live_teaching.viewmodel.ClassViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.rongcloud.rtc.api.RCRTCEngine;
import io.rong.imlib.RongIMClient;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The online classroom from a course detail's "enter classroom" (CourseEnterHelper.start, as the sparring and
 * piano-room course details call it), with the teacher's side played through the backend stand-in's
 * ClassroomModule with the teacher's token.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassroomJobsTest {

    /**
     * The schedule id the teacher joins with. The client-side room id is this value with a "c"
     * prefix, as the assertions and teacher calls use it.
     */
    private static final String SCHEDULE = "501";

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /**
     * Started in setUp. Tests read its store for classroom records such as join reports and
     * complaints.
     */
    private BackendServer server;
    private String teacherToken;
    /**
     * The student's store user. Its imToken connects the chat, and its imUserId identifies the
     * student in room data.
     */
    private Store.User student;
    /**
     * Set by enter and torn down in leaveTheClass. It stays null in tests that never open the
     * class screen.
     */
    private ActivityController<LiveActivity> controller;

    @Before
    public void teacherOpensTheClassAndTheStudentLogsIn() throws Exception {
        server = TestBackend.start();
        // true creates the teacher user. Setting userType and username before login makes the
        // token a teacher's.
        Store.User teacher = server.store().userByPhone("13900000021", true);
        teacher.userType = "TEACHER";
        teacher.username = "周老师";
        teacherToken = server.store().login(teacher);
        student = TestBackend.loginWithProfile("13800000021", "小红");
        // The first join uses the unprefixed schedule and a 3600-second lesson, which is why the
        // lesson clock later starts at 00:59.
        assertEquals(200, teacher("api-classroom/room/join", "{\"roomId\":\"" + SCHEDULE
                + "\",\"students\":[\"13800000021\"],\"lessonSeconds\":3600}").get("code").getAsInt());
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so entering the class does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // Sets the static lastClickTime back to 0, so a tap recorded earlier cannot make UiUtils
        // treat a test's first tap as a repeat.
        Field lastClick = UiUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
    }

    @After
    public void leaveTheClass() {
        // Null when the test never entered the class. Pausing, stopping and destroying runs the
        // screen's own leave path.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void enteringAClassJoinsItsRoomAndRtcAndOpensTheClassScreen() {
        connectIm();
        LiveActivity live = enter();

        // ViewModelProviders.of(live) returns the same activity-scoped ClassViewModel the screen
        // itself uses.
        ClassViewModel cv = ViewModelProviders.of(live).get(ClassViewModel.class);
        assertEquals("c" + SCHEDULE, cv.getRoomId().getValue());
        assertEquals(student.imUserId(), cv.getUserInfo().getValue().getUserId());
        assertEquals("the teacher and the student", 2, cv.getMemberList().getValue().size());
        assertNotNull("in the class's RTC room", RCRTCEngine.getInstance().getRoom());
        assertNotNull("the class chat", live.getSupportFragmentManager().findFragmentByTag("conversationFragment"));
        // With 3600 seconds left and only moments passed, the shown time must begin with 00:59.
        assertTrue("the lesson clock counts down", cv.getPassedTime().getValue().getPassedTime().startsWith("00:59:"));
    }

    @Test
    public void enteringFromTheDetailOfALessonInClassOpensTheClassScreen() {
        // Takes the first in-progress practice lesson. The teacher then opens that lesson's room,
        // so the detail's enter button leads somewhere.
        JsonObject lesson = TestBackend.call("api-student/courseSchedule/queryStudentPracticeCourse", "{\"status\":\"ING\"}",
                server.store().login(student)).getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject();
        String schedule = lesson.get("courseScheduleId").getAsString();
        teacher("api-classroom/room/join", "{\"roomId\":\"" + schedule + "\",\"students\":[\"13800000021\"]}");
        connectIm();
        Activity detail = SmallToolsActivityTest.startByRoute(ARouter.getInstance().build("/teacher/ui/course/SparringCourseDetailActivity")
                .withString("course_id", lesson.get("courseId").getAsString())
                .withString("course_group_id", lesson.get("courseGoupId").getAsString()));
        View enterRoom = detail.findViewById(com.galvinex.student.R.id.tv_enter_room);
        // The detail shows the enter button only after loading the lesson, so the test waits for
        // it to become visible.
        TestBackend.await(() -> enterRoom.getVisibility() == View.VISIBLE);

        enterRoom.performClick();

        // The started class intent carries a LoginResult whose room id is the schedule with the
        // "c" prefix.
        assertEquals("c" + schedule, ((LoginResult) classScreenStarted().getSerializableExtra("extra_login_result")).getRoomId());
    }

    @Test
    public void enteringWithoutTheChatConnectedIsRefused() {
        // A bare FragmentActivity serves as the host, because CourseEnterHelper.start only needs
        // an activity.
        FragmentActivity detail = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // No connectIm here, so entering must be refused with a toast and no screen started.
        CourseEnterHelper.start(detail, SCHEDULE, "钢琴");
        idle();

        assertEquals("聊天服务未连接,进入教室异常", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theDisplayTheTeacherChoosesAndMemberNoticesAreShown() {
        connectIm();
        LiveActivity live = enter();
        ClassViewModel cv = ViewModelProviders.of(live).get(ClassViewModel.class);

        // The teacher points the display at this student, and the view model must switch type and
        // member.
        teacher("api-classroom/room/display", "{\"roomId\":\"c" + SCHEDULE + "\",\"type\":\"STUDENT\",\"userId\":\""
                + student.imUserId() + "\"}");

        TestBackend.awaitWithClock(() -> cv.getDisplay().getValue().getType() == ScreenDisplay.Display.STUDENT);
        assertEquals(student.imUserId(), cv.getDisplay().getValue().getClassMember().getUserId());

        // The teacher leaving drops the member list to one. Rejoining must then show the arrival
        // notice in toastTv.
        teacher("api-classroom/room/leave", "{\"roomId\":\"c" + SCHEDULE + "\"}");
        TestBackend.awaitWithClock(() -> cv.getMemberList().getValue().size() == 1);
        teacher("api-classroom/room/join", "{\"roomId\":\"" + SCHEDULE + "\"}");
        TextView notice = live.findViewById(R.id.toastTv);
        TestBackend.awaitWithClock(() -> "老师周老师已经进入教室".contentEquals(notice.getText()));
    }

    @Test
    public void ownDevicesMicrophoneOffAfterConfirmingCameraSpeakerAndSwitch() {
        connectIm();
        LiveActivity live = enter();
        ClassViewModel cv = ViewModelProviders.of(live).get(ClassViewModel.class);
        // The student enters with the microphone off.
        assertFalse(cv.getUserInfo().getValue().isMicrophone());

        // The first MIC press turns it on directly. Turning it off needs a confirmation, as the
        // next steps show.
        press(operate(live, R.id.left_operate_view, TopOperateControlFragment.LeftOperate.MIC.getValue()));
        TestBackend.awaitWithClock(() -> cv.getUserInfo().getValue().isMicrophone());

        press(operate(live, R.id.left_operate_view, TopOperateControlFragment.LeftOperate.MIC.getValue()));
        confirm();
        TestBackend.awaitWithClock(() -> !cv.getUserInfo().getValue().isMicrophone());

        press(operate(live, R.id.left_operate_view, TopOperateControlFragment.LeftOperate.CAMERA.getValue()));
        TestBackend.awaitWithClock(() -> cv.getUserInfo().getValue().isCamera());
        // BANED_SOUND turns the speakerphone off.
        press(operate(live, R.id.left_operate_view, TopOperateControlFragment.LeftOperate.BANED_SOUND.getValue()));
        assertFalse("the speaker is off", cv.isSpeakerphone());
        // The same button view is pressed twice: first to the back camera, then to the front
        // again.
        View switchCamera = operate(live, R.id.left_operate_view, TopOperateControlFragment.LeftOperate.CAMERA_CHANGE.getValue());
        press(switchCamera);
        assertFalse("the back camera", RCRTCEngine.getInstance().getDefaultVideoStream().isFrontCamera());
        press(switchCamera);
        assertTrue("the front camera again", RCRTCEngine.getInstance().getDefaultVideoStream().isFrontCamera());
    }

    @Test
    public void raisingAndLoweringTheHandAfterConfirming() {
        connectIm();
        LiveActivity live = enter();
        ClassViewModel cv = ViewModelProviders.of(live).get(ClassViewModel.class);

        // The raise-hand button lives in the share-screen fragment. Each toggle is confirmed in a
        // dialog.
        shareScreen(live).findViewById(R.id.iv_raise_hands).performClick();
        confirm();
        TestBackend.awaitWithClock(() -> cv.getUserInfo().getValue().isHandUpOn());

        shareScreen(live).findViewById(R.id.iv_raise_hands).performClick();
        confirm();
        TestBackend.awaitWithClock(() -> !cv.getUserInfo().getValue().isHandUpOn());
    }

    @Test
    public void theTeachersCameraInvitationIsApprovedOrRejectedInOneDialog() {
        connectIm();
        LiveActivity live = enter();
        ClassViewModel cv = ViewModelProviders.of(live).get(ClassViewModel.class);
        // The same payload is sent twice, so both invitations concern the camera.
        String invite = "{\"roomId\":\"c" + SCHEDULE + "\",\"userId\":\"" + student.imUserId()
                + "\",\"deviceType\":\"CAMERA\",\"enable\":true}";

        teacher("api-classroom/room/device/control", invite);
        // The device-control call opens a dialog on the student's side, and confirming it turns
        // the camera on.
        TestBackend.awaitWithClock(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog first = ShadowDialog.getLatestDialog();
        confirm();
        TestBackend.awaitWithClock(() -> cv.getUserInfo().getValue().isCamera());

        teacher("api-classroom/room/device/control", invite);
        // The second invitation shows the same dialog object again, not a new one, which is why
        // the test waits on first.
        TestBackend.awaitWithClock(() -> first.isShowing());
        first.findViewById(R.id.btn_cancel).performClick();
        idle();
        assertFalse(first.isShowing());
        // Cancelling the dialog already answered the ticket, so the teacher's own reject is
        // refused with 500.
        assertEquals("the teacher's second ticket was answered", 500, teacher("api-classroom/room/device/reject",
                "{\"roomId\":\"c" + SCHEDULE + "\",\"deviceType\":\"CAMERA\"}").get("code").getAsInt());
    }

    @Test
    public void theTeachersBeatPlaysAndStops() {
        connectIm();
        LiveActivity live = enter();
        ClassViewModel cv = ViewModelProviders.of(live).get(ClassViewModel.class);

        // With these settings the metronome grid is expected to show four beats. Disabling it
        // later must clear the enable flag.
        teacher("api-classroom/room/sendImPlayMidiMessage", "{\"roomId\":\"c" + SCHEDULE
                + "\",\"enable\":true,\"rate\":120,\"customType\":3,\"playVolume\":50}");
        TestBackend.awaitWithClock(() -> cv.getPlayMidiMode().getValue() != null && cv.getPlayMidiMode().getValue().isEnable());
        // The beat grid is a GridView, so its size is read through getCount.
        android.widget.GridView beats = live.getSupportFragmentManager().findFragmentById(R.id.play_metronome_fragment)
                .requireView().findViewById(R.id.recyclerView);
        TestBackend.awaitWithClock(() -> beats.getAdapter().getCount() == 4);

        teacher("api-classroom/room/sendImPlayMidiMessage", "{\"roomId\":\"c" + SCHEDULE + "\",\"enable\":false}");
        TestBackend.awaitWithClock(() -> !cv.getPlayMidiMode().getValue().isEnable());
    }

    @Test
    public void switchingTheLineRejoinsAndASecondSwitchMeanwhileIsRefused() {
        connectIm();
        LiveActivity live = enter();

        // After the first refresh is confirmed, a second press during the switch is refused by a
        // toast, and the latest dialog is still the first one, now dismissed.
        press(operate(live, R.id.right_operate_view, TopOperateControlFragment.RightOperate.REFRESH.getValue()));
        confirm();
        Dialog first = ShadowDialog.getLatestDialog();
        press(operate(live, R.id.right_operate_view, TopOperateControlFragment.RightOperate.REFRESH.getValue()));
        assertEquals("线路切换中，请稍后", ShadowToast.getTextOfLatestToast());
        assertTrue("no second confirmation", first == ShadowDialog.getLatestDialog() && !first.isShowing());

        TextView toast = live.findViewById(R.id.toastTv);
        // Waits for the success notice, and the RTC room must be joined again.
        TestBackend.awaitWithClock(() -> "线路切换成功".contentEquals(toast.getText()));
        assertNotNull(RCRTCEngine.getInstance().getRoom());
    }

    @Test
    public void hangingUpLeavesTheClass() {
        connectIm();
        LiveActivity live = enter();

        // After a confirmed hang-up the screen finishes, and the teacher's query of students not
        // in the room must list one.
        press(operate(live, R.id.right_operate_view, TopOperateControlFragment.RightOperate.HANGUP.getValue()));
        confirm();

        TestBackend.awaitWithClock(live::isFinishing);
        TestBackend.awaitWithClock(() -> teacher("api-classroom/room/queryNoJoinStu", "{\"roomId\":\"c" + SCHEDULE + "\"}")
                .getAsJsonArray("data").size() == 1);
    }

    @Test
    public void theClassRoomClosesAfterTheLesson() {
        LiveActivity live = enterALessonThatClosesAMinuteAfterItsEnd();

        // The lesson runs 2 seconds and the room closes a minute later, so 70 seconds of looper
        // time pass the 62-second close point with margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));

        assertEquals("课程已结束", ShadowToast.getTextOfLatestToast());
        assertTrue(live.isFinishing());
    }

    @Test
    public void theLessonClockStaysStoppedOnceTheRoomHasClosed() {
        LiveActivity live = enterALessonThatClosesAMinuteAfterItsEnd();
        ClassViewModel cv = ViewModelProviders.of(live).get(ClassViewModel.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertTrue(live.isFinishing());
        List<String> lessonClock = new ArrayList<>();
        // observeForever delivers the current value at once, so the list is cleared afterwards to
        // record only later updates.
        cv.getPassedTime().observeForever(time -> lessonClock.add(time.getPassedTime()));
        lessonClock.clear();

        // Five more seconds must bring no update once the room has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals("the lesson clock stays stopped", new ArrayList<String>(), lessonClock);
    }

    @Test
    public void theTeachersExamSongIsDownloadedAndReported() {
        // Uploads the song file first, so its URL can be named as an exam song in the teacher's
        // join of room 503.
        String url = uploaded("song-503.xml", "<score/>");
        assertEquals(200, teacher("api-classroom/room/join", "{\"roomId\":\"503\",\"students\":[\"13800000021\"],"
                + "\"examSongs\":[{\"musicScoreAccompanimentId\":\"s1\",\"musicScoreName\":\"小星星\",\"url\":\""
                + url + "\"}]}").get("code").getAsInt());
        connectIm();
        enter("503");

        teacher("api-classroom/room/pushDownloadMusicSheetMsg", "{\"roomId\":\"c503\",\"musicScoreAccompanimentId\":\"s1\"}");

        // downStatus 1 is the student's download as reported back to the server. The file must
        // also exist in the examDownload cache under its key.
        TestBackend.awaitWithClock(() -> downStatus("503") == 1);
        assertTrue(new File(com.galvinex.base.utils.FileUtils.getCacheDir(RuntimeEnvironment.getApplication(),
                "examDownload"), "song-503.xml").exists());
    }

    @Test
    public void aClassTheStudentIsNotInIsRefusedWithTheServicesReason() {
        // Room 504 lists only another phone, so the student's entry is refused with the service's
        // reason.
        teacher("api-classroom/room/join", "{\"roomId\":\"504\",\"students\":[\"13800000099\"]}");
        connectIm();
        FragmentActivity detail = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        CourseEnterHelper.start(detail, "504", "钢琴");

        TestBackend.awaitWithClock(() -> "您不是本节课的学生".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anRtcJoinRefusedIsReportedToTheServerAndShown() {
        connectIm();
        FragmentActivity detail = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        CourseEnterHelper.start(detail, SCHEDULE, "钢琴");
        RongIMClient.getInstance().logout(); // the chat connection, which RTC signals through, goes meanwhile

        // Join reports are recorded on the server's classroom. One report with the student's
        // numeric id and requestStatus "false" is expected.
        List<Map<String, Object>> reports = ClassroomModule.classroom(server.store(), SCHEDULE).joinReports;
        TestBackend.awaitWithClock(() -> reports.size() == 1);
        assertEquals(String.valueOf(student.id), reports.get(0).get("userId"));
        assertEquals("false", reports.get(0).get("requestStatus"));
        assertEquals("the IM connection is not established", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aComplaintSendsThePicturesLeftAfterThePreviewAndLeavesTheClass() throws IOException {
        connectIm();
        LiveActivity live = enter();
        // the bar keeps this button hidden (as it comes); its handler is how the program opens the complaint
        press(operate(live, R.id.right_operate_view, TopOperateControlFragment.RightOperate.COMPLAINT.getValue()));
        // The complaint dialog fragment is found under the empty tag.
        Dialog complaint = ((DialogFragment) live.getSupportFragmentManager().findFragmentByTag("")).requireDialog();
        RecyclerView photos = complaint.findViewById(R.id.recyclerView);

        // The first tap on tile 0 opens the gallery, which returns two pictures. A second tap on
        // tile 0 then opens the preview instead.
        Intent gallery = tapPhoto(live, photos, 0);
        shadowOf(live).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(picture("a.jpg"), picture("b.jpg")))));
        Intent preview = tapPhoto(live, photos, 0);
        // Built from a parcelled copy, so the preview works on copies of the extras, as with a
        // real start.
        ActivityController<PhotoPreviewActivity> shown = Robolectric.buildActivity(PhotoPreviewActivity.class,
                delivered(preview)).setup();
        // tv_right then back leaves only b.jpg, as the check on the sent urls shows.
        shown.get().findViewById(com.galvinex.base.R.id.tv_right).performClick();
        shown.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The preview's result is parcelled too before the class screen receives it.
        shadowOf(live).receiveResult(preview, shadowOf(shown.get()).getResultCode(),
                delivered(shadowOf(shown.get()).getResultIntent()));
        shown.pause().stop().destroy();
        ((TextView) complaint.findViewById(R.id.et_content)).setText("老师的画面一直卡住");
        complaint.findViewById(R.id.btn_commit).performClick();

        List<Map<String, Object>> complaints = ClassroomModule.classroom(server.store(), SCHEDULE).complaints;
        TestBackend.awaitWithClock(() -> complaints.size() == 1);
        assertEquals("老师的画面一直卡住", complaints.get(0).get("reason"));
        // The complaint is sent with type "ALL".
        assertEquals("ALL", complaints.get(0).get("type"));
        String url = (String) complaints.get(0).get("urls");
        // urls is one string. A single entry ending in /b.jpg means the removed picture was not
        // sent.
        assertTrue("only the picture kept: " + url, url.endsWith("/b.jpg") && !url.contains(","));
        // Submitting the complaint also makes the class screen finish.
        TestBackend.awaitWithClock(live::isFinishing);
    }

    /*
     * A member taken out of a video list and put back. No classroom event calls these two yet (the grid fragment's
     * removeUserVideoView and addRemoveItemNotifyChanged have no caller), so each list is built here as its
     * fragment builds it and shown in a screen; what the list hears from its adapter is recorded alongside.
     */

    @Test
    public void theGridPutsAMemberBackOnceAndAnnouncesItsTile() {
        RecyclerView grid = shown(new androidx.recyclerview.widget.GridLayoutManager(RuntimeEnvironment.getApplication(), 3));
        GonggeVideoListAdapter adapter = new GonggeVideoListAdapter(grid.getContext());
        adapter.setHasStableIds(true);
        grid.setAdapter(adapter);
        ((androidx.recyclerview.widget.SimpleItemAnimator) grid.getItemAnimator()).setSupportsChangeAnimations(false);
        // Three members, so s1 sits at position 1 between t1 and s2.
        adapter.setListData(members("t1", "s1", "s2"), null, true);
        putsBackOnce(grid, adapter, adapter::removeItemSetChanged, adapter::addRemoveItemNotifyChanged);
    }

    @Test
    public void theVideoListPutsAMemberBackOnceAndAnnouncesItsTile() {
        RecyclerView list = shown(new androidx.recyclerview.widget.LinearLayoutManager(RuntimeEnvironment.getApplication()));
        VideoListAdapter adapter = new VideoListAdapter(list.getContext());
        list.setAdapter(adapter);
        adapter.setListData(members("t1", "s1", "s2"), null, true);
        putsBackOnce(list, adapter, adapter::removeItemSetChanged, adapter::addRemoveItemNotifyChanged);
    }

    /** s1 taken out and put back, announced as inserted; then put back by a later take-out of someone absent, and forgotten. */
    private static void putsBackOnce(RecyclerView list, RecyclerView.Adapter<?> adapter,
                                     java.util.function.Consumer<ClassMember> takeOut, Runnable putBack) {
        // Laid out first so the list shows all three tiles before the observer is registered.
        laidOut(list);
        List<String> heard = new ArrayList<>();
        // Records only inserts and changes. Removals are not recorded, so the take-out itself adds
        // nothing.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                heard.add("inserted " + start);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                heard.add("changed " + start + "+" + count);
            }
        });
        // s1 is taken out and the list laid out again, then heard is cleared so only the put-back
        // is checked.
        takeOut.accept(member("s1"));
        laidOut(list);
        heard.clear();
        putBack.run();
        // Inserted at 1: s1 returns to its old position between t1 and s2.
        assertTrue("s1 announced as inserted: " + heard, heard.contains("inserted 1"));
        assertEquals(3, laidOut(list));

        // Taking out s9, which is absent, is expected to put the held s1 back, so the following
        // put-back must not add s1 twice.
        takeOut.accept(member("s1"));
        takeOut.accept(member("s9")); // not in the list: s1 is put back
        putBack.run();
        assertEquals("s1 shown once", 3, laidOut(list));
        heard.clear();
        // The held member is forgotten by now, so one more put-back must notify nothing at all.
        putBack.run();
        assertEquals("nothing held, nothing announced", new ArrayList<String>(), heard);
    }

    // ------------------------------------------------------------------ helpers

    /** A two-second lesson whose room the server closes a minute after it ends, entered by the student. */
    private LiveActivity enterALessonThatClosesAMinuteAfterItsEnd() {
        // Room 502 with a 2-second lesson that closes one minute after the lesson ends.
        assertEquals(200, teacher("api-classroom/room/join", "{\"roomId\":\"502\",\"students\":[\"13800000021\"],"
                + "\"lessonSeconds\":2,\"autoCloseMinutes\":1}").get("code").getAsInt());
        connectIm();
        return enter("502");
    }

    /** A list on a screen of its own, with this layout manager. */
    private static RecyclerView shown(RecyclerView.LayoutManager layout) {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(layout);
        // setContentView attaches the list to the screen's window, so it can be measured and laid
        // out.
        screen.setContentView(list);
        return list;
    }

    /** Lays the list out on a 1080 by 1920 screen; the number of tiles it shows. */
    private static int laidOut(RecyclerView list) {
        // EXACTLY specs force a full synchronous measure and layout pass, without waiting for a
        // frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().getChildCount(); // a removed tile still fading out is not counted
    }

    private static ClassMember member(String userId) {
        ClassMember member = new ClassMember();
        member.setUserId(userId);
        return member;
    }

    private static List<ClassMember> members(String... userIds) {
        List<ClassMember> members = new ArrayList<>();
        for (String userId : userIds) {
            members.add(member(userId));
        }
        return members;
    }

    /** A picture in the app's cache, as the gallery hands it back (compressed). */
    private static LocalMedia picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A few bytes are written so the file exists and is not empty when the app reads it.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Marked as compressed with compressPath equal to the path, so the app reads the same file
        // whichever path it uses.
        media.setCompressed(true);
        media.setCompressPath(file.getPath());
        return media;
    }

    /** The intent as the system hands it to the other screen: parcelled, its extras copies. */
    private static Intent delivered(Intent intent) {
        // Writes and reads back through a Parcel. The position is reset to 0 before reading, and
        // the parcel is recycled after the copy is made.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Taps the complaint's photo tile; the screen it starts (gallery or preview). */
    private static Intent tapPhoto(LiveActivity live, RecyclerView photos, int position) {
        // Idles first so earlier results have been applied and the tile at this position exists.
        idle();
        photos.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent started = shadowOf(live).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }


    /** The student's download status of the class's first exam song, as the teacher's join answers it. */
    private int downStatus(String schedule) {
        // Re-joining as the teacher returns the room data with each member's exam song status. The
        // student's row is matched by IM user id.
        JsonObject data = teacher("api-classroom/room/join", "{\"roomId\":\"" + schedule + "\"}").getAsJsonObject("data");
        for (com.google.gson.JsonElement member : data.getAsJsonArray("roomMemberList")) {
            JsonObject row = member.getAsJsonObject();
            if (student.imUserId().equals(row.get("userId").getAsString())) {
                return row.getAsJsonArray("scheduleStudentMusicScores").get(0).getAsJsonObject().get("downStatus").getAsInt();
            }
        }
        // -1 when the student's row is absent, so an await on 1 keeps polling.
        return -1;
    }

    /** A file put in the upload storage as the teacher's side would; its address. */
    private String uploaded(String key, String text) {
        // Fetches the upload sign fields and posts them with the file as a multipart form to the
        // bucket path.
        JsonObject sign = teacher("api-teacher/getUploadSign", "{\"bucketName\":\"daya\"}").getAsJsonObject("data");
        RequestBody form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("KSSAccessKeyId", sign.get("kssAccessKeyId").getAsString())
                .addFormDataPart("Policy", sign.get("policy").getAsString())
                .addFormDataPart("Signature", sign.get("signature").getAsString())
                .addFormDataPart("file", key, RequestBody.create(text, MediaType.get("text/xml"))).build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "ks3/daya")
                .post(form).build()).execute()) {
            // An IOException becomes an AssertionError, so callers need no throws clause.
            assertEquals(200, response.code());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The file's address is the bucket path followed by the key.
        return server.url() + "ks3/daya/" + key;
    }

    private static View shareScreen(LiveActivity live) {
        return live.getSupportFragmentManager().findFragmentById(R.id.share_screen_fragment).requireView();
    }

    private static View operate(LiveActivity live, int groupId, int item) {
        // The item value picks the button from the operate group found by groupId.
        return ((OperateButtonGroupView) live.findViewById(groupId)).getView(item);
    }

    /** A tap on an operation button (its handler acts on taps only, which press it). */
    private static void press(View button) {
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
        idle();
    }

    private static void confirm() {
        // Waits for any dialog to show, taps its btn_commit, then lets the main thread run.
        TestBackend.awaitWithClock(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        idle();
    }

    private void connectIm() {
        // A one-element array lets the callback set a flag the lambda can read. onFail does
        // nothing, so a failed login surfaces as the await timing out.
        boolean[] connected = new boolean[1];
        IMManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMManager.getInstance().login(student.imToken, new ResultCallback<String>() {
            @Override
            public void onSuccess(String userId) {
                connected[0] = true;
            }

            @Override
            public void onFail(int code, String errorMsg) {
            }
        });
        TestBackend.awaitWithClock(() -> connected[0]);
    }

    /** The course detail's "enter classroom": the class screen opens by its route once the join is done. */
    private LiveActivity enter() {
        return enter(SCHEDULE);
    }

    private LiveActivity enter(String schedule) {
        // A bare host activity starts the join. The LiveActivity is built from the intent that
        // CourseEnterHelper started.
        FragmentActivity detail = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CourseEnterHelper.start(detail, schedule, "钢琴");
        // Kept in controller so leaveTheClass destroys the screen after the test.
        controller = Robolectric.buildActivity(LiveActivity.class, classScreenStarted()).setup();
        idle();
        return controller.get();
    }

    /** The class screen's intent, once the join is done and its route is taken. */
    private static Intent classScreenStarted() {
        Intent[] started = new Intent[1];
        // Each read takes one entry off the started queue. The assignment inside the lambda keeps
        // the entry that ended the wait.
        TestBackend.awaitWithClock(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LiveActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    private static void idle() {
        // Advances the main looper 100 ms and runs every task due in that time, including short
        // delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }


    private JsonObject teacher(String path, String json) {
        // The teacher's side goes through the same backend call, authenticated with the teacher's
        // token.
        return TestBackend.call(path, json, teacherToken);
    }
}
