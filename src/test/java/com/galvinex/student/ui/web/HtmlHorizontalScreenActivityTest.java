/*
 * Drives the landscape page HtmlHorizontalScreenActivity under Robolectric. open() reaches it as a
 * page would: a plain activity hosts a WebView with JsInterfaceUtils registered as COLEXIU. Its
 * openWebView bridge call with orientation 0 starts the landscape page, and that started intent is
 * built into the activity under test. Tests then call the page's bridge methods through
 * WebPages.post. They check the toasts shown, the files saved, the pickers started and the answer
 * handed back to the page.
 */
package com.galvinex.student.ui.web;

import static com.galvinex.student.ui.web.WebPages.lastAnswer;
import static com.galvinex.student.ui.web.WebPages.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.utils.MyFileUtils;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Jobs 63-67 and 75 through the landscape page (JsInterfaceUtils), opened by a page's openWebView. */
@RunWith(RobolectricTestRunner.class)
public class HtmlHorizontalScreenActivityTest {

    /**
     * An address on the app's own site. The loading test expects the token to be appended to it as
     * a query parameter.
     */
    private static final String PAGE = "https://online.edu.example/student/#/practice";

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /**
     * Grants only the storage permissions. The opener WebView is never attached to a window,
     * because only its bridge object is used, and post calls it directly.
     */
    private HtmlHorizontalScreenActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WebView opener = new WebView(page);
        opener.addJavascriptInterface(new com.galvinex.student.widgets.helper.JsInterfaceUtils(page), "COLEXIU");
        // All display flags false plus orientation 0 must route to the landscape page. The next
        // test shows that orientation alone also does.
        post(opener, "openWebView", new JSONObject().put("url", PAGE).put("isHideTitle", false)
                .put("statusBarTextColor", false).put("isOpenLight", false).put("orientation", 0));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HtmlHorizontalScreenActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HtmlHorizontalScreenActivity.class, intent).setup().get();
    }

    @Test
    public void aPageGivingOnlyTheOrientationOpensTheLandscapePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WebView opener = new WebView(page);
        opener.addJavascriptInterface(new com.galvinex.student.widgets.helper.JsInterfaceUtils(page), "COLEXIU");
        // With only url and orientation given, the missing flags must not stop the route, and the
        // url must pass on unchanged as web_url.
        post(opener, "openWebView", new JSONObject().put("url", PAGE).put("orientation", 0));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HtmlHorizontalScreenActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(PAGE, intent.getStringExtra("web_url"));
    }

    @Test
    public void loadsThePageWithTheTokenAndHandsTheTokenToIt() throws Exception {
        TestBackend.loginAs("13800000001");
        HtmlHorizontalScreenActivity activity = open();
        WebView webView = WebPages.webView(activity);
        // Only the prefix is checked, since the token after bearer differs for each login.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(PAGE + "?Authorization=bearer"));

        // getToken must answer JSON with tokenType bearer. back must then finish the activity.
        post(webView, "getToken", new JSONObject());
        assertTrue(lastAnswer(webView), lastAnswer(webView).contains("\"tokenType\":\"bearer\""));
        post(webView, "back", new JSONObject());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savesABase64FileAndRefusesEmptyOrUnknownOnes() throws Exception {
        HtmlHorizontalScreenActivity activity = open();
        WebView webView = WebPages.webView(activity);
        // Three downloads in order, each checked against the latest toast: an empty url, a data
        // url of an unknown MIME type, then a text/plain data url whose decoded content is
        // expected to be hello.
        post(webView, "downloadFile", new JSONObject().put("downloadUrl", ""));
        assertEquals("文件异常", ShadowToast.getTextOfLatestToast());
        post(webView, "downloadFile", new JSONObject().put("downloadUrl", "data:application/x-unknown;base64,AAAA"));
        assertEquals("暂不支持该文件保存", ShadowToast.getTextOfLatestToast());

        post(webView, "downloadFile", new JSONObject().put("downloadUrl", "data:text/plain;base64,aGVsbG8="));
        // Exactly one file must be in the public file directory, so neither refused download may
        // leave a file behind.
        File[] saved = new File(MyFileUtils.getPublicDirectory("file")).listFiles();
        assertEquals(1, saved.length);
        assertEquals("hello", new String(Files.readAllBytes(saved[0].toPath())));
    }

    @Test
    public void uploadsAChosenFileToThePagesBucket() throws Exception {
        TestBackend.loginAs("13800000002");
        HtmlHorizontalScreenActivity activity = open();
        WebView webView = WebPages.webView(activity);
        // An img chooseFile must start an ACTION_GET_CONTENT picker for a result.
        post(webView, "chooseFile", new JSONObject().put("type", "img").put("bucket", "daya").put("uuid", "u1"));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        File file = new File(activity.getCacheDir(), "photo.png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // Returns a file Uri to a real three-byte file. The upload completes asynchronously, so
        // the test waits for fileUrl in the answer. It then checks that the address lies under
        // /ks3/ in the requested bucket and that the uuid is echoed.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        TestBackend.await(() -> lastAnswer(webView).contains("fileUrl"));
        assertTrue(lastAnswer(webView), lastAnswer(webView).contains("/ks3/daya/"));
        assertTrue(lastAnswer(webView).contains("\"uuid\":\"u1\""));
    }

    @Test
    public void refusesAChosenFileThatIsMissing() throws Exception {
        HtmlHorizontalScreenActivity activity = open();
        WebView webView = WebPages.webView(activity);
        post(webView, "chooseFile", new JSONObject().put("type", "img").put("bucket", "daya").put("uuid", "u2"));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The Uri names a file that was never written, so the activity must refuse it with a toast
        // instead of uploading.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(activity.getCacheDir(), "gone.png"))));
        assertEquals("文件损坏或不存在，请重新选择", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesAnAchievementOnlyToAnInstalledPlatform() throws Exception {
        HtmlHorizontalScreenActivity activity = open();
        WebView webView = WebPages.webView(activity);
        // shareImage opens the share board. Item 0's platform is not installed under Robolectric,
        // so sharing ends with the not-installed toast.
        AlertDialog board = WebPages.shareImage(webView);
        assertNotNull(board);
        shadowOf(board).clickOnItem(0); // 微信
        assertEquals("应用未安装,分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payingAnswersThePageUnpaid() throws Exception {
        HtmlHorizontalScreenActivity activity = open();
        WebView webView = WebPages.webView(activity);
        // No payment can complete in the test, so an ali_app order with a minimal payInfo must
        // answer the page with status fail.
        post(webView, "paymentOrder", new JSONObject().put("orderNo", "1").put("payChannel", "ali_app")
                .put("payInfo", "app_id=1&biz_content={}"));
        assertTrue(lastAnswer(webView), lastAnswer(webView).contains("\"status\":\"fail\""));
    }
}
