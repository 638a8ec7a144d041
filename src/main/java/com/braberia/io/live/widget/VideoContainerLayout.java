/*
 * Holds a single video surface from the RTC library, sized from the frame's rotated width and
 * height and centered. addView reads the screen size, adds the view with params from
 * getBigContainerParams, and registers a size listener. That listener removes the view and adds it
 * again, so the params are recomputed for the new frame size. removeAllViews unregisters the
 * listener first, and addView then registers a fresh one.
 */
package com.braberia.io.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.core.RendererCommon;

import com.galvinex.base.utils.UiUtils;

public class VideoContainerLayout extends RelativeLayout {

	private final String TAG = VideoContainerLayout.class.getSimpleName();
	private Context context;

	/**
	 * Static, so setIsNeedFillScrren on any instance changes the sizing of every instance.
	 */
	private static boolean isNeedFillScrren = false;//是否适应屏幕(全屏)
	private int screenHeight;
	private int screenWidth;

	private final int mMaxHeightAtRatio16_9;

	SurfaceView currentView;

	public VideoContainerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		mMaxHeightAtRatio16_9 = UiUtils.getMaxHeightAtRatio16_9(getContext());
	}

	/**
	 * The view must be an RCRTCVideoView, because of the casts. The screen size is read again on
	 * every call, so rotation is picked up when the view is re-added.
	 */
	public void addView(final SurfaceView videoView) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		screenWidth = wm.getDefaultDisplay().getWidth();
		screenHeight = wm.getDefaultDisplay().getHeight();
		Log.i(TAG, "---xx-- add view " + videoView.toString() + " Height: "
				+ ((RCRTCVideoView) videoView).rotatedFrameHeight + " Width: "
				+ ((RCRTCVideoView) videoView).rotatedFrameWidth);
		super.addView(videoView, getBigContainerParams((RCRTCVideoView) videoView));
		currentView = videoView;

		((RCRTCVideoView) videoView).setOnSizeChangedListener(new RCRTCVideoView.OnSizeChangedListener() {
			@Override
			public void onChanged(RCRTCVideoView.Size size) {
				try {
					removeAllViews();
					Log.i(TAG, "---xx-- change view " + videoView.toString() + " Height: "
							+ ((RCRTCVideoView) videoView).rotatedFrameHeight + " Width: "
							+ ((RCRTCVideoView) videoView).rotatedFrameWidth);

					VideoContainerLayout.this.addView(videoView);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * A zero frame dimension means the frame size is not known yet, so MATCH_PARENT is used. In
	 * portrait, the width is the maximum 16:9 height times width over height. For example, 1000
	 * with a 720x1280 frame gives about 562. Landscape always fills in both directions. Fill mode
	 * uses the screen height, so a 1920 height with a 1280x720 frame gives about 3413, wider than
	 * the screen.
	 */
	private RelativeLayout.LayoutParams getBigContainerParams(RCRTCVideoView videoView) {
		RelativeLayout.LayoutParams params;
		if (!isNeedFillScrren) {
			if (screenHeight > screenWidth) {
				// 竖屏：按16:9下的最大高度计算宽度
				int width;
				if (videoView.rotatedFrameHeight == 0 || videoView.rotatedFrameWidth == 0) {
					width = RelativeLayout.LayoutParams.MATCH_PARENT;
				} else {
					width = (int) (mMaxHeightAtRatio16_9 * videoView.rotatedFrameWidth / videoView.rotatedFrameHeight);
				}
				params = new LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT);
			} else {
				// 横屏 宽高铺满
				if (videoView.rotatedFrameWidth != 0 && videoView.rotatedFrameHeight != 0
						&& screenWidth * videoView.rotatedFrameWidth / videoView.rotatedFrameHeight <= screenWidth) {
					int hfactWidth = screenHeight * videoView.rotatedFrameWidth / videoView.rotatedFrameHeight;
				}
				params = new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			}
		} else {
			int width = 0;
			if (videoView.rotatedFrameHeight == 0 || videoView.rotatedFrameWidth == 0) {
				width = RelativeLayout.LayoutParams.MATCH_PARENT;
			} else {
				width = screenHeight * (int) videoView.rotatedFrameWidth / (int) videoView.rotatedFrameHeight;
			}
			params = new LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT);
		}
		// Aspect fill crops the frame to cover the box instead of letterboxing it.
		videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
		params.addRule(CENTER_IN_PARENT);
		Log.i("pq", "width:" + params.width);
		Log.i("pq", "height:" + params.height);
		return params;
	}

	public void setIsNeedFillScrren(boolean isNeedFillScrren) {
		this.isNeedFillScrren = isNeedFillScrren;
	}

	@Override
	public void removeAllViews() {
		// The listener is detached first so that the outgoing view no longer triggers rebuilds of
		// this container.
		if (currentView != null) {
			((RCRTCVideoView) currentView).setOnSizeChangedListener(null);
		}
		super.removeAllViews();
	}
}
