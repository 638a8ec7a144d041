/*
 * Drives the portrait web page HtmlActivity under Robolectric. Each test opens the page through
 * its ARouter route with a shop address. It then acts as the page or the user would: bridge calls
 * through WebPages.post, the WebChromeClient file chooser, or a click on the share board. Where
 * the page starts another screen for a result, the test delivers that screen's result back to the
 * activity. Checks read the intents the activity starts, the toasts it shows and the answer the
 * page last received through lastAnswer. The nested Documents provider serves one audio track
 * whose display name contains a slash, for the upload test.
 */
package com.galvinex.student.ui.web;

import static com.galvinex.student.ui.web.WebPages.lastAnswer;
import static com.galvinex.student.ui.web.WebPages.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.galvinex.student.ui.live.LiveRoomActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

/** Jobs 62-66 through the portrait page HtmlActivity, opened by its route as the app's links do. */
@RunWith(RobolectricTestRunner.class)
public class HtmlActivityTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /**
     * Grants camera and storage permissions before anything starts, so the pickers used below may
     * open. It then navigates the route and takes the intent ARouter actually started, instead of
     * building one, so the route registration and its web_url extra are exercised too.
     */
    private HtmlActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                .withString("web_url", "https://online.edu.example/student/#/shop").navigation();
        // getNextStartedActivity pops the oldest intent from the application's queue of started
        // activities. The assert guards that the route resolved to HtmlActivity. setup() on the
        // next line takes it through create, start and resume.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
    }

    @Test
    public void aPicturePickedForAFileInputReachesThePage() throws Exception {
        HtmlActivity activity = open();
        WebView webView = WebPages.webView(activity);
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // store the Uri[] the chooser hands back. It stays null until the callback runs.
        Uri[][] chosen = {null};
        // FileChooserParams is null here. The chooser must still start the gallery for a result,
        // which the next line pops.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, value -> chosen[0] = value, null);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;

        // A real three-byte file in the cache directory, reported as the compress path of a
        // LocalMedia, the form a PictureSelector result carries.
        File picture = new File(activity.getCacheDir(), "pick.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        // receiveResult calls onActivityResult directly, so chosen[0] is already set when the
        // asserts run. The suffix check accepts any scheme or directory before /pick.jpg.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        assertNotNull(chosen[0]);
        assertEquals(1, chosen[0].length);
        assertTrue(chosen[0][0].toString(), chosen[0][0].toString().endsWith("/pick.jpg"));
    }

    /**
     * Nothing here opens the chat connection, so sending to the picked contact fails. Requiring
     * exactly one toast means a success toast shown before the send's outcome would also fail the
     * test.
     */
    @Test
    public void aPictureSharedToAChatWhoseSendFailsShowsOnlyTheFailure() throws Exception {
        // The chat connection is down: the main screen, which connects it, is not open here.
        TestBackend.loginAs("13800000022");
        // The teacher's chat id is looked up by phone so the contact picker's result names a user
        // the backend knows.
        String teacher = TestBackend.start().store().userByPhone("13900000022", true).imUserId();
        HtmlActivity activity = open();
        shadowOf(WebPages.shareImage(WebPages.webView(activity))).clickOnItem(3); // 群聊
        // The share item opens the contact picker for a result. It is checked by class name only.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.common.im.ui.activity.SelectContactActivity", pick.getComponent().getClassName());

        // Mimics the contact picker's result: targetId plus the integer value of the PRIVATE
        // conversation type under conversation.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("targetId", teacher)
                .putExtra("conversation", Conversation.ConversationType.PRIVATE.getValue()));

        // Waits for the failure toast, since the send's outcome arrives after receiveResult has
        // returned.
        TestBackend.await(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("no success shown before the send's outcome", ShadowToast.showedToast("分享成功"));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /**
     * Three bridge calls in order. Each started activity is popped right after its call, so each
     * assert reads the intent that call produced.
     */
    @Test
    public void thePageOpensAChatTheLiveRoomAndTheSignIn() throws Exception {
        TestBackend.loginAs("13800000021");
        HtmlActivity activity = open();
        WebView webView = WebPages.webView(activity);
        Application app = RuntimeEnvironment.getApplication();

        post(webView, "openConversationActivity", new JSONObject().put("userId", "t9").put("name", "Teacher")
                .put("img", ""));
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals("t9", chat.getStringExtra(RouteUtils.TARGET_ID));

        post(webView, "joinLiveRoom", new JSONObject().put("roomId", "r5").put("teacherId", "t9"));
        Intent live = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("r5", live.getStringExtra("roomid_key"));

        // login must finish the page and start the sign-in screen. The screen is recognised only
        // by its phone_num_key extra.
        post(webView, "login", new JSONObject());
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(app).getNextStartedActivity().hasExtra("phone_num_key")); // the sign-in screen
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAndOneOnThePagesSiteInThePage() {
        // followLinks does the checking: the first address is off the page's site, the second on
        // it.
        WebPages.followLinks(WebPages.webView(open()), "http://other.example/page",
                "https://online.edu.example/student/#/goods/1");
    }

    @Test
    public void aChosenDocumentNamedWithASlashIsUploadedUnderItsName() throws Exception {
        TestBackend.loginAs("13800000022");
        Robolectric.setupContentProvider(Documents.class, "test.documents");
        HtmlActivity activity = open();
        WebView webView = WebPages.webView(activity);
        // chooseFile starts a document picker for a result. The uuid given here must come back in
        // the upload answer the page receives.
        post(webView, "chooseFile", new JSONObject().put("type", "mp3").put("bucket", "daya").put("uuid", "u3"));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;

        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.documents/track/7")));
        TestBackend.await(() -> lastAnswer(webView).contains("u3"));
        // The answer must hold a quoted name ending in _DC.mp3. This shows that the slash in
        // AC/DC.mp3 did not pass into the uploaded name as it stands.
        assertTrue(lastAnswer(webView), lastAnswer(webView).contains("_DC.mp3\""));
    }

    /** A documents app: one track, named "AC/DC.mp3" (a name with a slash, as providers may give). */
    public static class Documents extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Whatever the Uri, projection or selection, it answers one row holding only DISPLAY_NAME,
         * so any name lookup sees AC/DC.mp3.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"AC/DC.mp3"});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File track = new File(getContext().getFilesDir(), "track7");
            try {
                Files.write(track.toPath(), new byte[]{1, 2, 3});
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
            return ParcelFileDescriptor.open(track, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
