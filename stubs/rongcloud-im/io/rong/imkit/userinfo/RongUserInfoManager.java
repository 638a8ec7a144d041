/*
 * Stand-in for RongCloud IMKit's RongUserInfoManager (the SDK is not served by the registries here): the cache
 * of user, group and group-member info; a miss asks the app's providers; observers hear of each refreshed
 * entry (the lists showing names redraw).
 */
package io.rong.imkit.userinfo;

import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongUserInfoManager {

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final UserDataDelegate delegate = new UserDataDelegate();
    /**
     * This stub keeps the cache only in these in-memory maps, so it is empty after each process
     * start; IMKit also stores user and group info in a local database.
     */
    private final Map<String, UserInfo> users = new ConcurrentHashMap<>();
    private final Map<String, Group> groups = new ConcurrentHashMap<>();
    private final Map<String, GroupUserInfo> groupUsers = new ConcurrentHashMap<>();
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();

    /** Told of each refreshed cache entry. */
    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);

        void onGroupUpdate(Group group);

        void onGroupUserInfoUpdate(GroupUserInfo info);
    }

    public void addUserDataObserver(UserDataObserver observer) {
        observers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }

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
        observers.forEach(observer -> observer.onUserUpdate(info));
    }

    public void refreshGroupInfoCache(Group group) {
        groups.put(group.getId(), group);
        observers.forEach(observer -> observer.onGroupUpdate(group));
    }

    public void refreshGroupUserInfoCache(GroupUserInfo info) {
        groupUsers.put(info.getGroupId() + "/" + info.getUserId(), info);
        observers.forEach(observer -> observer.onGroupUserInfoUpdate(info));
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
