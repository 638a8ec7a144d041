/*
 * Shows live video in a small draggable overlay window drawn above other apps. The constructor
 * inflates the content view, wires the close button to OnEventListener and sends a body tap to
 * setTopApp. setLiveFromPc must run before showFloatingWindowView, because only it computes the
 * window size, start position and drag limits that getParams and onTouch use. onTouch moves the
 * window through the WindowManager within those limits, and once the touch becomes a drag it
 * consumes the events so the drag does not also count as a tap. addVideoView moves video views
 * into the container, and dismiss removes the window and empties it.
 */
package com.galvinex.student.ui.live.floatPop;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.core.RendererCommon;

import com.galvinex.base.common.AppManager;
import com.galvinex.base.utils.AppUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.helper.QMUIDisplayHelper;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.student.R;

import java.util.List;

public class FloatWindowHelper implements View.OnTouchListener {
    public static final int REQUEST_OVERLAY_CODE = 5000;

    /**
     * Largest x and y the window may reach while dragging; onTouch clamps the position to
     * 0..maxDragX and 0..maxDragY.
     */
    private int maxDragX = 0;
    private int maxDragY = 0;
    /**
     * Position the window is shown at, derived in setDefaultParams from the size and limits.
     */
    private int initX = 0;
    private int initY = 0;

    /**
     * Window size in pixels; both stay 0 until setLiveFromPc has run.
     */
    private int maxWidth;
    private int maxHeight;
    /**
     * 是欧否是PC直播
     */
    private boolean isLiveFromPc = true;

    private Context mContext;

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mFloatParams;
    private OnEventListener mEventListener;
    private View mContentView;
    private RelativeLayout mLiveContainer;

    public FloatWindowHelper(Context context, OnEventListener eventListener) {
        mContext = context;
        mEventListener = eventListener;
        initView();
    }

    /**
     * 设置默认参数
     */
    private void setDefaultParams() {
        // Example, portrait, not from PC, 1080 x 2340 screen: width 1080 / 4 = 270, height 270 /
        // (1080 / 2340) ≈ 585, matching the screen's aspect ratio, maxDragX 810, maxDragY about
        // 1755, start at x 760 (50 px from the right edge) and y about 1455 (300 px above the
        // lowest drag position).
        int screenWidth = QMUIDisplayHelper.getScreenWidth(mContext);
        int screenHeight = QMUIDisplayHelper.getScreenHeight(mContext);
        // In landscape the width is half the reported screen height, and the vertical limit also
        // subtracts the action bar and status bar heights.
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏情况下显示到左边
            maxWidth = screenHeight / 2;
            maxDragX = screenHeight - maxWidth;
            maxHeight = UiUtils.getHeightAtRatio16_9(mContext, maxWidth);
            maxDragY = screenWidth
                    - QMUIDisplayHelper.getActionBarHeight(mContext)
                    - QMUIStatusBarHelper.getStatusbarHeight(mContext)
                    - maxHeight;
        } else {
            //竖屏模式下，显示到右上角
            if (isLiveFromPc) {
                // A PC stream gets half the screen width, with the height taken from the 16:9
                // helper.
                maxWidth = screenWidth / 2;
                maxHeight = UiUtils.getHeightAtRatio16_9(mContext, maxWidth);
            } else {
                maxWidth = screenWidth / 4;
                float videoRatio = (float) screenWidth / screenHeight;
                maxHeight = (int) (maxWidth / videoRatio);
            }

            maxDragX = screenWidth - maxWidth;
            maxDragY = screenHeight - maxHeight;
        }
        initX = screenWidth - maxWidth - 50;
        initY = maxDragY - 300;
    }

    /**
     * 请求权限
     *
     * @param activity
     * @return
     */
    public static boolean requestOverlayPermission(Activity activity, int requestCode) {
        // Returns true only when overlays are already allowed on API 23+. When they are not, it
        // opens the system overlay-permission page for this package and returns false, and below
        // API 23 it returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())), requestCode);
                return false;
            } else {
                return true;
            }
        } else {
            //SDK在23以下，不用管。
            return false;
        }
    }

    /**
     * 是否是PC上直播的
     *
     * @return
     */
    public boolean isLiveFromPc() {
        return isLiveFromPc;
    }

    /**
     * 设置是否是PC上直播的
     */
    public void setLiveFromPc(boolean liveFromPc) {
        isLiveFromPc = liveFromPc;
        //设置默认参数
        setDefaultParams();
    }

    /**
     * 检查是否有权限
     *
     * @return
     */
    public static boolean requestOverlayPermission(Activity activity) {
        // Checks without opening anything: true only when overlays are allowed on API 23+, false
        // otherwise, including below API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                return false;
            } else {
                return true;
            }
        } else {
            //SDK在23以下，不用管。
            return false;
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Inflated without a parent because the view is later added straight to the WindowManager
        // as its own window.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.view_live_float_window_layout, null);
        mLiveContainer = mContentView.findViewById(R.id.fl_live_container);
        final ImageView mIvClose = mContentView.findViewById(R.id.iv_close);
        // A tap on the window body goes to setTopApp; onTouch keeps this from firing after a drag.
        mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTopApp(mContext);
            }
        });
        //点击关闭按钮
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEventListener != null) {
                    mEventListener.onClose();
                }
            }
        });
    }

    /**
     * 显示悬浮窗
     */
    public void showFloatingWindowView(Context context) {
        // Needs setLiveFromPc to have run first, or the window is added with width and height 0.
        // The touch listener is attached only here because onTouch uses the mWindowManager and
        // mFloatParams set in this method.
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mFloatParams = getParams();
        mContentView.setOnTouchListener(this);
        // FloatingWindowService calls this at most once while showing, guarded by its isShowing
        // flag.
        mWindowManager.addView(mContentView, mFloatParams);
    }

    /**
     * 获取参数
     *
     * @return
     */
    private WindowManager.LayoutParams getParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        final int windowsParams;
        // API 26+ needs TYPE_APPLICATION_OVERLAY for app overlay windows; older versions use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowsParams = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowsParams = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.type = windowsParams;
        // Touches outside the window and key input go to whatever is underneath, so the overlay
        // never takes focus from the screen behind it.
        int flag = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL //不影响后面事件
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE //不获取焦点
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        params.flags = flag;
        // 不设置这个弹出框的透明遮罩显示为黑色
        params.format = PixelFormat.TRANSLUCENT;
        //window width
        params.width = maxWidth;
        //window height
        params.height = maxHeight;
        //start layout by top-left point,default center
        params.gravity = Gravity.LEFT | Gravity.TOP;
        // With top-left gravity, x and y are offsets from the screen's top-left corner, the same
        // frame that onTouch clamps in.
        params.x = initX;
        params.y = initY;
        return params;
    }

    /**
     * Raw position of the previous touch event, updated after every move so each move applies only
     * the new delta.
     */
    int mTouchStartX = 0;
    int mTouchStartY = 0;
    /**
     * Raw position of ACTION_DOWN, kept for the whole gesture to measure total travel for the drag
     * test.
     */
    int mStartX = 0;
    int mStartY = 0;

    /**
     * True once the current gesture has travelled 5 px or more from its start on either axis.
     */
    boolean isMove = false;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // The window movement and the test that tells a drag from a tap use raw screen coordinates.

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isMove = false;
                mTouchStartX = (int) motionEvent.getRawX();
                mTouchStartY = (int) motionEvent.getRawY();
                mStartX = mTouchStartX;
                mStartY = mTouchStartY;
                break;
            case MotionEvent.ACTION_MOVE:
                //绝对坐标位置，无论开始位置是在屏幕的左上角、下面中部还是右上角，后者出来的值都一样
                final int nowRawXLocation = (int) motionEvent.getRawX();
                final int nowRawYLocation = (int) motionEvent.getRawY();
                Log.i("pq", "now:x=" + nowRawXLocation + "y=" + nowRawYLocation);
                // Example: previous event at (500, 800), now at (520, 790), so the window shifts
                // by +20 and -10 and is then clamped to the drag limits.
                final int moveX = nowRawXLocation - mTouchStartX;
                final int moveY = nowRawYLocation - mTouchStartY;
                Log.i("pq", "start:x=" + mTouchStartX + "y=" + mTouchStartY);
                mFloatParams.x += moveX;
                mFloatParams.y += moveY;
                if (mFloatParams.x < 0) {
                    mFloatParams.x = 0;
                }

                if (mFloatParams.x > maxDragX) {
                    mFloatParams.x = maxDragX;
                }
                if (mFloatParams.y < 0) {
                    mFloatParams.y = 0;
                }

                if (mFloatParams.y > maxDragY) {
                    mFloatParams.y = maxDragY;
                }
                Log.i("pq", "move:x=" + moveX + "y=" + moveY);
                Log.i("pq", "moveAfter:x=" + mFloatParams.x + "y=" + mFloatParams.y);
                mWindowManager.updateViewLayout(mContentView, mFloatParams);
                //重新复制
                mTouchStartX = nowRawXLocation;
                mTouchStartY = nowRawYLocation;

                //先获取之前的移动距离
                final float xDistance = nowRawXLocation - mStartX;
                final float yDistance = nowRawYLocation - mStartY;
                // Example: down at (500, 800) and a move to (503, 802) leave isMove false, so it
                // is still a tap; reaching (506, 802) sets it true.
                if (Math.abs(xDistance) >= 5 || Math.abs(yDistance) >= 5) {
                    isMove = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        // Returning true consumes the event so the view's own click handling does not run. After a
        // drag the ACTION_UP is consumed too and no click fires, while a tap returns false and the
        // content view's click listener runs.
        return isMove;

    }

    public void dismiss() {
        // mContext is cleared at the end, so a second call returns here.
        if (mContext == null) {
            return;
        }
        WindowManager windowManager = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE));
        if (windowManager != null && mContentView != null) {
            // The view is removed only while it has a parent, that is, while it is still added as
            // a window.
            if (mContentView.getParent() != null) {
                windowManager.removeView(mContentView);
            }
        }
        if (mLiveContainer != null) {
            mLiveContainer.removeAllViews();
        }
        mContext = null;
    }

    /**
     * 添加视频view
     *
     * @param videoViewList
     */
    public void addVideoView(List<RCRTCVideoView> videoViewList) {
        // A null or empty list leaves the video views already shown in place.
        if (videoViewList != null && videoViewList.size() > 0) {
            mLiveContainer.removeAllViews();
            for (int i = 0; i < videoViewList.size(); i++) {
                RCRTCVideoView videoView = videoViewList.get(i);
                // A view can have only one parent, so each video view is detached from its old
                // container before it is added here.
                ViewGroup viewGroup = (ViewGroup) videoView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(videoView);
                }
                // 设置 view 显示位置及尺寸
                RelativeLayout.LayoutParams displayView = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                displayView.addRule(RelativeLayout.CENTER_IN_PARENT);
                //设置不同直播的
                videoView.setScalingType(isLiveFromPc ? RendererCommon.ScalingType.SCALE_ASPECT_FIT : RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                mLiveContainer.addView(videoView, displayView);
            }
        }
    }

    /***
     * 设置app到app的根部
     */
    public void setTopApp(Context context) {
        // In the background, the first of at most 100 running tasks whose top activity belongs to
        // this package is moved to the front. In the foreground, the current activity from
        // AppManager is finished instead.
        if (AppUtils.isApplicationInBackground(context)) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = null;
            if (manager != null) {
                taskInfoList = manager.getRunningTasks(100);
            }
            if (taskInfoList != null) {
                for (ActivityManager.RunningTaskInfo task : taskInfoList) {
                    if (task.topActivity != null) {
                        // find the task that represents the top activity and...
                        if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                            //...move it to the front
                            manager.moveTaskToFront(task.id, 0);
                            return;
                        }
                    }
                }
            }
        } else {
            final Activity activity = AppManager.Companion.getInstance().currentActivity();
            if (activity != null) {
                activity.finish();
            }
        }

    }


    /**
     * 事件回调接口
     */
    public interface OnEventListener {
        /**
         * 点击关闭
         */
        void onClose();
    }

}
