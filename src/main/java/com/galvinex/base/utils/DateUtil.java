package com.galvinex.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server writes them ("yyyy-MM-dd HH:mm:ss") and as the screens show them.
 */
public final class DateUtil {

    private static final String DATETIME = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /** Today as yyyy-MM-dd. */
    public static String getTodayDate() {
        return format("yyyy-MM-dd").format(new Date());
    }

    /** Epoch milliseconds as yyyy-MM-dd HH:mm:ss. */
    public static String getMillon(long millis) {
        return format(DATETIME).format(new Date(millis));
    }

    public static Date parseDatetime(String datetime) throws ParseException {
        return format(DATETIME).parse(datetime);
    }

    /** yyyy-MM-dd HH:mm:ss as yyyy-MM-dd HH:mm; text of another form comes back as it is. */
    public static String dateFormatNoSecond(String datetime) {
        try {
            return format("yyyy-MM-dd HH:mm").format(parseDatetime(datetime));
        } catch (ParseException | NullPointerException e) {
            return datetime;
        }
    }

    /** Milliseconds as mm:ss. */
    public static String dateFormatmm_ss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
