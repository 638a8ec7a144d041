/*
 * Lays out RTC video views in one RelativeLayout and shows a loading overlay until a first frame
 * is drawn. Each update clears the container, adds every view in the given list full-size and
 * centred, hooks each view's first-frame event to hide the overlay, and, when asked, adds the
 * overlay on top and starts an 8-second timer that turns it into a retry prompt. The retry click
 * comes in through setRetryClickListener; release frees the last list's views and onRelease
 * cancels the pending timer.
 */
package com.galvinex.student.widgets.helper;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.api.stream.view.RCRTCRendererEventsListener;
import cn.rongcloud.rtc.core.RendererCommon;

import com.galvinex.base.utils.SizeUtils;
import com.galvinex.student.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class VideoViewManager {
    private static final String TAG = "VideoViewManager";
    /**
     * The list given to the last update, kept as the same reference; release and getAllVideoViews
     * both read it.
     */
    ArrayList<RCRTCVideoView> arrayListVideoView;
    private RelativeLayout flSurfaceContainer;
    private Map<String, RCRTCVideoView> linkedHashMap = new LinkedHashMap<>();
    private boolean isFullScreen = false;
    private int mainScreenPosition = 0;
    private int otherVideoViewMaxWidth = 0;
    private int otherVideoViewMaxHeight = 0;
    //Loading View
    private View mStatusView;
    private ProgressBar mPbLoading;
    private TextView mTvLoading;
    private TextView mTvLiveStatusTipText;
    private TextView mTvRetry;
    /**
     * Milliseconds the loading overlay waits for a first frame before it switches to the retry
     * prompt.
     */
    private static final int MAX_WAIT_RENDER_TIME = 8 * 1000;
    int mWidth;
    int mHeight;

    /**
     * The overlay is inflated once here and reused by every update, so setRetryClickListener works
     * at any time after construction.
     */
    public VideoViewManager(RelativeLayout flSurfaceContainer, int width, int height) {
        this.flSurfaceContainer = flSurfaceContainer;
        mWidth = width;
        mHeight = height;
        otherVideoViewMaxWidth = SizeUtils.dp2px(100);
        otherVideoViewMaxHeight = SizeUtils.dp2px(57);
        initStatusView();
    }

    private void initStatusView() {
        mStatusView = LayoutInflater.from(flSurfaceContainer.getContext())
                .inflate(R.layout.view_live_video_status_layout, flSurfaceContainer, false);
        mPbLoading = mStatusView.findViewById(R.id.pb_loading);
        mTvLoading = mStatusView.findViewById(R.id.tv_loading);
        mTvLiveStatusTipText = mStatusView.findViewById(R.id.tv_live_status_tip_text);
        mTvRetry = mStatusView.findViewById(R.id.tv_retry);
    }

    public void update(ArrayList<RCRTCVideoView> currentList, boolean isPc, boolean isShowLoading) {
        Log.i("pq", "update" + currentList.size());
        Log.i("pq", "mainScreenPosition" + mainScreenPosition);
        arrayListVideoView = currentList;
        mainScreenPosition = mainScreenPosition;
        int index = 0;
        final int fullScreenSize = currentList.size();
        // Also detaches the status overlay, so showLoadStatus can add it again without it already
        // having a parent.
        flSurfaceContainer.removeAllViews();
        for (int i = 0; i < fullScreenSize; i++) {
            RelativeLayout.LayoutParams layoutParams;
            layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            if (index >= arrayListVideoView.size()) {
                break;
            }
            RCRTCVideoView videoView = arrayListVideoView.get(i);
            // The first frame of any view in the list hides the overlay and cancels the retry
            // timer.
            videoView.setRendererEventsListener(new RCRTCRendererEventsListener() {

                @Override
                public void onFirstFrame() {
                    Log.i("pq", "视频第一帧渲染");
                    //首帧渲染后隐藏加载状态
                    hideStatusView();
                }

            });
            // PC streams are fitted whole inside the container; other streams are scaled to fill
            // it and may be cropped.
            videoView.setScalingType(
                    isPc
                            ? RendererCommon.ScalingType.SCALE_ASPECT_FIT
                            : RendererCommon.ScalingType.SCALE_ASPECT_FILL);
            flSurfaceContainer.addView(videoView, layoutParams);
            index++;
        }
        // Runs after the loop, so the overlay is added last and draws above the video views.
        if (isShowLoading) {
            showLoadStatus();
        }
    }

    public void setRetryClickListener(View.OnClickListener retryClickListener) {
        if (mTvRetry != null) {
            mTvRetry.setOnClickListener(retryClickListener);
        }
    }

    /**
     * 隐藏状态视图
     */
    private void hideStatusView() {
        if (mStatusView == null) {
            return;
        }
        // Cancelling the timer first stops a late timeout from bringing the retry prompt back
        // after a frame has shown.
        mStatusView.removeCallbacks(mRunnable);
        // Posting through the view runs the visibility change on the UI thread, whatever thread
        // reports the frame.
        mStatusView.post(new Runnable() {
            @Override
            public void run() {
                if (mStatusView != null) {
                    mStatusView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 显示加载状态
     */
    private void showLoadStatus() {
        if (mStatusView == null) {
            return;
        }
        // Only called from update after removeAllViews, which leaves the overlay without a parent;
        // adding it while still attached would throw.
        flSurfaceContainer.addView(mStatusView);
        mStatusView.setVisibility(View.VISIBLE);
        mPbLoading.setVisibility(View.VISIBLE);
        mTvLoading.setVisibility(View.VISIBLE);
        mTvLiveStatusTipText.setVisibility(View.GONE);
        mTvRetry.setVisibility(View.GONE);
        //超时未渲染首帧则显示重试
        mStatusView.postDelayed(mRunnable, MAX_WAIT_RENDER_TIME);

    }

    /**
     * 显示重试状态
     */
    private void showRetryStatus() {
        if (mStatusView == null) {
            return;
        }
        mStatusView.setVisibility(View.VISIBLE);
        mPbLoading.setVisibility(View.GONE);
        mTvLoading.setVisibility(View.GONE);
        mTvLiveStatusTipText.setVisibility(View.VISIBLE);
        mTvRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Scheduled by showLoadStatus and cancelled by hideStatusView and onRelease; if it runs, the
     * overlay changes from loading to retry.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            showRetryStatus();
        }
    };

    /**
     * Does nothing before the first update or after an update with an empty list; it does not
     * cancel the retry timer, which is onRelease's job.
     */
    public void release() {
        if (arrayListVideoView == null || arrayListVideoView.size() == 0) {
            return;
        }
        for (RCRTCVideoView element : arrayListVideoView) {
            element.release();
        }
    }

    /**
     * Returns the list given to the last update, not a copy, or null before any update.
     */
    public ArrayList<RCRTCVideoView> getAllVideoViews() {
        return arrayListVideoView;
    }


    public void setIsNeedFillScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    /**
     * Only cancels the pending retry timer; the video views stay unreleased until release is
     * called.
     */
    public void onRelease() {
        if (mStatusView != null && mRunnable != null) {
            mStatusView.removeCallbacks(mRunnable);
        }
    }
}
