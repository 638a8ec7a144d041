/*
 * Adds a presenter to BaseActivity: it is created and attached in initData, after the loading
 * indicator exists, and detached and cleared in onDestroy. Touches that go down outside the
 * focused EditText also hide the soft keyboard.
 */
package com.galvinex.base.ui.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.galvinex.base.presenter.BasePresenter;

/**
 *   desc   : mvp+viewBinding
 */
public abstract class BaseMVPActivity<V extends ViewBinding, P extends BasePresenter> extends BaseActivity<V>  {

    protected P presenter;

    protected abstract P createPresenter();

    @Override
    public void initData() {
        super.initData();
        //创建P 并绑定 P和V
        presenter = createPresenter();
        // createPresenter may return null; the activity then runs without a presenter.
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑P和V
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * 处理点击空白处关闭键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks the focused view and may hide the keyboard; the event still goes
        // through normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 非按下事件直接交给窗口分发
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Nothing in the window consumed the event, so the activity's own onTouchEvent decides.
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean result = false;
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The EditText's bounds come from getLocationInWindow and are compared with the touch
            // position. A point exactly on an edge counts as outside. E.g. a field at (0,200) of
            // size 300x100: a touch at y=250 keeps the keyboard, y=350 hides it.
            result = !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return result;
    }
}
