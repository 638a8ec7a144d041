/*
 * Central source of web addresses and web-view strings: the JS interface name, user-agent
 * suffixes, score-page links, evaluation websocket endpoints and the H5 page URLs. getWebSocketUrl
 * picks an endpoint at call time from a system property or the build type. Every H5 page constant,
 * by contrast, is built once during class initialization from getBaseUrlH5, which chooses the
 * teacher or student base from BuildConfig by the client flag on BaseApplication. The teacher or
 * student prefix of every page URL is therefore fixed the first time the class is touched.
 */
package com.galvinex.base.common;

import android.text.TextUtils;
import android.util.Log;


import com.galvinex.base.BuildConfig;

public abstract class WebConstants {
    public static final String WEB_URL = "web_url";
    public static final String WEB_JS_INTERFACE = "COLEXIU";
    /**
     * Each suffix starts with a semicolon, so appending it to an existing string leaves a
     * separator before the marker.
     */
    public static final String WEB_UA_PARAMS = ";COLEXIUAPPA";
    public static final String WEB_UA_PARAMS_TEACHER = ";COLEXIUTEACHER";
    public static final String WEB_UA_PARAMS_STUDENT = ";COLEXIUSTUDENT";
    public static final String SCORE_DETAIL_LINK = "https://online.edu.example//accompany/";
    /**
     * Format template: String.format with an id fills the single %s, so id 42 ends the URL with
     * accompany?id=42.
     */
    public static final String SCORE_DETAIL_PAGE = "https://online.edu.example/accompany?id=%s";
    public static final String WEB_SOCKET_URL_TEST = "wss://dev.edu.example/audioAnalysis";
    public static final String WEB_SOCKET_URL_PRERELEASE = "wss://ponline.edu.example/audioAnalysis";
    public static final String WEB_SOCKET_URL_RELEASE = "wss://online.edu.example/audioAnalysis";

    /** The setting that points the evaluation websocket at another server (the backend stand-in here). */
    public static final String WEB_SOCKET_PROPERTY = "app.websocket";

    /**
     * Resolution order: a non-empty app.websocket system property wins; otherwise a BUILD_TYPE of
     * "preRelease" selects the pre-release endpoint; anything else, including the "release" type
     * in BuildConfig, gets the release endpoint. A null or empty property falls through to the
     * build-type check.
     */
    public static String getWebSocketUrl() {
        String configured = System.getProperty(WEB_SOCKET_PROPERTY);
        if (!TextUtils.isEmpty(configured)) {
            return configured;
        }
        if (TextUtils.equals("preRelease", BuildConfig.BUILD_TYPE)) {
            Log.i("WebConstants", "return webSocket:" + WEB_SOCKET_URL_PRERELEASE);
            return WEB_SOCKET_URL_PRERELEASE;
        }
        return WEB_SOCKET_URL_RELEASE;
    }

    private static String getStudentBaseUrlH5() {
        return BuildConfig.BASE_URL_H5_STUDENT;
    }

    private static String getTeacherBaseUrlH5() {
        return BuildConfig.BASE_URL_H5;
    }

    /**
     * Evaluated for each constant below during class initialization, so the client flag must
     * already be set by then; later changes to the flag do not alter those constants.
     */
    private static String getBaseUrlH5() {
        return BaseApplication.Companion.isTeacherClient() ? getTeacherBaseUrlH5() : getStudentBaseUrlH5();
    }

    /**
     * The STUDENT_ or TEACHER_ prefix in these names does not pick the base; on a student client,
     * TEACHER_MEMBER_CENTER equals the student base plus /#/memberCenter.
     */
    public static final String STUDENT_LIVE_CLASS = getBaseUrlH5() + "/#/liveClass";
    public static final String STUDENT_VIDEO_CLASS = getBaseUrlH5() + "/#/videoClass";
    public static final String STUDENT_PRACTICE_CLASS = getBaseUrlH5() + "/#/practiceClass";
    public static final String STUDENT_MEMBER_RECORD = getBaseUrlH5() + "/#/memberRecord";
    public static final String STUDENT_MEMBER_CENTER = getBaseUrlH5() + "/#/memberCenter";
    public static final String TEACHER_MEMBER_CENTER = getBaseUrlH5() + "/#/memberCenter";
    /**
     * Ends with teacherId=, so the caller appends the id directly.
     */
    public static final String STUDENT_TEACHER_HOME = getBaseUrlH5() + "/#/teacherHome?teacherId=";
    public static final String STUDENT_TEACHER_ELEGANT = getBaseUrlH5() + "/#/teacherElegant";
    public static final String STUDENT_TRAD_RECORD = getBaseUrlH5() + "/#/tradeRecord";
    public static final String STUDENT_TEACHER_FOLLOW = getBaseUrlH5() + "/#/teacherFollow";
    public static final String STUDENT_MUSIC_PERSONAL = getBaseUrlH5() + "/#/music-personal";
    public static final String STUDENT_SPECIAL_DETAIL = getBaseUrlH5() + "/#/specialDetail?id=";
    public static final String STUDENT_SPECIAL = getBaseUrlH5() + "/#/special";
    public static final String STUDENT_MUSIC_ALBUM = getBaseUrlH5() + "/#/music-album";
    /**
     * Ends with a slash so the album id can be appended.
     */
    public static final String STUDENT_MUSIC_ALBUM_DETAIL = getBaseUrlH5() + "/#/music-album-detail/";
    public static final String STUDENT_LIVE_SHOP_CAR_URL = getBaseUrlH5() + "/#/liveActiveList";

    public static final String HOT_MUSIC_SHEET_LIST = getBaseUrlH5() + "/#/music-list";
    public static final String GOOD_MUSIC_SHEET_LIST = getBaseUrlH5() + "/#/music-list?type=fine";
    public static final String REGISTRATION_AGREEMENT = getBaseUrlH5() + "/#/registerProtocol";
    public static final String PRIVACY_AGREEMENT = getBaseUrlH5() + "/#/privacyProtocol";
    public static final String TEACHER_CERT = getBaseUrlH5() + "/#/teacherCert";
    public static final String TEACHER_OTHER_CERT = getBaseUrlH5() + "/#/teacherCertUpdate";
    public static final String TEACHER_INCOME = getBaseUrlH5() + "/#/incomeConsus";
    public static final String TEACHER_MUSIC_PERSON_CERT = getBaseUrlH5() + "/#/musicCert";
    public static final String TEACHER_UPLOAD_SHEET_MUSIC = getBaseUrlH5() + "/#/music-upload";
    public static final String TEACHER_OPEN_LIVE = getBaseUrlH5() + "/#/openLive";
    public static final String HELP_CENTER = getBaseUrlH5() + "/#/helpCenter";
    public static final String TEACHER_VIDEO_CREATE = getBaseUrlH5() + "/#/videoCreate";
    /**
     * Template with one %s for groupId, filled with String.format.
     */
    public static final String TEACHER_VIDEO_EDIT = getBaseUrlH5() + "/#/videoCreate?groupId=%s";
    public static final String TEACHER_VIDEO_DETAIL = getBaseUrlH5() + "/#/videoDetail";
    public static final String TEACHER_VIDEO_MODIFY = getBaseUrlH5() + "/#/videoCreate?groupId=4";
    public static final String TEACHER_LIVE_CREATE = getBaseUrlH5() + "/#/liveCreate";
    public static final String TEACHER_LIVE_EDIT = getBaseUrlH5() + "/#/liveCreate?groupId=%s";
    public static final String TEACHER_LIVE_DETAIL = getBaseUrlH5() + "/#/liveDetail";
    /**
     * Two %s slots, filled in order: groupId, then classId.
     */
    public static final String TEACHER_LIVE_DETAIL_NORMAL_COURSE = getBaseUrlH5() + "/#/liveDetail?groupId=%s&classId=%s&joinRoom=1";
    public static final String TEACHER_PRACTICE_SETTING = getBaseUrlH5() + "/#/practiceSetting";
    public static final String TEACHER_MY_FANS = getBaseUrlH5() + "/#/myFans";
    public static final String TEACHER_SHOPMALL = getBaseUrlH5() + "/#/shopMall";
    public static final String HELP_CENTER_DETAIL = getBaseUrlH5() + "/#/helpCenterDetail?id=";
    public static final String HELP_CENTER_CATALOGTYPE_2 = getBaseUrlH5() + "/#/helpCenter?catalogType=2";
    /**
     * Appends #/pianoRoom with no slash, so on a teacher client the value is the teacher base
     * followed directly by #/pianoRoom.
     */
    public static final String PIANO_ROOM = getBaseUrlH5() + "#/pianoRoom";
    public static final String MALL_GOODS_ORDER = getBaseUrlH5() + "/#/goodsOrder";
    /**
     * The %s sits inside the path, so formatting with 7 gives /#/music-upload/7/edit.
     */
    public static final String EDIT_SCORE_PAGE = getBaseUrlH5() + "/#/music-upload/%s/edit";
    //通过教师点击提现进入证书签佣页面
    public static final String PROTOCOL_SIGN_BY_TEACHER_WIYHDRAW = getBaseUrlH5() + "/#/cashProtocol";
    //充值记录
    public static final String TRADE_RECORD_PAGE = getBaseUrlH5() + "/#/rechargeRecord";
    public static final String PROMOTE_PLAN_PAGE = getBaseUrlH5() + "/#/extendPlan";
    public static final String SEARCH_PAGE = getBaseUrlH5() + "/#/music-songbook/search";
    public static final String COUPONS_PAGE = getBaseUrlH5() + "/#/coupons";
    public static final String CONTACT_US_PAGE = getBaseUrlH5() + "/#/contactus";
    public static final String MINE_MUSIC_SHEET = getBaseUrlH5() + "/#/mySheetMusic";
    /**
     * Two %s slots, filled in order: id, then userId.
     */
    public static final String SHARE_LIVE_URL = getBaseUrlH5() + "/#/shareLiveRoom?id=%s&userId=%s";
    public static final String CERT_PROTOCOL_URL = getBaseUrlH5() + "/#/preViewProtocol";
    public static final String AWARD_URL = getBaseUrlH5() + "/#/awardActivity";
    //电子谱跳转
    public static final String MUSIC_SHEET_DETAIL = getBaseUrlH5() + "/#/music-detail?id=";
}
