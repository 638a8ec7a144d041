package com.galvinex.student;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.BaseApplication;
import com.common.im.ui.activity.PhotoPreviewActivity;
import com.galvinex.base.data.net.CommonParamsHelper;
import com.galvinex.student.helper.InitHelper;
import com.galvinex.usercenter.ui.activity.LoginActivity;
import com.galvinex.usercenter.helper.UserHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * The student app: routes, the SDKs once the privacy terms are agreed, and the stored login.
 */
public class App extends BaseApplication {

    /** Set by a web page that asks the page below it to reload when it comes back. */
    public static boolean isRefresh = false;

    /**
     * The route indexes that the ARouter annotation processor writes (this app's and ARouter's own).
     * ARouter finds them by scanning the installed dex files, which a host without them (such as
     * Robolectric) lacks, or else in its router-map cache: they are handed to it there.
     */
    private static final String[] ROUTE_INDEXES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        handRouteIndexesToARouter();
        ARouter.init(this);
        addKotlinRoutes();
        addPhotoPreviewRoute();
        if (UserHelper.isAgreePrivacy()) {
            InitHelper.initSdK();
        }
        if (UserHelper.isLogin()) {
            CommonParamsHelper.getInstance().addCommonHeaderParams(CommonParamsHelper.USER_TOKEN, UserHelper.getUserToken());
        }
    }

    /**
     * The routes of Kotlin screens: the annotation processor reads Java sources only, so their @Route is
     * registered here, as the processor would write it.
     */
    private static void addKotlinRoutes() {
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/userCenter/login", RouteMeta.build(RouteType.ACTIVITY,
                LoginActivity.class, "/userCenter/login", "userCenter", null, -1, Integer.MIN_VALUE)));
    }

    /**
     * The classroom's photo preview (complaint pictures) is the chat's preview screen: same extras ("list",
     * "position") and the same result, under the classroom's path too.
     */
    private static void addPhotoPreviewRoute() {
        String path = "/daya/live_teaching/ui/ACTIVITY_PHOTO_PREVIEW";
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path, RouteMeta.build(RouteType.ACTIVITY,
                PhotoPreviewActivity.class, path, "daya", null, -1, Integer.MIN_VALUE)));
    }

    private void handRouteIndexesToARouter() {
        Set<String> indexes = new HashSet<>();
        for (String name : ROUTE_INDEXES) {
            try {
                Class.forName(name);
                indexes.add(name);
            } catch (ClassNotFoundException absent) {
                // an index the processor had nothing to write into
            }
        }
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        SharedPreferences cache = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE);
        cache.edit()
                .putStringSet("ROUTER_MAP", indexes)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
    }
}
