package com.galvinex.base.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Phone number checks.
 */
public final class PhoneUtils {

    /** A mainland mobile number: 11 digits, starting with 1 and then 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private PhoneUtils() {
    }

    public static boolean isMobile(CharSequence input) {
        return !TextUtils.isEmpty(input) && MOBILE.matcher(input).matches();
    }
}
