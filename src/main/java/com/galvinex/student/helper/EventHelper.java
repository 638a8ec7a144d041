/*
 * Records a named event through the base event helper, tagged with the current user id.
 */
package com.galvinex.student.helper;

import com.galvinex.base.utils.helper.BaseEventHelper;
import com.galvinex.usercenter.helper.UserHelper;

public class EventHelper {

    public static void addEvent(String event){
        BaseEventHelper.addEvent(event, UserHelper.getUserId());
    }
}
