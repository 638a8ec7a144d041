/*
 * Pairs a filter value with its display label; the sole constructor sets both.
 */
package com.galvinex.student.bean;

public class CourseFilterStatusBean {
    public String value;
    public String showText;

    public CourseFilterStatusBean(String value, String showText) {
        this.value = value;
        this.showText = showText;
    }

}
