/*
 * Routes the app's H5 pages through ARouter, with the page address in the WEB_URL extra. Most
 * methods build an address from a WebConstants page, sometimes followed by an id, and pass it to
 * startWeb, which opens the general web screen. startAccompany goes to a separate accompaniment
 * screen, and its address is built with String.format.
 */
package com.galvinex.base.utils.helper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.router.RouterPath;

/**
 * Opens the app's H5 pages in the web screen (the accompaniment page in its own screen).
 */
public final class WebStartHelper {

    private WebStartHelper() {
    }

    /**
     * The address is passed on as given.
     */
    public static void startWeb(String url) {
        ARouter.getInstance().build(RouterPath.WebCenter.ACTIVITY_HTML)
                .withString(WebConstants.WEB_URL, url)
                .navigation();
    }

    /**
     * String.format fills the song id into the placeholder of the score detail pattern.
     */
    public static void startAccompany(String songId) {
        ARouter.getInstance().build(RouterPath.WebCenter.ACTIVITY_ACCOMPANY_HTML)
                .withString(WebConstants.WEB_URL, String.format(WebConstants.SCORE_DETAIL_PAGE, songId))
                .navigation();
    }

    public static void startMusicSheetDetail(String id) {
        // The id is appended as is, with no separator or encoding added here.
        startWeb(WebConstants.MUSIC_SHEET_DETAIL + id);
    }

    public static void startTeacherHomePage(String teacherId) {
        startWeb(WebConstants.STUDENT_TEACHER_HOME + teacherId);
    }

    public static void startHotMusicSheetList() {
        startWeb(WebConstants.HOT_MUSIC_SHEET_LIST);
    }

    public static void startSearch() {
        startWeb(WebConstants.SEARCH_PAGE);
    }

    public static void startAwardPage() {
        startWeb(WebConstants.AWARD_URL);
    }

    public static void startContactUs() {
        startWeb(WebConstants.CONTACT_US_PAGE);
    }

    public static void startCouponsPage() {
        startWeb(WebConstants.COUPONS_PAGE);
    }

    public static void startCertProtocol() {
        startWeb(WebConstants.CERT_PROTOCOL_URL);
    }

    /** The privacy policy. */
    public static void startPrivacy() {
        // Opens WebConstants.PRIVACY_AGREEMENT in the web screen.
        startWeb(WebConstants.PRIVACY_AGREEMENT);
    }

    /** The user (registration) agreement. */
    public static void startUserPrivacy() {
        // Opens WebConstants.REGISTRATION_AGREEMENT in the web screen.
        startWeb(WebConstants.REGISTRATION_AGREEMENT);
    }
}
