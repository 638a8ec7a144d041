/*
 * Stand-in for RongCloud IMKit's UserDataDelegate (the SDK is not served by the registries here): asks the
 * app's providers; what they answer at once goes into the cache (a provider may also answer later through
 * the refresh calls).
 */
package io.rong.imkit.userinfo;

import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class UserDataDelegate {

    UserDataProvider.UserInfoProvider userInfoProvider;
    UserDataProvider.GroupInfoProvider groupInfoProvider;
    UserDataProvider.GroupUserInfoProvider groupUserInfoProvider;

    public UserInfo getUserInfo(String userId) {
        UserInfo info = userInfoProvider == null ? null : userInfoProvider.getUserInfo(userId);
        if (info != null) {
            RongUserInfoManager.getInstance().refreshUserInfoCache(info);
        }
        return info;
    }

    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        GroupUserInfo info = groupUserInfoProvider == null ? null : groupUserInfoProvider.getGroupUserInfo(groupId, userId);
        if (info != null) {
            RongUserInfoManager.getInstance().refreshGroupUserInfoCache(info);
        }
        return info;
    }

    Group getGroupInfo(String groupId) {
        Group group = groupInfoProvider == null ? null : groupInfoProvider.getGroupInfo(groupId);
        if (group != null) {
            RongUserInfoManager.getInstance().refreshGroupInfoCache(group);
        }
        return group;
    }
}
