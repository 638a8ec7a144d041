/*
 * Builds and reads the JSON strings kept in user and group-member extra fields. These carry an
 * owner/member flag under isOwner and a role under roleType. The get...Extra methods write these
 * objects, while isAdminFromExtra and getRoleType parse them back. Empty, non-JSON or keyless
 * input is treated as not admin and as an empty role. getRoleTypeFromCache fetches cached
 * group-member or user info from RongUserInfoManager and passes its extra to getRoleType.
 */
package io.rong.imkit.utils;

import android.text.TextUtils;

import com.galvinex.base.common.BaseApplication;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupUtils {
    public static final String GROUP_ADMIN_KEY = "isOwner";
    public static final String ROLE_TYPE_KEY = "roleType";
    public static final String ROLE_TYPE_TEACHER = "TEACHER";
    public static final String ROLE_TYPE_STU = "STUDENT";
    public static final String GROUP_ADMIN_TAG = "owner";
    public static final String GROUP_MEMBER_TAG = "member";

    /**
     * For example, (true, "TEACHER") produces {"isOwner":"owner","roleType":"TEACHER"}. A null
     * roleType leaves that key out, because JSONObject.put with null removes the mapping.
     */
    public static String getGroupUserInfoExtra(boolean isAdmin, String roleType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(GROUP_ADMIN_KEY, isAdmin ? GROUP_ADMIN_TAG : GROUP_MEMBER_TAG);
            jsonObject.put(ROLE_TYPE_KEY, roleType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * The role comes from whether the running app is the teacher client, not from any stored user
     * info.
     */
    public static String getCurrentUserInfoRoleTypeExtra() {
        return getSingleUserInfoExtra(BaseApplication.Companion.isTeacherClient() ? ROLE_TYPE_TEACHER : ROLE_TYPE_STU);
    }

    public static String getSingleUserInfoExtra(String roleType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ROLE_TYPE_KEY, roleType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static boolean isAdminFromExtra(String extra) {
        // A bare "owner" string counts as admin before any JSON parsing, so extras stored in that
        // plain form are still recognised.
        if (TextUtils.equals(GROUP_ADMIN_TAG, extra)) {
            return true;
        }
        if (TextUtils.isEmpty(extra)) {
            return false;
        }
        try {
            // Non-JSON extras throw here, are logged, and count as not admin.
            JSONObject jsonObject = new JSONObject(extra);
            if (jsonObject.has(GROUP_ADMIN_KEY)) {
                return TextUtils.equals(jsonObject.optString(GROUP_ADMIN_KEY), GROUP_ADMIN_TAG);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * groupId is only used for group conversations. Other conversation types, or a cache miss, end
     * with an empty string.
     */
    public static String getRoleTypeFromCache(Conversation.ConversationType conversationType, String groupId, String targetId) {
        if (conversationType == Conversation.ConversationType.GROUP) {
            GroupUserInfo groupUserInfo = RongUserInfoManager.getInstance().getGroupUserInfo(groupId, targetId);
            if (groupUserInfo != null) {
                return getRoleType(groupUserInfo.getExtra());
            }
        }
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
            if (userInfo != null) {
                return getRoleType(userInfo.getExtra());
            }
        }
        return "";
    }

    /**
     * optString converts non-string values to text, so a stored number 1 comes back as "1".
     */
    public static String getRoleType(String extra) {
        if (TextUtils.isEmpty(extra)) {
            return "";
        }
        try {
            JSONObject jsonObject = new JSONObject(extra);
            if (jsonObject.has(ROLE_TYPE_KEY)) {
                return jsonObject.optString(ROLE_TYPE_KEY);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The match is exact and case-sensitive, so "teacher" or an empty role is not a teacher.
     */
    public static boolean isTeacher(String roleType) {
        return TextUtils.equals(roleType, ROLE_TYPE_TEACHER);
    }
}
