/*
 * Bound service that owns a FloatWindowHelper and shows the floating live window the first time a
 * client binds, sized by the intent's isPc extra (default true). Clients use the returned MyBinder
 * to push video views into the window and to register an OnEventListener. The close button asks
 * that listener to unbind, and onDestroy removes the window and then reports the destruction.
 */
package com.galvinex.student.ui.live.floatPop;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import java.util.List;

public class FloatingWindowService extends Service implements FloatWindowHelper.OnEventListener {

    public static final String CLASS_PATH = "com.galvinex.student.ui.live.floatPop.FloatingWindowService";
    private FloatWindowHelper mHelper;
    private boolean isShowing = false;
    private MyBinder mBinder;

    @Override
    public void onCreate() {
        super.onCreate();
        mHelper = new FloatWindowHelper(this, this);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);

    }

    @Override
    public IBinder onBind(Intent intent) {
        if (mBinder == null) {
            mBinder = new MyBinder();
        }
        // The extra only matters on the first bind; isShowing stops later binds from resizing or
        // adding the window again.
        boolean isPc = intent.getBooleanExtra("isPc", true);
        //显示悬浮窗
        if (mHelper != null && !isShowing) {
            mHelper.setLiveFromPc(isPc);
            mHelper.showFloatingWindowView(this);
            isShowing = true;
        }
        return mBinder;
    }



    @Override
    public void onDestroy() {
        if (mHelper != null) {
            mHelper.dismiss();
        }
        // The window is removed before the client is told, so by the time onServiceDestroy runs
        // the overlay is already gone.
        if (mBinder != null && mBinder.eventListener != null) {
            mBinder.eventListener.onServiceDestroy();
        }
        super.onDestroy();
        Log.i("pq", "FloatingWindowService onDestroy");
    }

    @Override
    public void onClose() {
        // The service does not stop itself here; it relies on the client unbinding in response.
        if (mBinder != null && mBinder.eventListener != null) {
            mBinder.eventListener.onUnbindService();
        }
    }

    public class MyBinder extends Binder {
        private FloatingWindowService.OnEventListener eventListener;

        public FloatingWindowService getService() {
            return FloatingWindowService.this;
        }

        //添加
        public void addVideoView(List<RCRTCVideoView> videoViewList) {
            if (mHelper != null) {
                mHelper.addVideoView(videoViewList);
            }
        }

        /**
         * 注册回调服务
         *
         * @param eventListener
         */
        public void setOnEventListener(FloatingWindowService.OnEventListener eventListener) {
            this.eventListener = eventListener;
        }
    }

    /**
     * 服务回调接口
     */
    public interface OnEventListener {
        /**
         * 解绑service
         */
        void onUnbindService();

        /**
         * 服务销毁
         */
        void onServiceDestroy();
    }
}
