/*
 * Inflates a layout into a CommonPopupWindow and shows it centered, at the top or bottom of an
 * activity's window, or dropped down from an anchor view. It then hands the inflated root and the
 * window to a ShowListener so the caller can bind the contents. The two createPopupWindow variants
 * use wrap-content size with a 0.5 background level. createNoBackPopupWindow uses caller-given
 * size, TopAnimation and no background level. Every show method calls onShow only after the window
 * is displayed.
 */
package com.galvinex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galvinex.base.R;
import com.galvinex.base.widgets.CommonPopupWindow;

public class PopupUtil {
    /**
     * 显示默认tab  居中显示
     *
     * @param createViewId 布局id
     */
    public static void showInCenter(Activity activity, int createViewId, ShowListener showListener) {
        // Inflated with the application context from Utils.getApp() and a null root, so the
        // layout's root LayoutParams are not applied. The activity serves only to build the window
        // and to supply the decor view as parent.
        View view = LayoutInflater.from(Utils.getApp()).inflate(createViewId, null);
        PopupWindow popupWindow = createPopupWindow(view, activity, true);
        // The activity's decor view supplies the window for showAtLocation; Gravity.CENTER with a
        // 0,0 offset places the popup in the middle of that window.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        // The listener is dereferenced without a null check, so a null listener throws after the
        // popup is already showing.
        showListener.onShow(view, popupWindow);
    }

    /**
     * 显示默认tab  居中显示
     *
     * @param createViewId 布局id
     */
    public static void showInCenter(Activity activity, int createViewId, int animationStyle, ShowListener showListener) {
        View view = LayoutInflater.from(Utils.getApp()).inflate(createViewId, null);
        // The same as the three-argument version, except that the caller's animationStyle is
        // passed to the builder.
        PopupWindow popupWindow = createPopupWindow(view, activity, animationStyle, true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        showListener.onShow(view, popupWindow);
    }

    /**
     * 显示默认tab  居底部显示
     *
     * @param createViewId 布局id
     */
    public static void showInBottom(Activity activity, int createViewId, ShowListener showListener) {
        View view = LayoutInflater.from(Utils.getApp()).inflate(createViewId, null);
        PopupWindow popupWindow = createPopupWindow(view, activity, true);
        // Gravity.BOTTOM with zero offsets pins the popup to the bottom edge of the activity
        // window.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        showListener.onShow(view, popupWindow);
    }


    /**
     * 显示默认tab  居顶部显示
     *
     * @param createViewId 布局id
     */
    public static void showInTop(Activity activity, int createViewId, ShowListener showListener) {
        View view = LayoutInflater.from(Utils.getApp()).inflate(createViewId, null);
        PopupWindow popupWindow = createPopupWindow(view, activity, true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);


        showListener.onShow(view, popupWindow);
    }


    /**
     * 在anchor下方下拉显示
     *
     * @param createViewId 布局id
     */
    public static void showInDrop(Context activity, int createViewId, View anchor, ShowListener showListener) {
        // Inflated with the given context rather than the application context, unlike the
        // centered, top and bottom variants.
        View view = LayoutInflater.from(activity).inflate(createViewId, null);

        // Match-parent width and height with outside dismissal enabled; no dimming is applied
        // because the no-background builder is used.
        PopupWindow popupWindow = createNoBackPopupWindow(view, activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.showAsDropDown(anchor);


        showListener.onShow(view, popupWindow);
    }

    /**
     * 在anchor下方按偏移下拉显示
     *
     * @param createViewId 布局id
     */
    public static void showInDrop(Context activity, int createViewId, View anchor, int x, int y, ShowListener showListener) {
        View view = LayoutInflater.from(activity).inflate(createViewId, null);

        // Wrap-content width and match-parent height. outsideCancel is false, so touching outside
        // does not close this variant.
        PopupWindow popupWindow = createNoBackPopupWindow(view, activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.showAsDropDown(anchor, x, y);


        showListener.onShow(view, popupWindow);
    }

    /**
     * 在anchor下方下拉显示，无背景遮罩
     *
     * @param createViewId 布局id
     */
    public static PopupWindow showInDropWrapNObg(Context activity, int createViewId, View anchor, ShowListener showListener) {
        View view = LayoutInflater.from(activity).inflate(createViewId, null);

        // Returns the window so the caller can dismiss or update it later; it is the only show
        // method that does.
        PopupWindow view1 = createNoBackPopupWindow(view, activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        view1.showAsDropDown(anchor);


        showListener.onShow(view, view1);
        return view1;
    }

    /**
     * 相对anchor在屏幕上的位置按偏移显示，无背景遮罩
     *
     * @param createViewId 布局id
     */
    public static void showInDropWrapNObg(Activity activity, int createViewId, View anchor, int offsetX, int offsetY, ShowListener showListener) {
        View view = LayoutInflater.from(activity).inflate(createViewId, null);

        PopupWindow popupWindow = createNoBackPopupWindow(view, activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // The position is computed from the anchor's screen coordinates. For example, with the
        // anchor at x=500, width 100, offsetX 20, x = 500 - 2*100 + 20 = 320. With the anchor at
        // y=300, height 50, offsetY 10, y = 300 + 50 - 10 = 340. So offsetX moves the popup right
        // and offsetY moves it up.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - anchor.getWidth() * 2 + offsetX,
                location[1] + anchor.getHeight() - offsetY);

        showListener.onShow(view, popupWindow);
    }

    /**
     * 在anchor下方下拉显示，带背景遮罩
     *
     * @param createViewId 布局id
     */
    public static void showInDropWrap(Context activity, int createViewId, View anchor, ShowListener showListener) {
        View view = LayoutInflater.from(activity).inflate(createViewId, null);

        // Uses the dimming builder, so unlike showInDropWrapNObg the background level 0.5 applies
        // while the popup hangs below the anchor.
        PopupWindow view1 = createPopupWindow(view, activity, true);
        view1.showAsDropDown(anchor);


        showListener.onShow(view, view1);
    }

    /**
     * Receives the inflated root and the window once per show, after display; it is the only place
     * where popup contents get bound.
     */
    public interface ShowListener {
        void onShow(View contentView, PopupWindow popupWindow);
    }


    /**
     * 带半透明背景的窗口
     */
    public static PopupWindow createPopupWindow(View view, Context activity, int animator, boolean outsideCancel) {
        // The animator id goes straight to setAnimationStyle, and outsideCancel controls whether
        // outside touches dismiss the window.
        return new CommonPopupWindow.Builder(activity)
                //设置view
                .setView(view)
                //设置宽高
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置点击外部可关闭
                .setOutsideTouchable(outsideCancel)
                //设置动画
                .setAnimationStyle(animator)
                //设置背景色
                .setBackGroundLevel(0.5f)
                //设置点击事件
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                    }
                }).setOutsideTouchable(outsideCancel)
                .create();
    }

    /**
     * 带半透明背景的窗口
     */
    public static PopupWindow createPopupWindow(View view, Context activity, boolean outsideCancel) {
        // The same configuration as the four-argument variant but without setAnimationStyle.
        return new CommonPopupWindow.Builder(activity)
                //设置view
                .setView(view).setOutsideTouchable(outsideCancel)
                //设置宽高
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置背景色
                .setBackGroundLevel(0.5f)
                //设置点击事件
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                    }
                }).setOutsideTouchable(outsideCancel)
                .create();
    }

    /**
     * 无背景遮罩的窗口
     */
    public static PopupWindow createNoBackPopupWindow(View view, Context activity, int pw, int pH, boolean outsideCancel) {
        // No setBackGroundLevel call, so content behind stays undimmed; the animation is always
        // TopAnimation whatever the caller wants.
        return new CommonPopupWindow.Builder(activity)
                //设置view
                .setView(view).setOutsideTouchable(outsideCancel)
                //设置动画
                .setAnimationStyle(R.style.TopAnimation)
                //设置宽高
                .setWidthAndHeight(pw, pH)
                //设置点击事件
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                    }
                }).setOutsideTouchable(outsideCancel)
                .create();
    }
}
