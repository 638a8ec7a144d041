/*
 * Status strings a course homework item can carry, from not yet committed to reviewed; COMMIT and
 * NOTREVIEW both mark work awaiting review.
 */
package com.galvinex.base.constanst;

public class HomeWorkConstants {

    /**
     * 未提交--待完成
     */
    public static final String COURSE_HOMEWORK_UN_COMMIT = "NOTCOMMIT";

    /**
     * 已提交--待点评
     */
    public static final String COURSE_HOMEWORK_COMMIT = "COMMIT";
    /**
     * 未点评--待点评
     */
    public static final String COURSE_HOMEWORK_NOTREVIEW = "NOTREVIEW";
    /**
     * 已点评--已点评
     */
    public static final String COURSE_HOMEWORK_REVIEWED = "REVIEWED";
}
