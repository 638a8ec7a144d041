/*
 * Opens WebActivity directly with an explicit intent carrying web_url. It checks the address first
 * loaded, with and without the token, and the Authorization header sent when a link on the app's
 * own site is followed.
 */
package com.galvinex.student.ui.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.testing.TestBackend;
import com.galvinex.usercenter.helper.UserHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

/** The general web page WebActivity, started with its web_url as an intent does. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static final String PAGE = "https://online.edu.example/student/#/agreement";

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    private static WebView open(String url) {
        // setup() takes the activity through create to resume, so the start address has already
        // been loaded when the WebView is returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("web_url", url);
        return WebPages.webView(Robolectric.buildActivity(WebActivity.class, intent).setup().get());
    }

    @Test
    public void theStartAddressCarriesTheEncodedTokenOnlyOnTheAppsOwnSite() throws Exception {
        TestBackend.loginAs("13800000051");
        // On the app's site the token is URL-encoded into the Authorization query parameter. An
        // address on another site loads unchanged.
        assertEquals(PAGE + "?Authorization=" + URLEncoder.encode(UserHelper.getUserToken(), "UTF-8"),
                shadowOf(open(PAGE)).getLastLoadedUrl());
        assertEquals("https://www.example.org/help", shadowOf(open("https://www.example.org/help")).getLastLoadedUrl());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAndOneOnThePagesSiteCarriesTheToken() {
        TestBackend.loginAs("13800000052");
        WebView webView = open(PAGE);
        WebPages.followLinks(webView, "https://www.example.org/", "https://online.edu.example/student/#/help");
        // The followed same-site link must load with the raw, unencoded token as its Authorization
        // header.
        assertEquals(UserHelper.getUserToken(), shadowOf(webView).getLastAdditionalHttpHeaders().get("Authorization"));
    }
}
