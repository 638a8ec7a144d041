/*
 * Shared constants: preference names, server path groups and other keys, plus getImgCodeApiUrl,
 * which builds the image-code URL for the current client type.
 */
package com.galvinex.base.common;

import com.galvinex.base.data.net.RetrofitFactory;



/**
 * 常量（配置）
 */
public class BaseConstant {

    // SharePreference Name
    public static final String TABLE_PREFS = "Kotlin_mall";
    // SharePreference Key
    public static final String KEY_SP_TOKEN = "token";
    public static final String SERVER_ADDRESS = "https://online.edu.example/";
    public static final String CMS_SERVER = "api-cms/";
    public static final String STUDENT_GROUP = "api-student/";
    public static final String TEACHER_GROUP = "api-teacher/";
    public static final String AUTH_GROUP = "api-auth/";
    public static final String ADMIN_GROUP = "api-admin/";
    public static final String MALL_ADMIN_SERVER = "api-mall-admin/";
    public static final String MALL_PORTAL_SERVER = "api-mall-portal/";
    public static final String IMAGE_VERIFY_CODE_API_URL = "code/getImageCode?phone=";
    public static final String STUDENT_ID = "student_id";
    //检测地址
    public static final String CHECK_ADDRESS = "check_address";

    /**
     * Joins RetrofitFactory.serverAddress(), the teacher or student group and the image-code path.
     * For a server S, a teacher client gets S + "api-teacher/code/getImageCode?phone=", so the
     * caller must append the phone number.
     */
    public static String getImgCodeApiUrl() {

        String server = RetrofitFactory.serverAddress();
        return BaseApplication.Companion.isTeacherClient() ? server + TEACHER_GROUP
                + IMAGE_VERIFY_CODE_API_URL : server + STUDENT_GROUP + IMAGE_VERIFY_CODE_API_URL;
    }
}
