package com.galvinex.base.utils;

import android.os.SystemClock;
import android.util.LruCache;

/**
 * An in-memory cache of at most 256 values, each kept forever or for a number of seconds.
 */
public final class CacheMemoryUtils {

    public static final int DEFAULT_MAX_COUNT = 256;

    private static volatile CacheMemoryUtils instance;

    private final LruCache<String, CacheValue> cache;

    private CacheMemoryUtils(int maxCount) {
        cache = new LruCache<>(maxCount);
    }

    public static CacheMemoryUtils getInstance() {
        if (instance == null) {
            synchronized (CacheMemoryUtils.class) {
                if (instance == null) {
                    instance = new CacheMemoryUtils(DEFAULT_MAX_COUNT);
                }
            }
        }
        return instance;
    }

    public void put(String key, Object value) {
        put(key, value, -1);
    }

    /** saveTime in seconds; -1 keeps the value until it is removed or pushed out. */
    public void put(String key, Object value, int saveTime) {
        if (value == null) {
            return;
        }
        long dueTime = saveTime < 0 ? -1 : SystemClock.elapsedRealtime() + saveTime * 1000L;
        cache.put(key, new CacheValue(dueTime, value));
    }

    public <T> T get(String key) {
        return get(key, null);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        CacheValue value = cache.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (value.dueTime != -1 && value.dueTime < SystemClock.elapsedRealtime()) {
            cache.remove(key);
            return defaultValue;
        }
        return (T) value.value;
    }

    public int getCacheCount() {
        return cache.size();
    }

    public Object remove(String key) {
        CacheValue removed = cache.remove(key);
        return removed == null ? null : removed.value;
    }

    public void clear() {
        cache.evictAll();
    }

    private static final class CacheValue {
        final long dueTime;
        final Object value;

        CacheValue(long dueTime, Object value) {
            this.dueTime = dueTime;
            this.value = value;
        }
    }
}
