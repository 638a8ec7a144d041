/*
 * A PopupWindow that can dim the activity behind it while it shows. Builder gathers the settings,
 * and create applies them to a new window with a transparent background and hands the content view
 * to the ViewInterface. showAtLocation and the four-argument showAsDropDown set the host window's
 * alpha to backGroundLevel, and dismiss puts it back to 1. Only an Activity context has a window
 * to change, so other contexts show the popup without dimming.
 */
package com.galvinex.base.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built by {@link Builder}: a content view, its size, an animation, whether a touch
 * outside closes it, and how much the activity behind it is darkened while it shows.
 */
public class CommonPopupWindow extends PopupWindow {

    private final Context context;
    /**
     * The host window's alpha while the popup shows; 1 leaves it unchanged.
     */
    private float backGroundLevel = 1.0f;

    private CommonPopupWindow(Context context) {
        this.context = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores the full alpha after dismissing, so the activity does not stay darkened.
        setWindowAlpha(1.0f);
    }

    private void setWindowAlpha(float alpha) {
        // A non-Activity context has no window here to change, so alpha calls do nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    /** Gives the caller the content view to hook up. */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int width;
        private int height;
        /**
         * -1 means no animation was set, and the PopupWindow keeps its default.
         */
        private int animationStyle = -1;
        private boolean outsideTouchable = true;
        private float backGroundLevel = 1.0f;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /** 0 (black) to 1 (unchanged): the alpha of the activity's window while the popup shows. */
        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(context);
            popupWindow.setContentView(view);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            // A transparent background, so only the content view is visible.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(outsideTouchable);
            // The same flag makes the popup focusable. A popup that cannot be closed from outside
            // also takes no focus.
            popupWindow.setFocusable(outsideTouchable);
            popupWindow.backGroundLevel = backGroundLevel;
            if (listener != null && view != null) {
                // The second argument is always 0 here, so the ViewInterface has to work from the
                // view it receives.
                listener.getChildView(view, 0);
            }
            return popupWindow;
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The dim is applied after the popup is shown. For example, a level of 0.5 leaves the
        // activity window at half opacity until dismiss.
        setWindowAlpha(backGroundLevel);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // Same dim as showAtLocation, for drop-down placement.
        setWindowAlpha(backGroundLevel);
    }
}
