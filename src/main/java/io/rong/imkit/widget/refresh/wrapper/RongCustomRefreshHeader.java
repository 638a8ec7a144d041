/*
 * Supplies a pull-to-refresh header view that shows a looping Lottie animation and reacts to state
 * changes reported by the refresh layout. Every constructor ends in init, which inflates the
 * layout and prepares the animation hidden. onStateChanged drives the view: pulling down starts
 * playback and shows it, a cancelled pull stops it, and the None state rewinds it to the start.
 * onFinish stops it and asks for a delay before the header retracts. Drag and release callbacks
 * only log their values, and several other interface hooks are empty.
 */
package io.rong.imkit.widget.refresh.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.galvinex.base.R;
import com.galvinex.base.utils.LogUtils;

import io.rong.imkit.widget.refresh.api.RefreshHeader;
import io.rong.imkit.widget.refresh.api.RefreshKernel;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imkit.widget.refresh.constant.SpinnerStyle;

public class RongCustomRefreshHeader extends FrameLayout implements RefreshHeader {

    private LottieAnimationView mViewAnim;

    public RongCustomRefreshHeader(Context context) {
        // Passes no attributes to the two-argument constructor, so every construction path reaches
        // init.
        this(context, null);
    }

    public RongCustomRefreshHeader(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor.
        this(context, attrs, -1);
    }

    public RongCustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so getContext and findViewById work on the constructed FrameLayout.
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's views directly as children of the
        // header.
        LayoutInflater.from(getContext()).inflate(R.layout.view_custom_refresh_header_layout, this);
        mViewAnim = findViewById(R.id.view_anim);
        // Loads the animation from an assets path. Looping keeps it playing until it is cancelled,
        // and GONE hides it until a pull begins.
        mViewAnim.setAnimation("lottie/refresh_anim.json");
        mViewAnim.loop(true);
        mViewAnim.setVisibility(View.GONE);
    }

    @Override
    public View getView() {
        // The header is its own view, so it returns itself.
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only logs the drag progress; the animation is not tied to percent or offset.
        LogUtils.i("pq", "onMoving isDragging:" + isDragging + "\npercent:" + percent + "\noffset:" + offset + "\nheight:" + height + "\nmaxDragHeight:" + maxDragHeight);
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        LogUtils.i("pq", "onReleased height:" + height + "\nmaxDragHeight:" + maxDragHeight);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Stops and clears the animation but leaves the view visible; the rewind to frame zero
        // happens only when the state returns to None.
        if (mViewAnim != null) {
            mViewAnim.cancelAnimation();
            mViewAnim.clearAnimation();
        }
        LogUtils.i("pq", "onFinish");
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
                LogUtils.i("pq", "None");
                // Rewinds to the first frame so the next pull plays the animation from the
                // beginning.
                mViewAnim.setFrame(0);
                mViewAnim.setProgress(0);
                break;
            case PullDownToRefresh:
                LogUtils.i("pq", "PullDownToRefresh");
                // Playback starts before the view is shown, and the same loop continues through
                // release and refreshing until onFinish or a cancel stops it.
                playAnim();
                mViewAnim.setVisibility(VISIBLE);
                break;
            case PullDownCanceled:
                //没有松开刷新之前就释放了
                if (mViewAnim != null) {
                    // Stops playback but keeps the view visible at its current frame; the rewind
                    // happens in the None branch.
                    clearAnim();
                }
                LogUtils.i("pq", "PullDownCanceled");
                break;
            case ReleaseToRefresh:
                LogUtils.i("pq", "ReleaseToRefresh");
                // Only makes the view visible; playback relies on having been started when
                // PullDownToRefresh was entered.
                mViewAnim.setVisibility(VISIBLE);
                break;
            case Refreshing:
                //正在刷新
                LogUtils.i("pq", "Refreshing");
                break;
            case RefreshReleased:
                //刷新的时释放
                LogUtils.i("pq", "RefreshReleased");
                break;
            case RefreshFinish:
                //刷新完成
                LogUtils.i("pq", "RefreshFinish");
                break;
            default:
                break;
        }
    }

    /**
     * Null-guarded wrapper around playAnimation.
     */
    private void playAnim() {
        if (mViewAnim != null) {
            mViewAnim.playAnimation();
        }
    }

    /**
     * Uses the same stop sequence as onFinish: cancelAnimation halts playback, and clearAnimation
     * clears any view animation.
     */
    private void clearAnim() {
        if (mViewAnim != null) {
            mViewAnim.cancelAnimation();
            mViewAnim.clearAnimation();
        }
    }

}
