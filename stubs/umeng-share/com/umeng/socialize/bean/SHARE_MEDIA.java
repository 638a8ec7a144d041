/*
 * Stand-in for Umeng share's SHARE_MEDIA (Umeng share is not served by the registries here): the share
 * platforms, with the Android package of each platform's app where the app has one.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    WEIXIN_FAVORITE("com.tencent.mm"),
    SINA("com.sina.weibo"),
    QQ("com.tencent.mobileqq"),
    MORE(null),
    SMS(null),
    EMAIL(null),
    FLICKR(null),
    FOURSQUARE(null),
    TUMBLR(null),
    POCKET(null),
    PINTEREST(null),
    INSTAGRAM(null),
    GOOGLEPLUS(null),
    YNOTE(null),
    EVERNOTE(null);

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** The package of the platform's app, null for a platform without one. */
    public String getAppPackage() {
        return appPackage;
    }
}
