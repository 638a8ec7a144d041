/*
 * Picks a group avatar drawable: FAN gives the fans icon, and COURSE or anything else gives the
 * course icon.
 */
package io.rong.imkit.utils.helper;

import android.text.TextUtils;

import io.rong.imkit.R;

/**
 *  Desc 群聊帮助类
 */

public class ChatGroupHelper {

    public static int getChatGroupAvatar(String type){

        if(TextUtils.equals(type,"FAN")){
            return R.drawable.icon_group_fans;
        }else if(TextUtils.equals(type,"COURSE")){
            return R.drawable.icon_group_course;
        }
        return R.drawable.icon_group_course;
    }

    /**
     * Matches by substring, so an id holding both words gets the fans icon. A null id throws
     * NullPointerException.
     */
    public static int getChatGroupAvatarFromId(String id){

        if(id.contains("FAN")){
            return R.drawable.icon_group_fans;
        }else if(id.contains("COURSE")){
            return R.drawable.icon_group_course;
        }
        return R.drawable.icon_group_course;
    }
}
