/*
 * Second counts for common time spans, from one second to one day.
 */
package com.galvinex.base.constanst;

public interface CacheConstants {
    int SEC = 1;
    int MIN = 60;
    int HOUR = 3600;
    int DAY = 86400;
}
