/*
 * Stand-in for RongCloud IMKit's RongUserInfoManager (the SDK is not served by the registries here): the cache
 * of user, group and group-member info; a miss asks the app's providers.
 */
package io.rong.imkit.userinfo;

import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RongUserInfoManager {

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final UserDataDelegate delegate = new UserDataDelegate();
    private final Map<String, UserInfo> users = new ConcurrentHashMap<>();
    private final Map<String, Group> groups = new ConcurrentHashMap<>();
    private final Map<String, GroupUserInfo> groupUsers = new ConcurrentHashMap<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo(String userId) {
        UserInfo info = users.get(userId);
        return info != null ? info : delegate.getUserInfo(userId);
    }

    public Group getGroupInfo(String groupId) {
        Group group = groups.get(groupId);
        return group != null ? group : delegate.getGroupInfo(groupId);
    }

    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        GroupUserInfo info = groupUsers.get(groupId + "/" + userId);
        return info != null ? info : delegate.getGroupUserInfo(groupId, userId);
    }

    public UserDataDelegate getUserInfoProvider() {
        return delegate;
    }

    public void refreshUserInfoCache(UserInfo info) {
        users.put(info.getUserId(), info);
    }

    public void refreshGroupInfoCache(Group group) {
        groups.put(group.getId(), group);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo info) {
        groupUsers.put(info.getGroupId() + "/" + info.getUserId(), info);
    }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider) {
        delegate.userInfoProvider = provider;
    }

    public void setGroupInfoProvider(UserDataProvider.GroupInfoProvider provider) {
        delegate.groupInfoProvider = provider;
    }

    public void setGroupUserInfoProvider(UserDataProvider.GroupUserInfoProvider provider) {
        delegate.groupUserInfoProvider = provider;
    }
}
