/*
 * Drives the student's live room screen under Robolectric, with the teacher's side acted out in
 * the test through the backend's live, RTC and IM calls. Each test starts a backend, makes a
 * teacher who opens a room, logs the student in, and joins a separate teacher IM client to the
 * room's chat. That client records every message it receives in teacherReceived, so assertions
 * look messages up by object name. Tests then enter the room by its router path and act as the
 * teacher through helper methods. Since answers arrive asynchronously, every check waits through
 * TestBackend's await helpers. The After method waits for pending RTC answers before tearing the
 * screen down, and tests that destroy the screen themselves null the controller so teardown skips
 * it.
 */
package com.galvinex.student.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braberia.io.live.helper.LiveEventHelper;
import com.braberia.io.live.message.RCChatRoomCloseMessage;
import com.braberia.io.live.message.RCUserSeatApplyMessage;
import com.braberia.io.live.message.RCUserSeatResponseMessage;
import com.galvinex.backend.BackendServer;
import com.galvinex.backend.Store;
import com.galvinex.student.R;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.galvinex.usercenter.helper.UserHelper;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.RCRTCRoomConfig;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * The student's live room, from its route, with the teacher's side played through the backend stand-in:
 * the teacher opens a room (LiveModule), broadcasts (RtcModule) and talks in its chat room (ImModule).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomActivityTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    private BackendServer server;
    private Store.User teacher;
    private String teacherToken;
    /**
     * A separate IM client for the teacher, apart from the app's RongIMClient.getInstance(), so
     * that messages the student's room sends into the chat arrive here as they would on another
     * device.
     */
    private final RongIMClient teacherIm = new RongIMClient();
    /**
     * A copy-on-write list lets last() iterate while the receive listener may still append,
     * without a ConcurrentModificationException.
     */
    private final List<Message> teacherReceived = new CopyOnWriteArrayList<>();
    /**
     * Set in setup, and replaced by the test that opens a second room with its own config; every
     * helper targets whichever room is current.
     */
    private String roomUid;

    /**
     * The room screen is closed after each test, as leaving the app would (its listeners are process-wide),
     * once the answers to its RTC requests have come (one sent after the test, such as the subscribe after
     * going on the mic, would reach the closed room's presenter, or the next test's room).
     */
    @org.junit.After
    public void closeRoom() {
        // The controller is null when no test entered the room, or when the test already destroyed
        // the screen and cleared it.
        if (controller != null) {
            TestBackend.earlierRtcRequestsAnswered();
            // The screen is run through pause, stop and destroy in the order Android's lifecycle
            // requires, so its teardown code runs as it would on a real exit.
            controller.pause().stop().destroy();
        }
    }

    @Before
    public void openRoomAndLogIn() throws IOException {
        server = TestBackend.start();
        // The boolean argument is passed on to the store as is. The teacher's type and name are
        // changed on the returned record before login, and the first test checks that the screen
        // shows this name as the room's author.
        teacher = server.store().userByPhone("13900000009", true);
        teacher.userType = "TEACHER";
        teacher.username = "李老师";
        teacherToken = server.store().login(teacher);
        // An empty config string opens a room with no extra settings; teacherOpensRoom sends it as
        // a JSON string.
        roomUid = teacherOpensRoom("");

        TestBackend.loginWithProfile("13800000011", "小明");
        Application app = RuntimeEnvironment.getApplication();
        // The audio, storage and camera permissions are granted before entering, so the room
        // starts with them already held.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        // connecting returns a condition, and awaitWithClock waits for it while letting scheduled
        // work run, until the teacher's client reports it is connected.
        TestBackend.awaitWithClock(TestBackend.connecting(teacherIm, teacher.imToken));
        // The teacher joins the chat before the student enters, because enter() waits for the
        // student's welcome message to reach teacherReceived.
        joinsChatRoom(teacherIm);
        teacherIm.addOnReceiveMessageListener((RongIMClient.OnReceiveMessageListener) (message, left) -> {
            teacherReceived.add(message);
            return false;
        });
    }

    @Test
    public void enteringByRouteShowsTheRoomJoinsItsChatAndRtcAndLeavingIsReported() {
        // After entering, the room shows its author and a viewer count of one, has sent its
        // welcome into the chat, and holds an RTC room.
        LiveRoomActivity room = enter();

        assertEquals("李老师", room.getViewBinding().tvRoomAuthorName.getText().toString());
        assertEquals("1人", room.getViewBinding().tvNumPeople.getText().toString());
        assertTrue("the teacher hears of the join", received("RC:Chatroom:Welcome"));
        assertNotNull("in the RTC room", LiveEventHelper.getInstance().getRtcRoom());
        // The server's viewer count is read by polling, because the room's report of the join may
        // arrive after the screen is ready.
        TestBackend.awaitWithClock(() -> lookNum() == 1);

        teacherBroadcasts();
        // Once the teacher publishes, the teacher's video view is added to flLiveView, and the
        // waiting overlay is hidden.
        TestBackend.awaitWithClock(() -> room.getViewBinding().flLiveView.getChildCount() > 0);
        assertEquals(View.GONE, room.getViewBinding().viewLiveStatus.csRootLiveStatus.getVisibility());

        // A close message from the teacher makes the room show its ended tip text.
        teacherSends(new RCChatRoomCloseMessage());
        TestBackend.awaitWithClock(() -> "直播已结束！".contentEquals(
                room.getViewBinding().viewLiveStatus.tvLiveStatusTipText.getText()));
        // Once the live has ended, back finishes the screen at once, without the exit dialog that
        // the next test has to click through.
        room.onBackPressed();
        assertTrue("after the end back leaves at once", room.isFinishing());
        // The screen is destroyed here and the controller cleared, so that closeRoom does not
        // destroy it a second time.
        controller.destroy();
        controller = null;
        // Leaving is reported twice: by a leave message in the chat and by the server's viewer
        // count falling back to zero.
        TestBackend.awaitWithClock(() -> received("RC:Chatroom:Leave"));
        TestBackend.awaitWithClock(() -> lookNum() == 0);
    }

    @Test
    public void leavingTheRoomQuitsItsChatSoTheTeachersLaterMessagesNoLongerReachTheStudent() {
        LiveRoomActivity room = enter();
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        room.onBackPressed();
        // Back on a live room opens an exit dialog, and its exit button finishes the screen.
        latestDialogView(room, R.id.tv_exit).performClick();
        assertTrue(room.isFinishing());
        controller.pause().stop().destroy();
        controller = null;
        // Waits until the IM requests made while leaving, such as quitting the chat room, have
        // been answered, before the teacher sends anything.
        earlierImRequestsAnswered();
        List<Message> studentReceived = new CopyOnWriteArrayList<>();
        RongIMClient.getInstance().addOnReceiveMessageListener((RongIMClient.OnReceiveMessageListener) (message, left) ->
                studentReceived.add(message));

        // The room message is sent before the private one. Had the student still been in the chat
        // room, the room message would be the first received, so the first message must be the
        // private one.
        teacherSends(io.rong.message.TextMessage.obtain("还有人在吗"));
        teacherSends(Message.obtain(UserHelper.getImUserId(), Conversation.ConversationType.PRIVATE,
                io.rong.message.TextMessage.obtain("下次见")));

        TestBackend.await(() -> !studentReceived.isEmpty());
        assertEquals("only the private message, not the room's", Conversation.ConversationType.PRIVATE,
                studentReceived.get(0).getConversationType());
    }

    @Test
    public void acceptingTheTeachersInviteGoesOnMicAndAnswersAccepted() {
        LiveRoomActivity room = enter();
        RCUserSeatApplyMessage invite = new RCUserSeatApplyMessage();
        // Type 1 is an invite from the teacher; it is addressed to the student's IM user id.
        invite.setType(1);
        invite.setAudienceId(UserHelper.getImUserId());
        invite.setTeacherName("李老师");
        // The teacher broadcasts before inviting, so the RTC room is already live when the invite
        // is accepted.
        teacherBroadcasts();
        teacherSends(invite);
        TestBackend.awaitWithClock(() -> latestDialogView(room, R.id.tv_sure) != null);
        latestDialogView(room, R.id.tv_sure).performClick();

        TestBackend.awaitWithClock(() -> received("RC:Chatroom:SeatResponse"));
        RCUserSeatResponseMessage answer = (RCUserSeatResponseMessage) last("RC:Chatroom:SeatResponse").getContent();
        // The accept button answers in the chat with a seat response of type 3.
        assertEquals("type 3: the invite is accepted", 3, answer.getType());
        // Going on the mic is shown by the student's local user in the RTC room holding at least
        // one published stream.
        TestBackend.awaitWithClock(() -> LiveEventHelper.getInstance().getRtcRoom().getLocalUser().getStreams().size() > 0);
    }


    @Test
    public void aChatMessageFromTheInputBarReachesTheTeacher() {
        LiveRoomActivity room = enter();
        android.app.Dialog bar = openInputBar(room);
        // typeAndSend fills the bar's text field, taps send and runs the main looper, and the text
        // then reaches the teacher as an ordinary text message.
        typeAndSend(bar, "老师好");

        TestBackend.awaitWithClock(() -> received("RC:TxtMsg"));
        assertEquals("老师好", ((io.rong.message.TextMessage) last("RC:TxtMsg").getContent()).getContent());
    }

    @Test
    public void twoLikes100MsApartReachTheTeacherAsOneLikeMessageOfTwo() {
        LiveRoomActivity room = enter();
        // The hearts' animation frames must not move the clock on their own: only the test moves it.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // The two taps are 100 ms apart on the paused clock and are sent as one like message,
        // whose count of 2 covers both taps.
        room.getViewBinding().iconAddLike.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        room.getViewBinding().iconAddLike.performClick();

        TestBackend.awaitWithClock(() -> received("RC:Chatroom:Like"));
        assertEquals(2, ((com.braberia.io.live.message.RCUserAddLikeMessage) last("RC:Chatroom:Like").getContent())
                .getCounts());
    }

    @Test
    public void eachLikeTapRaisesTheShownLikeCount() {
        LiveRoomActivity room = enter();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // The shown like count starts at zero and rises by one per tap, before any like message is
        // sent.
        assertEquals("0 赞", room.getViewBinding().tvAddLikeCount.getText().toString());
        room.getViewBinding().iconAddLike.performClick();
        room.getViewBinding().iconAddLike.performClick();
        assertEquals("2 赞", room.getViewBinding().tvAddLikeCount.getText().toString());
    }

    @Test
    public void aChatMessageWithoutAProfileIsLabelledWithItsSendersId() {
        LiveRoomActivity room = enter();
        teacherSends(io.rong.message.TextMessage.obtain("大家好"));
        // The teacher has no profile, so the row shows a fixed prefix followed by the sender's IM
        // user id, a full-width colon and the text.
        String row = "用户" + teacher.imUserId() + "：大家好";
        TestBackend.awaitWithClock(() -> shownMessages(room).contains(row));
    }

    @Test
    public void aSecondViewersJoinShowsItsNotice() {
        LiveRoomActivity room = enter();
        // One's own join is shown here too once its send succeeds; its notice is gone after two seconds.
        TestBackend.awaitWithClock(() -> LiveEventHelper.getInstance().getMessageList().stream()
                .anyMatch(sent -> sent instanceof com.braberia.io.live.message.RCChatJoinRoomMessage));
        // Three seconds of main-looper time pass, so the student's own join notice has gone before
        // the second viewer's join arrives.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // The second viewer is a new user with its own IM client, which joins the chat and sends a
        // join message carrying its display name.
        Store.User viewer = server.store().userByPhone("13800000012", true);
        RongIMClient viewerIm = new RongIMClient();
        TestBackend.awaitWithClock(TestBackend.connecting(viewerIm, viewer.imToken));
        joinsChatRoom(viewerIm);
        com.braberia.io.live.message.RCChatJoinRoomMessage join = new com.braberia.io.live.message.RCChatJoinRoomMessage();
        join.setUserName("小红");
        TestBackend.awaitWithClock(TestBackend.sending(sent -> viewerIm.sendMessage(
                Message.obtain(roomUid, Conversation.ConversationType.CHATROOM, join), null, null, sent)));

        // The join notice bar becomes visible and its text combines the sender's name with the
        // fixed entry wording.
        TestBackend.awaitWithClock(() -> room.getViewBinding().flJoinBarrage.getVisibility() == View.VISIBLE);
        assertEquals("小红 进入了直播间", room.getViewBinding().tvJoinBarrage.getText().toString());
    }

    @Test
    public void theCartTogglesItsMenuWhoseButtonsOpenTheTeachersTabUntilTheLiveEnds() {
        LiveRoomActivity room = enter();
        View cart = room.getViewBinding().viewShopCarAnim;
        // The first tap on the cart opens its menu, and the course button starts HtmlActivity with
        // a web_url that ends with the teacher's IM id and the live tab parameter.
        cart.performClick();
        assertEquals(View.VISIBLE, room.getViewBinding().llShopCarMenu.getVisibility());
        room.getViewBinding().tvLiveCourse.performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.galvinex.student.ui.web.HtmlActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("web_url"), page.getStringExtra("web_url").endsWith(teacher.imUserId() + "&tabs=live"));
        // A second tap on the cart closes the menu again.
        cart.performClick();
        assertEquals(View.GONE, room.getViewBinding().llShopCarMenu.getVisibility());

        teacherSends(new RCChatRoomCloseMessage());
        TestBackend.awaitWithClock(() -> "直播已结束！".contentEquals(
                room.getViewBinding().viewLiveStatus.tvLiveStatusTipText.getText()));
        // After the live ends, a tap on the cart shows the ended toast and leaves the menu closed.
        cart.performClick();
        assertEquals("直播已结束", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, room.getViewBinding().llShopCarMenu.getVisibility());
    }

    @Test
    public void aRoomWhoseConfigHidesTheCartShowsNoCart() {
        // A room config with whether_view_shop_cart set to 1 hides both the cart animation and the
        // cart icon.
        roomUid = teacherOpensRoom("{\"whether_view_shop_cart\":1}");
        // The teacher joins the new room's chat, because enter() waits for the welcome message to
        // arrive there.
        joinsChatRoom(teacherIm);
        LiveRoomActivity room = enter();
        assertEquals(View.GONE, room.getViewBinding().viewShopCarAnim.getVisibility());
        assertEquals(View.GONE, room.getViewBinding().ivShopCar.getVisibility());
    }

    @Test
    public void anEmptyALongAndATooQuickMessageAreRefusedWithTheirToasts() {
        LiveRoomActivity room = enter();
        android.app.Dialog bar = openInputBar(room);
        // Text made only of spaces counts as empty and is refused with the empty-message toast.
        typeAndSend(bar, "  ");
        assertEquals("消息不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A char array of 41 zero chars, each replaced by one character, builds a 41-character
        // message, one over the 40-character limit.
        typeAndSend(bar, new String(new char[41]).replace('\0', '好'));
        assertEquals("聊天消息需在40个字以内哦", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Two sends in quick succession without the clock moving: the second is refused as too
        // fast, and its text stays in the field.
        typeAndSend(bar, "一");
        typeAndSend(bar, "二");
        assertEquals("您说话太快啦", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("the refused text stays for another try", "二",
                ((android.widget.TextView) bar.findViewById(R.id.et_input)).getText().toString());
    }

    @Test
    public void theRoomsShareCardGoesToAChatPickedFromTheContacts() {
        LiveRoomActivity room = enter();
        // The share icon opens a dialog whose share button leads to a list board, where item index
        // 3 is the entry that goes to a picked contact.
        room.getViewBinding().ivShare.performClick();
        TestBackend.awaitWithClock(() -> latestDialogView(room, R.id.tv_share) != null);
        latestDialogView(room, R.id.tv_share).performClick();
        android.app.AlertDialog board = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(board).clickOnItem(3);

        Intent pick = shadowOf(room).getNextStartedActivityForResult().intent;
        assertEquals(com.common.im.ui.activity.SelectContactActivity.class.getName(),
                pick.getComponent().getClassName());
        // This result stands for a private chat with the teacher, as the contact picker would
        // return it.
        Intent contact = new Intent().putExtra("targetId", teacher.imUserId())
                .putExtra("conversation", Conversation.ConversationType.PRIVATE.getValue());
        // The toast count is recorded before the result arrives, so the final check can tell that
        // exactly one toast appeared.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        shadowOf(room).receiveResult(pick, android.app.Activity.RESULT_OK, contact);
        // The card reaches the teacher as an image message, and a success toast follows.
        TestBackend.awaitWithClock(() -> received("RC:ImgMsg"));
        TestBackend.awaitWithClock(() -> "分享成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Waits until all earlier IM requests are answered, so that any second toast, for example
        // one shown after a late answer, would already be counted.
        earlierImRequestsAnswered();
        assertEquals("one toast, once the send is answered", toasts + 1, org.robolectric.shadows.ShadowToast.shownToastCount());
    }

    @Test
    public void leavingTheAppMovesTheVideoIntoAFloatingWindowUntilTheRoomIsBack() {
        LiveRoomActivity room = enter();
        teacherBroadcasts();
        TestBackend.awaitWithClock(() -> room.getViewBinding().flLiveView.getChildCount() > 0);
        View video = room.getViewBinding().flLiveView.getChildAt(0);
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        // The system makes the service on bind; Robolectric does not, so it is made here and bound as the system would.
        Intent bind = new Intent(app, com.galvinex.student.ui.live.floatPop.FloatingWindowService.class);
        android.os.IBinder binder = Robolectric.buildService(
                com.galvinex.student.ui.live.floatPop.FloatingWindowService.class, bind).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), binder);
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false); // as the system: an unbind calls no onServiceDisconnected
        // A process entry for the app with cached importance makes the app look as if it has been
        // sent to the background when the screen stops.
        android.app.ActivityManager.RunningAppProcessInfo home = new android.app.ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, null);
        home.importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        org.robolectric.shadows.ShadowActivityManager system = shadowOf(
                (android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE));
        system.setProcesses(java.util.Collections.singletonList(home));

        // Stopping the screen moves the teacher's video out of flLiveView and into the floating
        // window, so the view gets a new parent.
        controller.pause().stop();
        TestBackend.awaitWithClock(() -> video.getParent() != room.getViewBinding().flLiveView);
        assertNotNull("the teacher's video is in the floating window", video.getParent());
        // The floating service is then reported as running, so that when the room comes back it
        // finds the service and unbinds it.
        android.app.ActivityManager.RunningServiceInfo running = new android.app.ActivityManager.RunningServiceInfo();
        running.service = bind.getComponent();
        system.setServices(java.util.Collections.singletonList(running));
        controller.restart().resume();
        // Returning to the screen unbinds exactly one service connection, the floating window's.
        assertEquals("coming back ends the floating window", 1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void aPauseOfATypeNobodyRegisteredReachesTheRoomByItsObjectName() {
        enter();
        // An UnknownMessage with an empty JSON body, given the pause object name, stands for a
        // message type that no client registered.
        Message pause = Message.obtain(roomUid, Conversation.ConversationType.CHATROOM,
                new io.rong.message.UnknownMessage("{}".getBytes()));
        pause.setObjectName("RC:Chatroom:PauseLive");
        teacherSends(pause);
        // The room recognises the message by its object name alone and shows the host-away toast.
        TestBackend.awaitWithClock(() -> "主播暂时离开".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    // ------------------------------------------------------------------ helpers

    /** The app's IM client answers its requests in order: once one asked now is answered, so are all before it. */
    private static void earlierImRequestsAnswered() {
        // A one-element array gives the anonymous callback a flag it can set; either callback sets
        // it, since only the answer matters, not its result.
        boolean[] answered = new boolean[1];
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                answered[0] = true;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                answered[0] = true;
            }
        });
        TestBackend.await(() -> answered[0]);
    }

    /** The texts of the chat rows the room shows. */
    private static List<String> shownMessages(LiveRoomActivity room) {
        androidx.recyclerview.widget.RecyclerView list = room.getViewBinding().recyclerMsg;
        // A fixed 1080×1920 measure and layout makes the RecyclerView create and bind its visible
        // rows; without this pass it has no child rows to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collectTexts(list.getChildAt(i), texts);
        }
        return texts;
    }

    /**
     * Collects texts depth-first, so they come in the order the views sit in the tree. Any
     * TextView subclass counts, and its children are not searched further.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static android.app.Dialog openInputBar(LiveRoomActivity room) {
        // Tapping the input hint opens the input bar as a dialog; the wait ends once that dialog
        // is showing and has its send button.
        room.findViewById(R.id.tv_input).performClick();
        TestBackend.awaitWithClock(() -> latestDialogView(room, R.id.tv_send) != null);
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    private static void typeAndSend(android.app.Dialog bar, String text) {
        ((android.widget.TextView) bar.findViewById(R.id.et_input)).setText(text);
        bar.findViewById(R.id.tv_send).performClick();
        // Running the main looper lets posted work finish, such as the refusal toasts, before the
        // caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Set by enter() and read by closeRoom; tests that destroy the screen themselves clear it.
     */
    private ActivityController<LiveRoomActivity> controller;

    /** The room by its route (the push, message and chat-card entries). */
    private LiveRoomActivity enter() {
        // The router starts the activity through the application, and the shadow records that
        // intent, so the screen is built from the exact intent the route produced, with its
        // roomid_key extra.
        ARouter.getInstance().build("/com/galvinex/student/ui/live/LiveRoomActivity")
                .withString("roomid_key", roomUid).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        LiveRoomActivity room = controller.get();
        // The room counts as entered once the student is in the RTC room and the teacher has
        // received the welcome message.
        TestBackend.awaitWithClock(() -> LiveEventHelper.getInstance().getRtcRoom() != null && received("RC:Chatroom:Welcome"));
        return room;
    }

    /** The teacher opens a room with this room config; its uid. */
    private String teacherOpensRoom(String roomConfig) {
        // The config is wrapped in a JsonPrimitive so it is sent as a quoted JSON string: for
        // example, {"whether_view_shop_cart":1} becomes "{\"whether_view_shop_cart\":1}", and an
        // empty config becomes "".
        JsonObject room = TestBackend.call("api-teacher/liveRoom/open", "{\"roomTitle\":\"钢琴\",\"os\":\"pc\","
                + "\"roomType\":\"TEMP\",\"roomConfig\":" + new com.google.gson.JsonPrimitive(roomConfig) + "}", teacherToken);
        return room.getAsJsonObject("data").get("roomUid").getAsString();
    }

    private void joinsChatRoom(RongIMClient im) {
        boolean[] joined = new boolean[1];
        // The true argument is passed to chatRoom as given. onError leaves the flag false, so the
        // wait below can only succeed once the join succeeds.
        im.chatRoom(roomUid, true, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                joined[0] = true;
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode code) {
            }
        });
        TestBackend.awaitWithClock(() -> joined[0]);
    }

    private RCRTCRoom teacherBroadcasts() {
        // An RTC engine for the teacher's token joins the room as broadcaster in live audio-video
        // mode, then publishes the default live streams once it has joined.
        RCRTCEngine engine = RCRTCEngine.forToken(teacherToken);
        RCRTCRoom[] joined = new RCRTCRoom[1];
        boolean[] published = new boolean[1];
        engine.joinRoom(roomUid, RCRTCRoomConfig.Builder.create().setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)
                .setLiveRole(RCRTCLiveRole.BROADCASTER).build(), new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom room) {
                joined[0] = room;
                room.getLocalUser().publishDefaultLiveStreams(new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
                    @Override
                    public void onSuccess(RCRTCLiveInfo info) {
                        published[0] = true;
                    }

                    @Override
                    public void onFailed(RTCErrorCode code) {
                    }
                });
            }

            @Override
            public void onFailed(RTCErrorCode code) {
            }
        });
        // The wait ends only when publishing succeeds; the returned room is the one the join
        // callback set.
        TestBackend.awaitWithClock(() -> published[0]);
        return joined[0];
    }

    private void teacherSends(MessageContent content) {
        // Wraps content as a message to the current room's chat room; the other overload can send
        // any message, such as a private one.
        teacherSends(Message.obtain(roomUid, Conversation.ConversationType.CHATROOM, content));
    }

    private void teacherSends(Message message) {
        // The send is complete once the teacher's client reports it as sent; sending supplies the
        // callback to sendMessage.
        TestBackend.awaitWithClock(TestBackend.sending(sent -> teacherIm.sendMessage(message, null, null, sent)));
    }

    private boolean received(String objectName) {
        return last(objectName) != null;
    }

    /**
     * Scans the whole list and keeps the last match, so it returns the most recent message with
     * this object name, or null when none arrived.
     */
    private Message last(String objectName) {
        Message found = null;
        for (Message message : teacherReceived) {
            if (objectName.equals(message.getObjectName())) {
                found = message;
            }
        }
        return found;
    }

    private int lookNum() {
        // The student room-info endpoint is called with the teacher's token and returns the
        // server's current viewer count for the room.
        JsonObject info = TestBackend.call("api-student/liveRoom/studentCheckRoomInfo?roomUid=" + roomUid, null, teacherToken);
        return info.getAsJsonObject("data").get("lookNum").getAsInt();
    }

    private static View latestDialogView(LiveRoomActivity room, int id) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown or the latest one has been dismissed, so
        // waits can poll until a dialog with the view is showing.
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }


}
