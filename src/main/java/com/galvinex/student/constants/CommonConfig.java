/*
 * Holds a mutable static home-splash flag and forwards the award-dialog completion check to
 * UserHelper.
 */
package com.galvinex.student.constants;

import com.galvinex.usercenter.helper.UserHelper;

public class CommonConfig {

    // 首页是否展示闪屏页
    public static boolean isShowHomeFlashPage = true;


    public static boolean getTodayShowAwardIsCompleted() {
        return UserHelper.getShowAwardDialogTipIsCompleted();
    }
}
