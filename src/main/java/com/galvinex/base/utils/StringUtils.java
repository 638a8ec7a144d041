package com.galvinex.base.utils;

/**
 * Text helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The text without any whitespace. */
    public static String replaceSpace(String text) {
        return text == null ? null : text.replaceAll("\\s", "");
    }
}
