/*
 * Drives the chat features end to end under Robolectric against a test backend. signInBoth creates
 * two users and puts both in one fan group. It connects Alice through IMManager and Bob through
 * his own RongIMClient, then waits until both report a user id. Each test then sends from Bob's
 * client or opens a screen by route or intent, waits on the UI or on Bob's received list, and
 * asserts on started intents, views or backend records. The helpers share looper idling,
 * depth-first view searches and the text collection that the assertions read.
 */
package com.common.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.im.ui.MessageFragment;
import com.common.im.ui.activity.ChatGroupSettingActivity;
import com.common.im.ui.activity.GroupMemberActivity;
import com.common.im.ui.activity.ImAppealActivity;
import com.common.im.ui.activity.NoticeActivity;
import com.common.im.ui.activity.SearchHistoryMessageActivity;
import com.common.im.ui.activity.SelectContactActivity;
import com.common.im_ui.R;
import com.galvinex.backend.ImApiModule;
import com.galvinex.backend.Store;
import com.galvinex.base.ui.activity.userInfo.StudentUserInfoDetailActivity;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.galvinex.student.ui.live.LiveRoomActivity;
import com.galvinex.student.ui.web.AccompanyActivity;
import com.galvinex.student.ui.web.HtmlActivity;
import com.galvinex.student.ui.web.WebPages;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.midalix.live_teaching.common.ResultCallback;
import com.midalix.live_teaching.im.IMManager;

import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imkit.widget.RCChatShareLiveMessage;
import io.rong.imkit.widget.RCChatShareMusicMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat jobs from the app's start: the IM set-up of the SDK start (InitHelper), the IM connection the main
 * screen makes, the messages tab hosted as MainActivity hosts it, the screens by their
 * routes (a web page's share to a chat too). Alice is the app's user; Bob, in the same fan group, chats from his own client.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /**
     * The group id is used to join the group and again as the targetId in group chats, routes and
     * the complaint checked below.
     */
    private static final String GROUP = "FAN100";

    private Store store;
    private Store.User alice;
    private Store.User bob;
    private ImApiModule.Group group;
    /**
     * Bob's own client is separate from Alice's IMManager connection, so messages pass between two
     * users inside one process.
     */
    private final RongIMClient bobClient = new RongIMClient();
    /**
     * Bob's receive listener appends to this list; tests wait on its size to know that a reply or
     * share has arrived.
     */
    private final List<Message> bobReceived = new ArrayList<>();

    @Before
    public void signInBoth() {
        // Alice is the user signed in to the app. Bob is taken from the same store instead of
        // signing in through the app, since only Alice uses the app's screens.
        alice = TestBackend.loginAs("13800000021");
        store = TestBackend.start().store();
        // The names are set before any screen asks for user info; later assertions look for Bob's
        // name in chat and member lists.
        alice.username = "李小明";
        bob = store.userByPhone("13800000022", true);
        bob.username = "张小红";
        // Both users join the same group, giving it the two members that the settings test expects
        // in its member count.
        group = ImApiModule.join(store, GROUP, "钢琴粉丝群", "FAN", alice);
        ImApiModule.join(store, GROUP, "钢琴粉丝群", "FAN", bob);
        // init has to come before login, which goes through the same IMManager instance.
        IMManager.getInstance().init(RuntimeEnvironment.getApplication());
        // Collects one user id per successful connection. The await below needs two, whichever
        // connection finishes first.
        List<String> connected = new ArrayList<>();
        IMManager.getInstance().login(alice.imToken, new ResultCallback<String>() {
            @Override
            public void onSuccess(String userId) {
                connected.add(userId);
            }

            @Override
            public void onFail(int code, String errorMsg) {
                // A failed login raises an AssertionError from the callback instead of being
                // ignored.
                throw new AssertionError(errorMsg);
            }
        });
        bobClient.connect(bob.imToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                connected.add(userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                throw new AssertionError(errorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
        // Both connections must be up before the listener is added and any test sends.
        TestBackend.await(() -> connected.size() == 2);
        // Registered after the connect wait. Every message Bob's client receives from then on is
        // appended.
        bobClient.addOnReceiveMessageListener((RongIMClient.OnReceiveMessageListener) (m, left) -> bobReceived.add(m));
    }

    @After
    public void signOutBob() {
        bobClient.logout();
    }

    @Test
    public void messagesTabListsBobsChatAndAReplyReachesHim() {
        // Records every unread total that IMManager reports. The test waits for 2 after Bob's two
        // messages and for 0 once Alice has opened and answered the chat.
        List<Integer> unread = new ArrayList<>();
        IMManager.getInstance().addOnUnReadMessageListener(unread::add);
        FragmentActivity host = hostMessagesTab();
        // A text message and an image message from Bob make one private conversation holding two
        // messages, which the chat screen's list must show.
        bobSends(String.valueOf(alice.id), Conversation.ConversationType.PRIVATE, TextMessage.obtain("你好"));
        bobSends(String.valueOf(alice.id), Conversation.ConversationType.PRIVATE,
                ImageMessage.obtain(Uri.parse("http://127.0.0.1/t.png"), Uri.parse("http://127.0.0.1/i.png"), false));
        TestBackend.await(() -> unread.contains(2));
        // Index 1 picks the second shown RecyclerView under the pager, searching depth first.
        // Views that are not shown are skipped.
        RecyclerView chats = findList(host.findViewById(R.id.viewPager), 1);
        // the name comes from the user info provider (imUserFriend/getDetail) once the list asks for it
        TestBackend.await(() -> chats.getChildCount() == 1 && text(chats.getChildAt(0)).contains("张小红"));

        // Robolectric records the started intent instead of launching it, so the test builds the
        // conversation activity from that intent itself.
        chats.getChildAt(0).performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(RongConversationActivity.class.getName(), chat.getComponent().getClassName());
        RongConversationActivity screen = Robolectric.buildActivity(RongConversationActivity.class, chat).setup().get();
        RecyclerView messages = screen.findViewById(io.rong.imkit.R.id.rc_message_list);
        TestBackend.await(() -> adapterCount(messages) == 2);
        // The first shown EditText is taken as the message input, and its parent's second child is
        // clicked as the send button.
        EditText input = findFirst(screen.getWindow().getDecorView(), EditText.class);
        input.setText("收到");
        ((ViewGroup) input.getParent()).getChildAt(1).performClick();

        TestBackend.await(() -> bobReceived.size() == 1);
        assertEquals("收到", ((TextMessage) bobReceived.get(0).getContent()).getContent());
        // The most recently reported unread total must drop back to zero after the chat is opened
        // and answered.
        TestBackend.await(() -> unread.get(unread.size() - 1) == 0);
    }

    @Test
    public void contactsAndGroupsAreSearchedAndOpenTheirChats() {
        FragmentActivity host = hostMessagesTab();
        androidx.viewpager2.widget.ViewPager2 pager = host.findViewById(R.id.viewPager);
        // Page 1 of the pager holds the contacts. idle() runs the posted page change before any
        // view is searched.
        pager.setCurrentItem(1, false);
        idle();
        // The contacts row's root view is searched, so text(contacts) covers everything shown in
        // that window.
        View contacts = host.findViewById(R.id.ll_single).getRootView();
        TestBackend.await(() -> text(contacts).contains("张小红"));

        EditText search = host.findViewById(R.id.et_target_name);
        // A keyword that no member's name contains, padded with spaces. The expected outcome is
        // the empty-contacts text.
        search.setText("  王  ");
        host.findViewById(R.id.tv_search).performClick();
        TestBackend.await(() -> text(contacts).contains("暂无联系人"));

        // Switching to groups should list the group's name. Tapping its row starts a chat whose
        // intent carries the group id and the GROUP type value.
        host.findViewById(R.id.ll_room).performClick();
        idle();
        TestBackend.await(() -> text(contacts).contains("钢琴粉丝群"));
        // This pager id is lowercase and differs from the messages tab's pager. Index 1 again
        // picks the second shown list under it.
        RecyclerView rooms = findList(host.findViewById(R.id.viewpager), 1);
        rooms.getChildAt(0).performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(GROUP, chat.getStringExtra("targetId"));
        assertEquals(Conversation.ConversationType.GROUP.getValue(), chat.getIntExtra("ConversationType", 0));
    }

    @Test
    public void anAchievementSharedToAPickedContactReachesHim() throws Exception {
        // The route is navigated without a caller, so the started intent is read from the
        // application's shadow.
        ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                .withString("web_url", "https://online.edu.example/student/#/shop").navigation();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, open).setup().get();
        // Choosing that entry starts the contact picker for a result, which is captured next
        // together with its request intent.
        shadowOf(WebPages.shareImage(WebPages.webView(page))).clickOnItem(3); // the chat button
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        SelectContactActivity select = Robolectric.buildActivity(SelectContactActivity.class, pick.intent).setup().get();
        RecyclerView contacts = select.findViewById(R.id.recyclerView);
        // A single row is expected, which is Bob's.
        TestBackend.await(() -> contacts.getChildCount() == 1);

        contacts.getChildAt(0).performClick();
        // The picker's result code and data are passed back to the web page by hand, because
        // activities built separately here do not deliver results to each other.
        shadowOf(page).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        TestBackend.await(() -> bobReceived.size() == 1);
        ImageMessage picture = (ImageMessage) bobReceived.get(0).getContent();
        // delete() returning true also shows that the thumbnail was a real local file before the
        // deletion.
        assertTrue(new File(picture.getThumUri().getPath()).delete());   // Bob's device has no copy of Alice's file
        ImageView shown = new ImageView(page);
        picture.showIn(shown);
        assertNotNull("the picture travels with the message", shown.getDrawable());
    }

    @Test
    public void aGroupChatsSettingsEntryShowsMembersMuteAndTheMemberList() {
        RongConversationActivity chat = groupChatFromMessagesTab();
        List<TextView> titleBar = new ArrayList<>();
        // Every shown TextView is collected and the one whose text is the settings label is
        // clicked. get() fails the test if none matches.
        collect(chat.getWindow().getDecorView(), TextView.class, titleBar);
        titleBar.stream().filter(view -> "设置".contentEquals(view.getText())).findFirst().get().performClick();
        Intent open = shadowOf(chat).getNextStartedActivity();
        ChatGroupSettingActivity settings = Robolectric.buildActivity(ChatGroupSettingActivity.class, open).setup().get();
        TextView count = settings.findViewById(R.id.tv_group_member_list);
        // The count of two comes from the two joins in signInBoth.
        TestBackend.await(() -> "查看全部2名群成员".contentEquals(count.getText()));
        TextView size = settings.findViewById(R.id.tv_class_num);
        TestBackend.await(() -> "2/500".contentEquals(size.getText()));   // the group's detail is a request of its own

        CheckBox mute = settings.findViewById(R.id.cb_message);
        // The box is pressed and then clicked, as a user's tap would be. The outcome is read back
        // from RongIMClient as the group's notification status.
        mute.setPressed(true);
        mute.performClick();
        // notificationStatus reuses this list and clears it on every poll.
        List<Conversation.ConversationNotificationStatus> status = new ArrayList<>();
        TestBackend.await(() -> notificationStatus(status) == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);

        count.performClick();
        Intent all = shadowOf(settings).getNextStartedActivity();
        GroupMemberActivity members = Robolectric.buildActivity(GroupMemberActivity.class, all).setup().get();
        RecyclerView list = members.findViewById(R.id.expend_list);
        // The adapter's count is used instead of the child count, so members outside the visible
        // area still count.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(text(list).contains("张小红"));
    }

    @Test
    public void groupNoticesAreListed() {
        // Bob posts the notice straight into the backend, before the notice screen is opened.
        ImApiModule.notice(store, group, bob, "周六停课", "本周六停课一次", true);

        // open() routes with the group's id, name and type as extras, so the list shown is this
        // group's notices.
        NoticeActivity notices = open("/rong/imkit/activity/NoticeActivity", NoticeActivity.class);

        TestBackend.await(() -> text(notices.getWindow().getDecorView()).contains("周六停课"));
    }

    @Test
    public void historySearchFindsAGroupMessageAndAnEmptyKeywordClearsTheList() {
        // Bob's message is sent before the search screen opens, so it is already stored when the
        // search runs.
        bobSends(GROUP, Conversation.ConversationType.GROUP, TextMessage.obtain("今天练琴打卡"));
        SearchHistoryMessageActivity search = open("/rong/imkit/activity/SearchHistoryMessageActivity",
                SearchHistoryMessageActivity.class);
        EditText keyword = search.findViewById(R.id.et_search);
        RecyclerView results = search.findViewById(R.id.recyclerView);

        keyword.setText("打卡");
        // Runs 400 ms of main-looper time so that a search delayed after typing gets to fire.
        waitDebounce();
        TestBackend.await(() -> results.getAdapter().getItemCount() == 1);
        keyword.setText("");
        waitDebounce();

        // An empty keyword must leave no results and must not show the empty-state view either;
        // that view is expected to be GONE.
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.tv_empty_view).getVisibility());
    }

    @Test
    public void aReportNeedsAReasonAndSendsTheUploadedScreenshot() throws Exception {
        // The report screen gets the group's targetId and type from open(). Both come back in the
        // complaint record checked at the end.
        ImAppealActivity report = open("/rong/imkit/activity/ImAppealActivity", ImAppealActivity.class);
        report.findViewById(R.id.btn_commit).performClick();
        // With nothing filled in, the first complaint raised is the missing screenshot, before the
        // missing reason.
        assertEquals("请选择聊天截图", ShadowToast.getTextOfLatestToast());

        File shot = File.createTempFile("shot", ".png");
        // A few bytes written to a .png temp file, enough for the upload to have content.
        Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getPath());
        media.setCompressPath(shot.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Delivers the temp file as the picture library's selection result, as if the picker had
        // returned it.
        shadowOf(report).callOnActivityResult(188, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        report.findViewById(R.id.btn_commit).performClick();
        // Once a screenshot is present, the next missing field reported is the reason.
        assertEquals("请输入投诉的理由", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_content)).setText("发广告");
        report.findViewById(R.id.btn_commit).performClick();

        // The await polls this list's size, so it must be the backend's own list that grows when
        // the complaint arrives.
        List<java.util.Map<String, Object>> complaints = ImApiModule.chats(store).complaints;
        TestBackend.await(() -> complaints.size() == 1);
        assertEquals("发广告", complaints.get(0).get("memo"));
        assertEquals(GROUP, complaints.get(0).get("targetId"));
        assertEquals("GROUP", complaints.get(0).get("type"));
        // Only the upload path segment of the url is checked, which shows the screenshot was
        // uploaded before the complaint was sent.
        assertTrue(String.valueOf(complaints.get(0).get("url")).contains("/ks3/i-m/"));
        // Finishing the screen marks the report as accepted.
        TestBackend.await(report::isFinishing);
    }

    @Test
    public void aSharedScoreCardShowsInTheChatAndOpensTheAccompaniment() {
        // A card with no song id comes first so that tapBlankThenCard can check that tapping it
        // opens nothing.
        RCChatShareMusicMessage noSong = new RCChatShareMusicMessage();
        noSong.setChargeType("FREE");
        RCChatShareMusicMessage card = new RCChatShareMusicMessage();
        card.setSongId("7");
        card.setSongName("卡农");
        card.setChargeType("FREE");
        RecyclerView messages = chatWithBobAfter(noSong, card);
        TestBackend.await(() -> text(messages).contains("卡农"));

        Intent accompany = tapBlankThenCard(messages);
        assertEquals(AccompanyActivity.class.getName(), accompany.getComponent().getClassName());
        // The accompaniment page url is built from the card's song id, 7.
        assertEquals("https://online.edu.example/accompany?id=7", accompany.getStringExtra("web_url"));
    }

    @Test
    public void aScoreCardWithoutAChargeTypeShowsInTheChat() {
        // No charge type is set at all, yet the card must still show its song name.
        RCChatShareMusicMessage card = new RCChatShareMusicMessage();
        card.setSongId("8");
        card.setSongName("小星星");
        RecyclerView messages = chatWithBobAfter(card);

        TestBackend.await(() -> text(messages).contains("小星星"));
    }

    @Test
    public void aSharedLiveCardOpensTheLiveRoom() {
        RCChatShareLiveMessage card = new RCChatShareLiveMessage();
        card.setRoomUID("r5");
        // A blank live card first, then one with a room id. Both rows must be in the list before
        // any tap.
        RecyclerView messages = chatWithBobAfter(new RCChatShareLiveMessage(), card);
        TestBackend.await(() -> adapterCount(messages) == 2);

        Intent live = tapBlankThenCard(messages);
        assertEquals(LiveRoomActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("r5", live.getStringExtra("roomid_key"));
    }

    @Test
    public void aClassmatesPortraitOpensTheirProfile() {
        RecyclerView messages = groupChatFromMessagesTab().findViewById(io.rong.imkit.R.id.rc_message_list);

        // a tap before Bob's info and his role in the group have come only asks for them (ChatClickHelper)
        TestBackend.await(() -> {
            // Each poll taps Bob's portrait in the first row again until some screen start is
            // recorded. peek leaves that intent for the read below.
            RecyclerView.ViewHolder row = messages.findViewHolderForAdapterPosition(0);
            if (row != null) {
                row.itemView.findViewById(io.rong.imkit.R.id.rc_left_portrait).performClick();
            }
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StudentUserInfoDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(String.valueOf(bob.id), profile.getStringExtra("targetUserId"));
    }

    // ---------------------------------------------------------------- helpers

    /** The messages tab as MainActivity hosts it: a fragment of a FragmentActivity. */
    private static FragmentActivity hostMessagesTab() {
        // A plain FragmentActivity stands in for MainActivity. commitNow adds the fragment
        // synchronously, and idle runs whatever the fragment posted.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessageFragment()).commitNow();
        idle();
        return host;
    }

    /** Bob writes to the group; Alice's messages tab lists the group's chat, and a tap opens it. */
    private RongConversationActivity groupChatFromMessagesTab() {
        // Bob's message creates the group conversation, so the tab lists exactly one chat.
        bobSends(GROUP, Conversation.ConversationType.GROUP, TextMessage.obtain("大家好"));
        FragmentActivity host = hostMessagesTab();
        RecyclerView chats = findList(host.findViewById(R.id.viewPager), 1);
        TestBackend.await(() -> chats.getChildCount() == 1);
        chats.getChildAt(0).performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(RongConversationActivity.class, chat).setup().get();
    }

    private <T extends Activity> T open(String route, Class<T> type) {
        // A separate activity is passed to navigation so that the started intent is recorded on
        // its own shadow and read back from there.
        Activity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().build(route).withString("targetId", GROUP).withString("name", "钢琴粉丝群")
                .withString("type", "GROUP").navigation(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Bob sends these to Alice; then her chat with him, opened as the messages tab opens it; its message list. */
    private RecyclerView chatWithBobAfter(MessageContent... contents) {
        for (MessageContent content : contents) {
            bobSends(String.valueOf(alice.id), Conversation.ConversationType.PRIVATE, content);
        }
        // Builds the conversation intent directly from Bob's id and the PRIVATE type value, the
        // same extras the tab's chat intents carry.
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), RongConversationActivity.class)
                .putExtra("targetId", String.valueOf(bob.id))
                .putExtra("ConversationType", Conversation.ConversationType.PRIVATE.getValue());
        RongConversationActivity screen = Robolectric.buildActivity(RongConversationActivity.class, chat).setup().get();
        return screen.findViewById(io.rong.imkit.R.id.rc_message_list);
    }

    /** Taps the first card (it has no id: nothing opens), then the second; the screen the second opened. */
    private static Intent tapBlankThenCard(RecyclerView messages) {
        messages.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        messages.findViewHolderForAdapterPosition(1).itemView.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void bobSends(String targetId, Conversation.ConversationType type, MessageContent content) {
        // Sends through Bob's client and waits on the completion callback that is handed to
        // sendMessage.
        TestBackend.await(TestBackend.sending(sent -> bobClient.sendMessage(Message.obtain(targetId, type, content), null, null, sent)));
    }

    private Conversation.ConversationNotificationStatus notificationStatus(List<Conversation.ConversationNotificationStatus> into) {
        into.clear();
        // The status comes back through a callback. An error adds nothing, so the await below
        // keeps waiting.
        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, GROUP,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus s) {
                        into.add(s);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        TestBackend.await(() -> !into.isEmpty());
        return into.get(0);
    }

    private static void idle() {
        // Runs the tasks that are due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitDebounce() {
        // Advances the main looper's clock by 400 ms and runs every task that becomes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static int adapterCount(RecyclerView list) {
        // A list that has no adapter yet counts as empty, so awaits can poll it before the screen
        // sets one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The index-th RecyclerView (depth first) under the view. */
    private static RecyclerView findList(View root, int index) {
        List<RecyclerView> found = new ArrayList<>();
        collect(root, RecyclerView.class, found);
        // Throws IndexOutOfBoundsException when fewer lists are shown, which fails the test.
        return found.get(index);
    }

    private static <T extends View> T findFirst(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found.get(0);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        // Only shown views are added. Children of a hidden group are still walked, but since they
        // are hidden too, none of them is added.
        if (type.isInstance(view) && view.isShown()) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }

    /** All visible texts under the view. */
    private static String text(View view) {
        // A hidden view contributes nothing, and neither do its children.
        if (!view.isShown()) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            // Each text is followed by a newline, so a contains() check cannot match across two
            // views' texts unless the keyword itself includes one.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
