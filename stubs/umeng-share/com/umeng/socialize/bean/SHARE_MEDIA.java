/*
 * Stand-in for Umeng share's SHARE_MEDIA (Umeng share is not served by the registries here): the
 * platforms, each with the package of the app that shares to it and its name on the share board.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm", "微信"),
    WEIXIN_CIRCLE("com.tencent.mm", "朋友圈"),
    SINA("com.sina.weibo", "新浪微博"),
    QQ("com.tencent.mobileqq", "QQ"),
    MORE(null, "更多"),
    SMS(null, "短信"),
    EMAIL(null, "邮件"),
    FLICKR("com.yahoo.mobile.client.android.flickr", "Flickr"),
    FOURSQUARE("com.joelapenna.foursquared", "Foursquare"),
    TUMBLR("com.tumblr", "Tumblr"),
    POCKET("com.ideashower.readitlater.pro", "Pocket"),
    PINTEREST("com.pinterest", "Pinterest"),
    INSTAGRAM("com.instagram.android", "Instagram"),
    GOOGLEPLUS("com.google.android.apps.plus", "Google+"),
    YNOTE("com.youdao.note", "有道云笔记"),
    EVERNOTE("com.evernote", "Evernote");

    private final String packageName;
    private final String showWord;

    SHARE_MEDIA(String packageName, String showWord) {
        this.packageName = packageName;
        this.showWord = showWord;
    }

    /** The package of the platform's app; null for platforms of the system itself. */
    public String getPackageName() {
        return packageName;
    }

    public String getShowWord() {
        return showWord;
    }
}
