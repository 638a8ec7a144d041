/*
 * Holds shared string constants. They cover key names for page, empty-state, login, token and
 * phone values, the four verify-code type values REGISTER, LOGIN, PASSWD and BANK, and the two
 * gender codes.
 */
package com.galvinex.usercenter.constants;

public class UserConstants {
    public static final String EMPTY_ICON_RESID = "empty_icon_resid";
    public static final String PAGE_ERROR_TEXT = "page_error_text";
    public static final String PAGE_TITLE = "page_title";
    public static final String EMPTY_BTN_TEXT = "empty_btn_text";

    public static final String LOGIN_STATUS = "login_status";
    public static final String LOGIN_STATUS_SUCCESS = "login_success";
    public static final String TEMP_TOKEN = "temp_token";

    public static final String LOGIN_ITEM = "login_item";

    public static final String PHONE_NUM_KEY = "phone_num_key";

    public static final String SEND_VERIFY_CODE_TYPE_REGISTER = "REGISTER";
    public static final String SEND_VERIFY_CODE_TYPE_LOGIN = "LOGIN";
    public static final String SEND_VERIFY_CODE_TYPE_PASSWD = "PASSWD";
    public static final String SEND_VERIFY_CODE_TYPE_BANK = "BANK";

    /**
     * Gender codes are strings, which matches the String gender of UserInfo. SetDetailBean stores
     * gender as an int, so comparing the two needs a conversion.
     */
    public static final String GENDER_TYPE_MALE = "1";
    public static final String GENDER_TYPE_FEMALE = "0";
}
