/*
 * Shared app constants: intent extra and preference keys, focus status codes, the page size used
 * for lists, payment result codes, and the client role string.
 */
package com.galvinex.base.constanst;

import com.galvinex.base.common.BaseApplication;

public class Constants {

    public static String COMMON_EXTRA_KEY = "memo";

    public static final String COLEXIUAPPA = "COLEXIUAPPA";

    public static final String WHITE_BOARD_ORIENTATION = "WHITE_BOARD_ORIENTATION";

    public static final int STUDENT_FOCUS_TEACHER_STATUS_NORMAL = 0;
    public static final int STUDENT_FOCUS_TEACHER_STATUS_FOLLOW = 1;

    public static final String MAIN_PAGE_SELECT_POTION_KEY = "select_position";

    /**
     * Evaluated once, when the class is first initialized, from BaseApplication's client check, so
     * it stays "teacher" or "student" for as long as the class is loaded.
     */
    public static final String CLIENT = BaseApplication.Companion.isTeacherClient() ? "teacher" : "student";

    public static final String ON_LIVING_TAG = "1";

    public static final int DEFAULT_DATA_SIZE = 10;

    public static final int PAY_SUCCESS = 1;
    public static final int PAY_ERROR_BY_NOT_INSTALL = 2;
    public static final int PAY_ERROR = 3;
    public static final int PAY_CANCEL = 4;

    public static String HEADSET_PLUE_TAG = "";
}
