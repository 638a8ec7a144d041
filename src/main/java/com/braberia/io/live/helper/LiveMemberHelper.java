/*
 * Formats counts for display and picks a display name for chat messages. Counts at or above 10000
 * become whole ten-thousands with a "万+" suffix through integer division; smaller counts print
 * unchanged. The name lookup falls back through the message's user info and message-specific
 * fields to a fixed default.
 */
package com.braberia.io.live.helper;

import android.text.TextUtils;

import com.braberia.io.live.message.RCChatJoinRoomMessage;
import com.braberia.io.live.message.RCOnSnappingUpMessage;

import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class LiveMemberHelper {

    public static final int MAX_COUNT_UNIT = 10000;

    /**
     * 获取直播间人数聚合表示
     */
    public static String getMemberCountText(int number) {
        // Integer division floors: 25999 gives "2万+", while 9999 stays "9999". Negative numbers
        // are never abbreviated.
        try {
            if (number >= MAX_COUNT_UNIT) {
                return number / MAX_COUNT_UNIT + "万+";
            }
            return String.valueOf(number);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(number);
        }
    }

    public static String getMemberCountText(String memberCount) {
        try {
            // A null or non-numeric string makes parseInt throw, and the catch returns the input
            // unchanged, so "12k" comes back as "12k".
            int number = Integer.parseInt(memberCount);
            if (number >= MAX_COUNT_UNIT) {
                return number / MAX_COUNT_UNIT + "万+";
            }
            // Returns the original string rather than the parsed value, so "0099" stays "0099".
            return memberCount;
        } catch (Exception e) {
            e.printStackTrace();
            return memberCount;
        }
    }

    /**
     * Same 10000 threshold and floor division as getMemberCountText: 30500 gives "3万+".
     */
    public static String getStarsCountText(int starsCount) {
        if (starsCount >= MAX_COUNT_UNIT) {
            try {
                return starsCount / MAX_COUNT_UNIT + "万+";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return String.valueOf(starsCount);
    }

    /**
     * 获取RCMessage 信息里面的 用户名称
     */
    public static String getMessageName(MessageContent content) {
        // Lookup order: the UserInfo name, then the userName carried by join-room or snapping-up
        // messages, then the fallback "用户".
        String displayname = "";
        // content must be non-null, because getUserInfo is called on it directly.
        UserInfo info = content.getUserInfo();
        if (info != null) {
            displayname = info.getName();
        }
        if (TextUtils.isEmpty(displayname)) {
            if (content instanceof RCChatJoinRoomMessage) {
                displayname = ((RCChatJoinRoomMessage) content).getUserName();
            }
            if (content instanceof RCOnSnappingUpMessage) {
                displayname = ((RCOnSnappingUpMessage) content).getUserName();
            }
        }
        return TextUtils.isEmpty(displayname) ? "用户" : displayname;
    }


}
