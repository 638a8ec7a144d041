/*
 * Upload type codes and the storage bucket name each one maps to.
 */
package com.galvinex.base.constanst;

public class UploadConstants {

    public static final String BUCKET_NAME_IM = "i-m";
    public static final String BUCKET_NAME_HOMEWORK = "homework";
    public static final String BUCKET_NAME_DAYA = "daya";

    public static final int UPLOAD_TYPE_HOMEWORK = 0;
    public static final int UPLOAD_TYPE_IM = 1;
    public static final int UPLOAD_TYPE_OTHER = 2;

    /**
     * Type 0 gives "homework" and type 1 gives "i-m"; any other int, including UPLOAD_TYPE_OTHER
     * (2) or a negative value, falls through to "daya".
     */
    public static String getBucketNameByType(int type) {
        if (type == UPLOAD_TYPE_HOMEWORK) {
            return BUCKET_NAME_HOMEWORK;
        } else if (type == UPLOAD_TYPE_IM) {
            return BUCKET_NAME_IM;
        } else {
            return BUCKET_NAME_DAYA;
        }
    }

}
