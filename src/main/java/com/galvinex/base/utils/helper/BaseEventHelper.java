package com.galvinex.base.utils.helper;

import com.galvinex.base.utils.Utils;
import com.umeng.analytics.MobclickAgent;

/**
 * Counts user events in the analytics service.
 */
public class BaseEventHelper {

    /** Records the event with a label (for example the user's id). */
    public static void addEvent(String eventId, String label) {
        MobclickAgent.onEvent(Utils.getApp(), eventId, label);
    }
}
