/*
 * Stand-in for JPush's JCommonService (not served by the registries here): the service JPush keeps its
 * connection in, registered by the app under a class of its own. The push service is not reachable here,
 * so the service holds no connection and binds to nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
