/*
 * Exercises the mall web page as a tab of the main screen. openMall starts the main screen by its
 * route, selects the mall item of the bottom navigation and returns the WebView found in
 * MallFragment's view. It also stores the controller and activity in mainScreen and main. The
 * tests use them to deliver activity results, since the main screen hosts the fragment, and to
 * send key events and drive the lifecycle. Answers to the page are read with lastAnswer. Some
 * tests also reach the backend directly: they create an address, fetch an uploaded file and store
 * one with stored().
 */
package com.galvinex.student.ui.web;

import static com.galvinex.student.ui.web.WebPages.lastAnswer;
import static com.galvinex.student.ui.web.WebPages.post;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.bean.request.EditAddressEntry;
import com.galvinex.base.data.api.UploadApi;
import com.galvinex.base.data.net.RetrofitClientNoToken;
import com.galvinex.base.data.net.RetrofitFactory;
import com.galvinex.base.ui.activity.set.AddressListActivity;
import com.galvinex.base.utils.MyFileUtils;
import com.galvinex.student.R;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.galvinex.student.ui.main.MainActivity;
import com.galvinex.student.ui.main.MallFragment;
import com.galvinex.usercenter.helper.UserHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Jobs 65 and 67 through the mall tab: MallFragment hosted by the main screen (its route), tab 4. */
@RunWith(RobolectricTestRunner.class)
public class MallFragmentTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /**
     * Set by each openMall call. The controller is kept so a test can take the main screen through
     * pause, stop and destroy.
     */
    private ActivityController<MainActivity> mainScreen;
    private MainActivity main;

    private WebView openMall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The main screen is started through its route rather than a hand-built intent, then built
        // from the intent ARouter started.
        ARouter.getInstance().build("/appCenter/home").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        mainScreen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = mainScreen.get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_mall);
        // Idling the main looper after selecting the tab lets the fragment transaction commit and
        // the fragment's view be created before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment manager may hold other fragments. Only the MallFragment's view is searched
        // for its WebView, and finding none fails the test.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MallFragment) {
                return WebPages.webView(fragment.requireView());
            }
        }
        throw new AssertionError("no mall page");
    }

    @Test
    public void anAddressPickedFromTheListReachesThePage() throws Exception {
        TestBackend.loginAs("13800000031");
        EditAddressEntry entry = new EditAddressEntry();
        entry.name = "家";
        entry.phoneNumber = "13800000031";
        entry.province = "浙江省";
        entry.city = "杭州市";
        entry.region = "西湖区";
        entry.detailAddress = "文三路 1 号";
        entry.defaultStatus = 1;
        // The address is created on the backend before the mall opens, and blockingFirst waits for
        // the reply, so the list has a row to show.
        RetrofitFactory.Companion.getInstance().create(UploadApi.class).createNewAddress(entry).blockingFirst();
        WebView webView = openMall();

        // setAddress must start the address list for a result with request code 1011.
        post(webView, "setAddress", new JSONObject());
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1011, pick.requestCode);
        // The list is built from the exact intent the main screen started, so it sees the extras
        // the app passes.
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class,
                pick.intent).setup();
        RecyclerView rows = list.get().findViewById(R.id.rv_address);
        // Each poll idles the main looper so network answers posted there are applied. The wait
        // ends only when the adapter has data, a row is laid out and no layout is pending, so
        // clicking the first child hits an address row.
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            // The list's empty view is a row of its own until the addresses arrive.
            return !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty()
                    && rows.getChildCount() > 0 && !rows.isLayoutRequested();
        });
        // Clicking the row must finish the list with a result. That code and intent are then
        // handed to the main screen by hand, as the two activities were built separately.
        rows.getChildAt(0).performClick();
        assertTrue(list.get().isFinishing());
        shadowOf(main).receiveResult(pick.intent, shadowOf(list.get()).getResultCode(),
                shadowOf(list.get()).getResultIntent());
        // The answer must be the getAddress message with an object as content, holding the chosen
        // address's detail line.
        assertTrue(lastAnswer(webView), lastAnswer(webView).contains("{\"api\":\"getAddress\",\"content\":{"));
        assertTrue(lastAnswer(webView).contains("文三路 1 号"));
    }

    @Test
    public void payingAnswersThePageUnpaid() throws Exception {
        TestBackend.loginAs("13800000032");
        WebView webView = openMall();
        // A wx_app order with an empty payInfo cannot be paid in the test, so the page must be
        // told fail.
        post(webView, "paymentOrder", new JSONObject().put("orderNo", "1").put("payChannel", "wx_app")
                .put("payInfo", "{}"));
        assertTrue(lastAnswer(webView), lastAnswer(webView).contains("\"status\":\"fail\""));
    }

    @Test
    public void aFilePickedFromThePageIsUploadedAndItsUrlReachesThePage() throws Exception {
        TestBackend.loginAs("13800000033");
        WebView webView = openMall();
        post(webView, "chooseFile", new JSONObject().put("type", "img").put("bucket", "daya").put("uuid", "u1"));
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        File file = new File(main.getCacheDir(), "photo.png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        TestBackend.await(() -> lastAnswer(webView).contains("fileUrl"));
        String answer = lastAnswer(webView);
        // Cuts from the first { to the last } so that the JSON object can be parsed out of
        // whatever text surrounds it in the answer.
        JSONObject uploaded = new JSONObject(answer.substring(answer.indexOf('{'), answer.lastIndexOf('}') + 1));
        assertEquals("u1", uploaded.getString("uuid"));
        // Fetching fileUrl with a plain client checks that the upload stored the same three bytes
        // that were picked.
        try (Response stored = new OkHttpClient().newCall(new Request.Builder().url(uploaded.getString("fileUrl"))
                .build()).execute()) {
            assertArrayEquals(new byte[]{1, 2, 3}, stored.body().bytes());
        }
    }

    @Test
    public void aPicturePickedForThePagesFileInputReachesItsCallback() throws Exception {
        TestBackend.loginAs("13800000035");
        // This test grants the camera on top of the storage permissions openMall grants.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WebView webView = openMall();
        List<Uri[]> answers = new ArrayList<>();
        File file = new File(main.getCacheDir(), "picked.jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Path and compress path both point at the same four-byte file, so whichever one the
        // chooser reads, its length can be compared below.
        LocalMedia picked = new LocalMedia();
        picked.setPath(file.getPath());
        picked.setCompressed(true);
        picked.setCompressPath(file.getPath());

        // The first chooser completes with the picked picture. The callback must run exactly once,
        // with one Uri.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add, null);
        ShadowActivity.IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(picked))));
        assertEquals(1, answers.size());
        assertEquals(1, answers.get(0).length);
        // available() on the opened stream must equal the file's length, showing that the Uri
        // given to the page opens the picked content.
        assertEquals(file.length(), main.getContentResolver().openInputStream(answers.get(0)[0]).available());

        Thread.sleep(1000); // the gallery ignores a second open within a moment
        // The second chooser is cancelled. The callback must still run, with an empty array, since
        // a WebView file chooser callback must be answered before the page can choose again.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add, null);
        gallery = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, answers.size());
        assertEquals(0, answers.get(1).length);
    }

    @Test
    public void theBackKeyGoesBackInThePage() {
        TestBackend.loginAs("13800000034");
        WebView webView = openMall();
        // ShadowWebView keeps its own back history, so the shop and a followed link are pushed by
        // hand.
        ShadowWebView page = shadowOf(webView);
        String shop = page.getLastLoadedUrl();
        page.pushEntryToHistory(shop); // the page's history, as the engine keeps it: the shop, then a link followed
        page.pushEntryToHistory("https://online.edu.example/student/#/goods/1");

        // A down then an up event, as a real key press arrives. The main screen must pass back to
        // the WebView, which goes back once to the shop instead of finishing the screen.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, page.getGoBackInvocations());
        assertEquals(shop, webView.getUrl());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAndOneOnTheShopsSiteInThePage() {
        TestBackend.loginAs("13800000036");
        // followLinks checks both links: the first is off the shop's site, the second on it.
        WebPages.followLinks(openMall(), "https://www.example.org/", "https://online.edu.example/student/#/goods/1");
    }

    @Test
    public void aDownloadStillRunningWhenTheMainScreenGoesIsDropped() throws Exception {
        TestBackend.loginAs("13800000037");
        // The file is stored on the backend first, so the download address is real.
        String file = stored("notes.pdf");
        WebView webView = openMall();
        // The download client's dispatcher is read later to confirm that no call is still running.
        OkHttpClient downloads = RetrofitClientNoToken.getInstance().getOkHttpClient();
        TestScheduler io = new TestScheduler(); // the download's io work runs when the test lets it
        // Every request for the io scheduler now returns the test scheduler, so the download's
        // work waits for triggerActions. The finally block resets the handler so later tests get
        // the real io scheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            post(webView, "downloadFile", new JSONObject().put("downloadUrl", file));
            // The main screen is destroyed after the download was asked for but before any of its
            // io work has run.
            mainScreen.pause().stop().destroy();
            io.triggerActions(); // the request, if still wanted
            // Waits until no call is running, whether the request was sent and finished or never
            // sent.
            TestBackend.await(() -> downloads.dispatcher().runningCallsCount() == 0);
            Thread saving = new Thread(io::triggerActions); // the answer is saved on an io thread
            saving.start();
            saving.join();
            // join waits for the saving thread, then idling the main looper runs anything it
            // posted back.
            shadowOf(Looper.getMainLooper()).idle();
            String[] saved = new File(MyFileUtils.getPublicDirectory("file")).list();
            // A missing directory or an empty one both show that the dropped download saved
            // nothing.
            assertTrue(saved == null || saved.length == 0);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** A file the user's side put in the upload storage; its address. */
    private static String stored(String name) throws Exception {
        // Posts three bytes as a PDF in the multipart field file to the backend's upload endpoint,
        // using the current user's token, so loginAs must come first. The address is read from
        // data.url of the JSON reply.
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", name,
                RequestBody.create(new byte[]{1, 2, 3}, MediaType.get("application/pdf"))).build();
        try (Response answer = new OkHttpClient().newCall(new Request.Builder()
                .url(TestBackend.start().url() + "api-teacher/uploadFile")
                .header("Authorization", UserHelper.getUserToken()).post(form).build()).execute()) {
            return new JSONObject(answer.body().string()).getJSONObject("data").getString("url");
        }
    }
}
