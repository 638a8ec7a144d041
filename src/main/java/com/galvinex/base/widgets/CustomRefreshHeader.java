/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a looping Lottie animation loaded from
 * assets. The animation starts hidden. onStateChanged shows and plays it when pulling begins,
 * stops it when the pull is cancelled and rewinds it to its first frame when the layout goes idle,
 * and onFinish stops it when a refresh ends. The other callbacks only log or do nothing.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.galvinex.base.R;
import com.galvinex.base.utils.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CustomRefreshHeader extends FrameLayout implements RefreshHeader {

    private LottieAnimationView mViewAnim;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_custom_refresh_header_layout, this);
        mViewAnim = this.findViewById(R.id.view_anim);
        // The path is resolved inside the app's assets folder.
        mViewAnim.setAnimation("lottie/refresh_anim.json");
        mViewAnim.loop(true);
        //默认不显示动画
        mViewAnim.setVisibility(GONE);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    public View getView() {
        return this;
    }

    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move together with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        LogUtils.i("pq", "onMoving isDragging:" + isDragging + "\npercent:" + percent + "\noffset:" + offset + "\nheight:" + height + "\nmaxDragHeight:" + maxDragHeight);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        LogUtils.i("pq", "onReleased height:" + height + "\nmaxDragHeight:" + maxDragHeight);

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (mViewAnim != null) {
            mViewAnim.cancelAnimation();
            mViewAnim.clearAnimation();
        }
        LogUtils.i("pq", "onFinish");
        // The refresh layout waits this many milliseconds after the refresh ends before closing
        // the header.
        return 500;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
                LogUtils.i("pq", "None");
                // Setting both the frame and the progress rewinds the animation, so the next pull
                // plays from the beginning.
                mViewAnim.setFrame(0);
                mViewAnim.setProgress(0);
                break;
            case PullDownToRefresh:
                LogUtils.i("pq", "PullDownToRefresh");
                // The animation keeps looping from here, and later states only change its
                // visibility or stop it.
                playAnim();
                mViewAnim.setVisibility(VISIBLE);
                break;
            case PullDownCanceled:
                if (mViewAnim != null) {
                    clearAnim();
                }
                LogUtils.i("pq", "PullDownCanceled");
                break;
            case ReleaseToRefresh:
                LogUtils.i("pq", "ReleaseToRefresh");
                // Playback already started at PullDownToRefresh, so this state only makes sure the
                // view is shown.
                mViewAnim.setVisibility(VISIBLE);
                break;
            case Refreshing:
                LogUtils.i("pq", "Refreshing");
                break;
            case RefreshReleased:
                LogUtils.i("pq", "RefreshReleased");
                break;
            case RefreshFinish:
                LogUtils.i("pq", "RefreshFinish");
                break;
            default:
                break;
        }
    }

    private void playAnim() {
        if (mViewAnim != null) {
            mViewAnim.playAnimation();
        }
    }

    private void clearAnim() {
        if (mViewAnim != null) {
            mViewAnim.cancelAnimation();
            mViewAnim.clearAnimation();
        }
    }
}
