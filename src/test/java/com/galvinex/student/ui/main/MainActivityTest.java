/*
 * Opens MainActivity through its router path, with optional extras and data merged into the routed
 * intent, and checks how it behaves at start. The tests cover the profile load and IM connection,
 * the tab switches and the unread badge and its cap, the unread count held on the server while the
 * app was closed, and a notification payload and a deep link opening their screens. The last test
 * checks the forced-update dialog. Each test logs in a different student, and other screens the
 * activity may start first are skipped by scanning the started intents.
 */
package com.galvinex.student.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.backend.HomeModule;
import com.galvinex.backend.Store;
import com.galvinex.student.R;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.galvinex.student.ui.message.MessageBoxActivity;
import com.galvinex.usercenter.helper.UserHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.viewpager2.widget.ViewPager2;

/** The main screen (jobs 8, 9 and 77), opened by its route. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    private MainActivity open(Intent extras) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/appCenter/home").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        if (extras != null) {
            // putExtras with an Intent copies only its extras, so the data URI is set on its own
            // line for the deep-link case.
            intent.putExtras(extras);
            intent.setData(extras.getData());
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void startLoadsTheProfileConnectsImAndSwitchesTabs() {
        Store.User student = TestBackend.loginAs("13800000071");
        MainActivity main = open(null);
        TestBackend.await(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        // The IM connection completes only after the profile has loaded, so the stored user id
        // must now match the logged-in student's.
        assertEquals(String.valueOf(student.id), UserHelper.getUserId());

        ViewPager2 pages = main.findViewById(R.id.view_pager);
        assertEquals(5, pages.getAdapter().getItemCount());
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        // The five pages follow the bottom menu: the mine item selects page 4 and the chat item
        // selects page 2.
        navigation.setSelectedItemId(R.id.menu_mine);
        assertEquals(4, pages.getCurrentItem());
        navigation.setSelectedItemId(R.id.menu_chat);
        assertEquals(2, pages.getCurrentItem());

        TextView badge = main.findViewById(R.id.tv_msg_count);
        // A count over 99 is shown capped as 99+, and a count of zero hides the badge.
        main.onCountChanged(150);
        assertEquals("99+", badge.getText().toString());
        main.onCountChanged(0);
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void theBadgeShowsTheUnreadCountStoredOnTheServerFromTheStart() {
        Store.User student = TestBackend.loginAs("13800000074");
        TextView empty = open(null).findViewById(R.id.tv_msg_count);
        TestBackend.await(() -> empty.getVisibility() == View.GONE);

        // The app's IM client logs out while a classmate's own client sends two private messages
        // to the student's id.
        RongIMClient.getInstance().logout(); // the app is closed; a classmate writes twice meanwhile
        Store.User classmate = TestBackend.start().store().userByPhone("13800000075", true);
        RongIMClient classmateClient = new RongIMClient();
        TestBackend.await(TestBackend.connecting(classmateClient, classmate.imToken));
        for (String text : new String[]{"在吗", "明天练琴"}) {
            TestBackend.await(TestBackend.sending(sent -> classmateClient.sendMessage(Message.obtain(
                    String.valueOf(student.id), Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)),
                    null, null, sent)));
        }
        classmateClient.logout();

        TextView badge = open(null).findViewById(R.id.tv_msg_count);
        // The newly opened screen shows two unread messages, a count held on the server since it
        // was sent while the student was offline.
        TestBackend.await(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()));
    }

    @Test
    public void aNotificationsPayloadOpensItsScreen() {
        TestBackend.loginAs("13800000072");
        Intent push = new Intent();
        // The payload holds a JSON memo string nested inside the extras JSON, whose action and
        // pageTag name the message screen.
        push.putExtra("JMessageExtra", "{\"n_extras\":{\"memo\":\"{\\\"action\\\":\\\"app\\\",\\\"pageTag\\\":\\\"message\\\"}\"}}");
        open(push);
        // (a student with no instrument is also sent to choose one: that screen may come first)
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !MessageBoxActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the payload's screen opens", next);

        // A conversation-list deep link in the intent's data opens the main screen on its chat
        // tab, page 2.
        MainActivity main = open(new Intent().setData(Uri.parse("rong://com.galvinex.student/conversationlist")));
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void aNewerForcedVersionIsOfferedWithNoWayToDecline() {
        TestBackend.loginAs("13800000073");
        // A forced version newer than the app is published, with release notes and a download URL.
        HomeModule.publishVersion(TestBackend.start().store(), "android-student", "1.2.0", true, "修复问题",
                "https://online.edu.example/app.apk");
        MainActivity main = open(null);
        AlertDialog[] update = {null};
        // Shown dialogs are searched for the update dialog, identified by its title containing the
        // version, because other dialogs may be showing at the same time.
        TestBackend.await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof AlertDialog && dialog.isShowing()
                        && String.valueOf(shadowOf((AlertDialog) dialog).getTitle()).equals("发现新版本 1.2.0")) {
                    update[0] = (AlertDialog) dialog;
                }
            }
            return update[0] != null;
        });
        // A forced update cannot be cancelled, hides its negative button, and stays open after the
        // positive button is tapped.
        assertFalse(shadowOf(update[0]).isCancelable());
        assertEquals(View.GONE, update[0].getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        update[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the forced update stays open", update[0].isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && !Intent.ACTION_VIEW.equals(next.getAction())) { // (the instrument choice first)
            next = shadowOf(main).getNextStartedActivity();
        }
        // The positive button starts a view intent whose data is the published download URL.
        assertEquals("https://online.edu.example/app.apk", next.getDataString());
    }
}
