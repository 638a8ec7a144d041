package com.galvinex.base.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Dates to and from text; the server writes "yyyy-MM-dd HH:mm:ss".
 */
public final class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final ThreadLocal<Map<String, SimpleDateFormat>> FORMATS =
            ThreadLocal.withInitial(HashMap::new);

    private TimeUtils() {
    }

    /** A format of the pattern for this thread (SimpleDateFormat is not thread-safe). */
    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        Map<String, SimpleDateFormat> formats = FORMATS.get();
        SimpleDateFormat format = formats.get(pattern);
        if (format == null) {
            format = new SimpleDateFormat(pattern, Locale.getDefault());
            formats.put(pattern, format);
        }
        return format;
    }

    public static String date2String(Date date, String pattern) {
        return getSafeDateFormat(pattern).format(date);
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /** The server's "yyyy-MM-dd HH:mm:ss" text as a date, or null when it is not one. */
    public static Date string2Date(String time) {
        try {
            return getSafeDateFormat(DEFAULT_PATTERN).parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** Same as {@link #string2Date(String)}. */
    public static Date getDate(String time) {
        return string2Date(time);
    }

    /** The day of a "yyyy-MM-dd" text (a time after it is ignored). */
    public static Date stringToDate(String time) throws ParseException {
        return getSafeDateFormat("yyyy-MM-dd").parse(time);
    }

    public static Date getNowDate() {
        return new Date();
    }

    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    /** A field of the date, for example Calendar.DAY_OF_WEEK. */
    public static int getValueByCalendarField(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }
}
