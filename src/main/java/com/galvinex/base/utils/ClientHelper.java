/*
 * Returns "TEACHER" or "STUDENT" as the client type, chosen from BaseApplication's teacher-client
 * flag.
 */
package com.galvinex.base.utils;

import com.galvinex.base.common.BaseApplication;

public class ClientHelper {

    public static final String STUDENT_CLIENT_TYPE = "STUDENT";
    public static final String TEACHER_CLIENT_TYPE = "TEACHER";

    public static String getClientType() {
        return BaseApplication.Companion.isTeacherClient() ? TEACHER_CLIENT_TYPE : STUDENT_CLIENT_TYPE;
    }
}
