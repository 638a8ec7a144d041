/*
 * Static facade over SPUtils preference access. Every method without an SPUtils argument forwards
 * to the matching overload that takes one, passing the instance chosen by getDefaultSPUtils. The
 * overloads that take one call the same-named SPUtils method directly. Defaults, commit behaviour
 * and missing-key results are therefore whatever SPUtils does, and this class adds no logic of its
 * own beyond choosing the instance.
 */
package com.galvinex.base.utils;

import java.util.Map;
import java.util.Set;

public final class SPStaticUtils {
    /**
     * Null until setDefaultSPUtils is called. Being static, the choice applies to every caller of
     * the key-only methods in the process.
     */
    private static SPUtils sDefaultSPUtils;

    /**
     * Replaces the default for all later key-only calls; passing null restores the
     * SPUtils.getInstance() fallback.
     */
    public static void setDefaultSPUtils(final SPUtils spUtils) {
        sDefaultSPUtils = spUtils;
    }

    /**
     * Forwards without the commit flag, so whether the write is committed or applied is decided by
     * SPUtils's two-argument put.
     */
    public static void put(final String key, final String value) {
        put(key, value, getDefaultSPUtils());
    }

    /**
     * The isCommit overloads pass the flag through unchanged to SPUtils.
     */
    public static void put(final String key, final String value, final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    /**
     * Without a default argument, the result for a missing key is whatever SPUtils.getString(key)
     * returns.
     */
    public static String getString(final String key) {
        return getString(key, getDefaultSPUtils());
    }

    public static String getString(final String key, final String defaultValue) {
        return getString(key, defaultValue, getDefaultSPUtils());
    }

    /**
     * Each typed put pair (int, long, float, boolean, Set) follows the same pattern as the String
     * pair above, resolved by Java overloading on the value's static type.
     */
    public static void put(final String key, final int value) {
        put(key, value, getDefaultSPUtils());
    }

    public static void put(final String key, final int value, final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    public static int getInt(final String key) {
        return getInt(key, getDefaultSPUtils());
    }

    public static int getInt(final String key, final int defaultValue) {
        return getInt(key, defaultValue, getDefaultSPUtils());
    }

    /**
     * An int argument such as 5 binds to the int overload, not this one; write 5L to store a long.
     */
    public static void put(final String key, final long value) {
        put(key, value, getDefaultSPUtils());
    }

    public static void put(final String key, final long value, final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    public static long getLong(final String key) {
        return getLong(key, getDefaultSPUtils());
    }

    public static long getLong(final String key, final long defaultValue) {
        return getLong(key, defaultValue, getDefaultSPUtils());
    }

    public static void put(final String key, final float value) {
        put(key, value, getDefaultSPUtils());
    }

    public static void put(final String key, final float value, final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    public static float getFloat(final String key) {
        return getFloat(key, getDefaultSPUtils());
    }

    public static float getFloat(final String key, final float defaultValue) {
        return getFloat(key, defaultValue, getDefaultSPUtils());
    }

    public static void put(final String key, final boolean value) {
        put(key, value, getDefaultSPUtils());
    }

    public static void put(final String key, final boolean value, final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    public static boolean getBoolean(final String key) {
        return getBoolean(key, getDefaultSPUtils());
    }

    public static boolean getBoolean(final String key, final boolean defaultValue) {
        return getBoolean(key, defaultValue, getDefaultSPUtils());
    }

    /**
     * The set is handed straight to SPUtils; whether it is copied is decided there.
     */
    public static void put(final String key, final Set<String> value) {
        put(key, value, getDefaultSPUtils());
    }

    public static void put(final String key, final Set<String> value, final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    public static Set<String> getStringSet(final String key) {
        return getStringSet(key, getDefaultSPUtils());
    }

    public static Set<String> getStringSet(final String key, final Set<String> defaultValue) {
        return getStringSet(key, defaultValue, getDefaultSPUtils());
    }

    /**
     * Returns SPUtils's map for the default store unchanged.
     */
    public static Map<String, ?> getAll() {
        return getAll(getDefaultSPUtils());
    }

    /**
     * Checks presence only in the current default store, not in any other SPUtils instance.
     */
    public static boolean contains(final String key) {
        return contains(key, getDefaultSPUtils());
    }

    /**
     * Removes the key only from the current default store.
     */
    public static void remove(final String key) {
        remove(key, getDefaultSPUtils());
    }

    public static void remove(final String key, final boolean isCommit) {
        remove(key, isCommit, getDefaultSPUtils());
    }

    /**
     * Wipes every entry in the default store, including entries not written through this class.
     */
    public static void clear() {
        clear(getDefaultSPUtils());
    }

    public static void clear(final boolean isCommit) {
        clear(isCommit, getDefaultSPUtils());
    }

    /**
     * The explicit-instance overloads do no null check, so a null spUtils throws
     * NullPointerException.
     */
    public static void put(final String key, final String value, final SPUtils spUtils) {
        spUtils.put(key, value);
    }

    public static void put(final String key, final String value, final boolean isCommit, final SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    /**
     * Uses the one-argument SPUtils getter, so SPUtils supplies the missing-key value.
     */
    public static String getString(final String key, final SPUtils spUtils) {
        return spUtils.getString(key);
    }

    public static String getString(final String key, final String defaultValue, final SPUtils spUtils) {
        return spUtils.getString(key, defaultValue);
    }

    public static void put(final String key, final int value, final SPUtils spUtils) {
        spUtils.put(key, value);
    }

    public static void put(final String key, final int value, final boolean isCommit, final SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    public static int getInt(final String key, final SPUtils spUtils) {
        return spUtils.getInt(key);
    }

    public static int getInt(final String key, final int defaultValue, final SPUtils spUtils) {
        return spUtils.getInt(key, defaultValue);
    }

    public static void put(final String key, final long value, final SPUtils spUtils) {
        spUtils.put(key, value);
    }

    public static void put(final String key, final long value, final boolean isCommit, final SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    public static long getLong(final String key, final SPUtils spUtils) {
        return spUtils.getLong(key);
    }

    public static long getLong(final String key, final long defaultValue, final SPUtils spUtils) {
        return spUtils.getLong(key, defaultValue);
    }

    public static void put(final String key, final float value, final SPUtils spUtils) {
        spUtils.put(key, value);
    }

    public static void put(final String key, final float value, final boolean isCommit, final SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    public static float getFloat(final String key, final SPUtils spUtils) {
        return spUtils.getFloat(key);
    }

    public static float getFloat(final String key, final float defaultValue, final SPUtils spUtils) {
        return spUtils.getFloat(key, defaultValue);
    }

    /**
     * Boolean values go through the same put overloads as other types; the extra boolean in the
     * four-argument form is the commit flag, not the value.
     */
    public static void put(final String key, final boolean value, final SPUtils spUtils) {
        spUtils.put(key, value);
    }

    public static void put(final String key, final boolean value, final boolean isCommit, final SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    public static boolean getBoolean(final String key, final SPUtils spUtils) {
        return spUtils.getBoolean(key);
    }

    public static boolean getBoolean(final String key, final boolean defaultValue, final SPUtils spUtils) {
        return spUtils.getBoolean(key, defaultValue);
    }

    /**
     * Both Set overloads forward the caller's set reference directly.
     */
    public static void put(final String key, final Set<String> value, final SPUtils spUtils) {
        spUtils.put(key, value);
    }

    public static void put(final String key, final Set<String> value, final boolean isCommit, final SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    public static Set<String> getStringSet(final String key, final SPUtils spUtils) {
        return spUtils.getStringSet(key);
    }

    public static Set<String> getStringSet(final String key, final Set<String> defaultValue, final SPUtils spUtils) {
        return spUtils.getStringSet(key, defaultValue);
    }

    public static Map<String, ?> getAll(final SPUtils spUtils) {
        return spUtils.getAll();
    }

    public static boolean contains(final String key, final SPUtils spUtils) {
        return spUtils.contains(key);
    }

    /**
     * remove and clear mirror the earlier pairs, with and without an explicit commit flag.
     */
    public static void remove(final String key, final SPUtils spUtils) {
        spUtils.remove(key);
    }

    public static void remove(final String key, final boolean isCommit, final SPUtils spUtils) {
        spUtils.remove(key, isCommit);
    }

    public static void clear(final SPUtils spUtils) {
        spUtils.clear();
    }

    public static void clear(final boolean isCommit, final SPUtils spUtils) {
        spUtils.clear(isCommit);
    }

    /**
     * Read on every call instead of being cached, so a setDefaultSPUtils call takes effect on the
     * very next read or write.
     */
    private static SPUtils getDefaultSPUtils() {
        return sDefaultSPUtils == null ? SPUtils.getInstance() : sDefaultSPUtils;
    }
}
