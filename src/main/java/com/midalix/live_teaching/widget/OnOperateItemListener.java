package com.midalix.live_teaching.widget;

import android.view.View;

/**
 * Callbacks for operation items: toggle items report their checked state, and buttons report
 * clicks.
 */
public interface OnOperateItemListener {
    /**
     * 选择监听
     * @param compoundButton
     * @param item
     * @param isChecked
     */
    void onCheckedChanged(View compoundButton,OperateItem item, boolean isChecked);

    /**
     * 普通item点击
     * @param view
     * @param item
     */
    void onItemClicked(View view, OperateItem item);
}
