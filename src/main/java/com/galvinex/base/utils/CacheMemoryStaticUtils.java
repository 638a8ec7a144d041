/*
 * Static shortcuts for cache reads and writes that forward each call to a CacheMemoryUtils
 * instance. The overloads without an instance argument resolve one through
 * getDefaultCacheMemoryUtils and pass it to the matching overload that takes an explicit instance,
 * which calls the instance's own method. That resolution uses the instance stored by
 * setDefaultCacheMemoryUtils, or CacheMemoryUtils.getInstance() while none is stored.
 */
package com.galvinex.base.utils;

/**
 * detail: CacheMemory 静态工具类
 */
@SuppressWarnings("ALL")
public final class CacheMemoryStaticUtils {

    /**
     * Null until setDefaultCacheMemoryUtils is called; while null, every default-instance call
     * goes to CacheMemoryUtils.getInstance().
     */
    private static CacheMemoryUtils sDefaultCacheMemoryUtils;

    /**
     * detail: 设置默认的 CacheMemory 缓存 实例
     */
    public static void setDefaultCacheMemoryUtils(final CacheMemoryUtils cacheMemoryUtils) {
        // Passing null restores the fallback to CacheMemoryUtils.getInstance() for later calls.
        sDefaultCacheMemoryUtils = cacheMemoryUtils;
    }

    /**
     * detail: 写入缓存 默认缓存实例
     */
    public static void put(final String key, final Object value) {
        // The default instance is resolved on every call, so a later setDefaultCacheMemoryUtils
        // changes where subsequent calls go.
        put(key, value, getDefaultCacheMemoryUtils());
    }

    /**
     * detail: 写入缓存 默认缓存实例
     */
    public static void put(final String key, final Object value, int saveTime) {
        // saveTime is passed through unchanged; its unit and meaning are defined by
        // CacheMemoryUtils.put.
        put(key, value, saveTime, getDefaultCacheMemoryUtils());
    }

    /**
     * detail: 获取缓存 默认缓存实例
     */
    public static <T> T get(final String key) {
        // T is fixed by the caller's assignment target, and nothing here checks that the stored
        // value has that type.
        return get(key, getDefaultCacheMemoryUtils());
    }

    /**
     * detail: 获取缓存 默认缓存实例
     */
    public static <T> T get(final String key, final T defaultValue) {
        return get(key, defaultValue, getDefaultCacheMemoryUtils());
    }

    /**
     * detail: 获取缓存总数 默认缓存实例
     */
    public static int getCacheCount() {
        return getCacheCount(getDefaultCacheMemoryUtils());
    }

    /**
     * detail: 删除某个缓存 默认缓存实例
     */
    public static Object remove(final String key) {
        return remove(key, getDefaultCacheMemoryUtils());
    }

    /**
     * detail: 删除全部缓存 默认缓存实例
     */
    public static void clear() {
        clear(getDefaultCacheMemoryUtils());
    }

    /**
     * detail: 写入缓存
     */
    public static void put(final String key, final Object value, final CacheMemoryUtils cacheMemoryUtils) {
        // The instance must be non-null; a null one throws NullPointerException at this call.
        cacheMemoryUtils.put(key, value);
    }

    /**
     * detail: 写入缓存
     */
    public static void put(final String key, final Object value, int saveTime, final CacheMemoryUtils cacheMemoryUtils) {
        cacheMemoryUtils.put(key, value, saveTime);
    }

    /**
     * detail: 获取缓存
     */
    public static <T> T get(final String key, final CacheMemoryUtils cacheMemoryUtils) {
        return cacheMemoryUtils.get(key);
    }

    /**
     * detail: 获取缓存
     */
    public static <T> T get(final String key, final T defaultValue, final CacheMemoryUtils cacheMemoryUtils) {
        return cacheMemoryUtils.get(key, defaultValue);
    }

    /**
     * detail: 获取缓存总数
     */
    public static int getCacheCount(final CacheMemoryUtils cacheMemoryUtils) {
        return cacheMemoryUtils.getCacheCount();
    }

    /**
     * detail: 删除某个缓存
     */
    public static Object remove(final String key, final CacheMemoryUtils cacheMemoryUtils) {
        return cacheMemoryUtils.remove(key);
    }

    /**
     * detail: 删除全部缓存
     */
    public static void clear(final CacheMemoryUtils cacheMemoryUtils) {
        cacheMemoryUtils.clear();
    }

    /**
     * detail: 获取默认的 CacheMemory 缓存 实例
     */
    private static CacheMemoryUtils getDefaultCacheMemoryUtils() {
        // The fallback is returned, not stored, so the field stays null and later calls still use
        // CacheMemoryUtils.getInstance().
        return sDefaultCacheMemoryUtils == null ? CacheMemoryUtils.getInstance() : sDefaultCacheMemoryUtils;
    }
}
