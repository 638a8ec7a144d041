/*
 * Exercises PersonalSettingActivity against the test backend. Each test logs in a fresh user,
 * opens the screen by route and waits until the profile has filled the gender field. It then works
 * a popup, the date wheels or the album picker, and checks both the screen and the backend's
 * Store.User. Popups are read through latestPopup, which idles the main looper first so that the
 * popup a click asks for has been shown.
 */
package com.galvinex.student.ui.mine;

import static com.galvinex.base.ui.SmallToolsActivityTest.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.contrarywind.view.WheelView;
import com.galvinex.backend.Store;
import com.galvinex.student.R;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/** The personal settings screen: avatar, gender and birthday, saved with the profile on the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonalSettingTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The screen counts as loaded once the gender text is non-empty, since that text is filled
     * from the server's profile reply.
     */
    private static PersonalSettingActivity open() {
        PersonalSettingActivity screen = startByRoute(ARouter.getInstance().build("/teacher/ui/mine/PersonalSettingActivity"));
        TestBackend.await(() -> !text(screen, R.id.tv_sex).isEmpty());
        return screen;
    }

    /**
     * Idles first because the popup is shown on a later main-looper task than the click that asks
     * for it.
     */
    private static PopupWindow latestPopup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theGenderIsSaved() {
        Store.User user = TestBackend.loginAs("13800000051");
        PersonalSettingActivity screen = open();
        // A new user's gender shows as 男 before any change.
        assertEquals("男", text(screen, R.id.tv_sex));
        screen.findViewById(R.id.cl_sex).performClick();
        PopupWindow popup = latestPopup();
        // Picking tv_girl sends the change. The test then waits for 女 on screen and expects gender
        // "0" in the backend, with the popup dismissed.
        popup.getContentView().findViewById(R.id.tv_girl).performClick();
        TestBackend.await(() -> "女".equals(text(screen, R.id.tv_sex)));

        assertEquals("0", user.gender);
        assertFalse(popup.isShowing());
    }

    @Test
    public void aStudentWithNoInstrumentYetOpensTheInstrumentPicker() {
        TestBackend.loginAs("13800000054");
        PersonalSettingActivity screen = open();
        // With no instrument on record, the row starts the picker within the click, so the intent
        // is taken without waiting.
        screen.findViewById(R.id.cl_score).performClick();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeachableInstrumentActivity.class.getName(), picker.getComponent().getClassName());
    }

    @Test
    public void theBirthdayPickedIsSaved() {
        Store.User user = TestBackend.loginAs("13800000052");
        PersonalSettingActivity screen = open();
        // Opens the date wheels. Wheel items are zero-based, so month item 4 gives 05 and day item
        // 8 gives 09; year item 100 has to give 2000 for the expected 2000-05-09.
        screen.findViewById(R.id.cl_birthday).performClick();
        ((WheelView) screen.findViewById(R.id.year)).setCurrentItem(100);
        ((WheelView) screen.findViewById(R.id.month)).setCurrentItem(4);
        ((WheelView) screen.findViewById(R.id.day)).setCurrentItem(8);
        // Confirming saves the date and closes the wheels, which is why tv_finish is no longer
        // found afterwards.
        screen.findViewById(R.id.tv_finish).performClick();
        TestBackend.await(() -> "2000-05-09".equals(text(screen, R.id.tv_birthday)));

        assertEquals("2000-05-09", user.birthdate);
        assertNull(screen.findViewById(R.id.tv_finish));
    }

    @Test
    public void aPickedAvatarIsUploadedAndSaved() throws IOException {
        Store.User user = TestBackend.loginAs("13800000053");
        PersonalSettingActivity screen = open();
        // Grants the camera and storage permissions so the album choice goes to the picker and not
        // to a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.cl_header).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_album).performClick();
        // Idles so the picker's startActivityForResult has run before its intent is taken.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();

        // Writes a real 40x40 PNG into the cache so the upload has a readable image file.
        File picked = new File(screen.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both the path and the compress path point at the file just written, and the media is
        // flagged as compressed.
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setCompressPath(picked.getPath());
        media.setCompressed(true);
        // Delivers the picked media as the album's result for the same request intent, packed as
        // PictureSelector packs it.
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TestBackend.await(() -> user.avatar != null);

        // The stored avatar is a URL under the test backend's ks3/ path, which shows the file went
        // through the upload before the profile was saved.
        assertTrue(user.avatar, user.avatar.startsWith(TestBackend.start().url() + "ks3/"));
    }
}
