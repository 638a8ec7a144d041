/*
 * Robolectric tests that reach the mine tab's device check and network check by tapping their
 * entries. openFromMineTab logs in, grants permissions, fakes a Wi-Fi connection, taps the entry,
 * and waits for the screen with AccountSecurityTest.awaitStarted. The device check is stepped
 * through with its buttons, checking the title after each step. The network check is given window
 * focus and looper time until its result dialog appears.
 */
package com.galvinex.student.ui.mine;

import static com.galvinex.student.ui.mine.AccountSecurityTest.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.galvinex.backend.Store;
import com.galvinex.base.utils.FileUtils;
import com.galvinex.student.R;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** The mine tab's device check (microphone, speaker, network, notifications) and network check. */
@RunWith(RobolectricTestRunner.class)
public class DetectionTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    private static Intent openFromMineTab(String phone, int entry, Class<? extends Activity> screen) {
        Store.User user = TestBackend.loginAs(phone);
        // Gives the user an instrument choice, the field that MineSettingsTest shows the
        // instrument screen filling.
        user.subjectIds = "1";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // the device is on Wi-Fi (Robolectric's default network is a 2G-like mobile one)
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Type TYPE_WIFI with subtype 0, available and connected, replacing the default network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Taps the entry view with the given id on the mine tab's view; the started screen is then
        // found among the recorded starts.
        MineTabTest.showMineTab().requireView().findViewById(entry).performClick();
        return awaitStarted(screen);
    }

    /**
     * Reads the current step's title text.
     */
    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void theDeviceCheckRecordsPlaysBackAndChecksNetworkAndNotifications() {
        Intent started = openFromMineTab("13800000061", R.id.tv_device_detection, EquipmentTestActivity.class);
        EquipmentTestActivity screen = Robolectric.buildActivity(EquipmentTestActivity.class, started).setup().get();
        // playback must read the file the recorder wrote (an unknown source fails the tap)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(FileUtils.getCacheDir(screen) + "/麦克风测试.aac"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The first tap on btn_next moves to the microphone step.
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals("手机话筒检测", title(screen));
        // Two more taps take the flow from the microphone step on to the speaker step.
        screen.findViewById(R.id.btn_next).performClick();
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals("扬声器检测", title(screen));
        // Confirming the speaker step gives the success title for the device check.
        screen.findViewById(R.id.btn_confirm).performClick();
        assertEquals("设备检测成功", title(screen));
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals("网络检测成功", title(screen));
        // The next step reports the notification permission as on.
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals("通知权限已开启，再也不会错过上课提醒了", ((TextView) screen.findViewById(R.id.tv_hint)).getText().toString());
        screen.findViewById(R.id.btn_next).performClick();
        // The last tap closes the check.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theNetworkCheckRunsToAGoodResult() {
        Intent started = openFromMineTab("13800000062", R.id.tv_network_detection, NetworkMonitoringActivity.class);
        // After setup, the screen is given window focus as a shown window would be.
        Robolectric.buildActivity(NetworkMonitoringActivity.class, started).setup().windowFocusChanged(true);
        TestBackend.await(() -> {
            // Each poll moves the main looper on by 200 ms so timed work posted by the screen
            // runs. The wait ends once a shown dialog has a tv_content view, which marks it as the
            // result dialog.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_content) != null;
        });
        Dialog result = ShadowDialog.getLatestDialog();
        // The result dialog's title must carry the expected rating text.
        assertEquals("良好", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
    }
}
