/*
 * Click handler that opens this app's system settings page through PermissionUtils, using the
 * live-room activity given at construction.
 */
package com.galvinex.student.ui.live;

import android.view.View;

import com.galvinex.base.utils.PermissionUtils;

/**
 * 跳转到应用设置页面
 */
class OpenSettingClickListener implements View.OnClickListener {
    final LiveRoomActivity activity;

    OpenSettingClickListener(final LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PermissionUtils.toSelfSetting(activity);
    }
}
