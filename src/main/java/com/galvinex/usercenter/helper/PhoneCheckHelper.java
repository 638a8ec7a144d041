/*
 * Checks phone and password input, showing a short toast through ToastUtil and returning false at
 * the first failed check.
 */
package com.galvinex.usercenter.helper;

import android.text.TextUtils;

import com.galvinex.base.utils.ToastUtil;

public class PhoneCheckHelper {

    public static boolean checkPhoneValidity(String phone) {

        // Only emptiness is tested: null or "" fails, and any non-empty text passes.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.getInstance().showShort("手机号不可为空");
            return false;
        }

        return true;
    }

    public static boolean checkPwdValidity(String pwd, String confirmPwd) {

        // Emptiness is checked before comparing, so the mismatch toast appears only when both
        // fields have text.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd)) {
            ToastUtil.getInstance().showShort("请重新输入密码");
            return false;
        }

        if (!TextUtils.equals(pwd, confirmPwd)) {
            ToastUtil.getInstance().showShort("两次输入密码不一样,请重新输入");
            return false;
        }

        return true;
    }
}
