/*
 * Accepts a conversation id only if it contains COURSE or FAN; a null id throws
 * NullPointerException.
 */
package io.rong.imkit.utils.helper;

public class ConversationFilterHelper {

    /**
     * 判断会话 id 是否包含 COURSE 或 FAN
     * */
    public static boolean checkConversationEnable(String id){

        if(id.contains("COURSE")){
            return true;
        }else if(id.contains("FAN")){
            return true;
        }

        return false;
    }

}
