/*
 * Starts the app's third-party SDKs in one pass, all bound to the application context from
 * Utils.getApp(): Bugly crash reporting, Umeng analytics, share keys for Weixin, Sina Weibo and
 * QQ, JPush collection consent, and the instant-messaging manager. It ends by storing the JPush
 * registration id in BaseApplication.registrationId for other code to read.
 */
package com.galvinex.student.helper;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.utils.Utils;
import com.midalix.live_teaching.im.IMManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class InitHelper {

    public static void initSdK() {
        // The last argument turns Bugly debug mode off.
        CrashReport.initCrashReport(Utils.getApp(), "YOUR_BUGLY_APP_ID", false);
        UMConfigure.init(Utils.getApp(), "YOUR_UMENG_APP_KEY", "app", UMConfigure.DEVICE_TYPE_PHONE, null);
        Tencent.setIsPermissionGranted(true);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // All three share platforms use this same file provider authority, which has to match a
        // provider declared by the app.
        PlatformConfig.setWXFileProvider("com.galvinex.student.fileprovider");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com");
        PlatformConfig.setSinaFileProvider("com.galvinex.student.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.galvinex.student.fileprovider");
        JCollectionAuth.setAuth(Utils.getApp(), true);
        IMManager.getInstance().init(Utils.getApp());
        BaseApplication.registrationId = JPushInterface.getRegistrationID(Utils.getApp());
    }
}
