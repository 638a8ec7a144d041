/*
 * Tracks three lists of live-room microphone users, matched by userId: applicants waiting for the
 * mic, users on the mic, and a cache of applicant records kept for reuse. Approving an applicant
 * with delApplyUser(user, true) moves its record into the cache. createUser later returns that
 * cached record instead of a placeholder. Removing a mic user also clears its cache entries. When
 * createUser has no cached record, it asks the registered listener to fetch the user's info, and
 * refreshUserInfo writes newer details back into the mic and cache lists.
 */
package com.braberia.io.live.helper;

import android.text.TextUtils;
import android.util.Log;

import com.braberia.io.live.bean.User;

import java.util.ArrayList;

public class LiveRoomMicMemberHelper {
    /**
     * Name given to users built by createUser when no cached record exists.
     */
    public static final String NICK_NAME_DEFAULT = "连麦用户";
    private ArrayList<User> onApplyMicUsers = new ArrayList<>();
    private ArrayList<User> onMicUser = new ArrayList<>();
    private OnEventListener mEventListener;
    /**
     * Filled only by delApplyUser with hasCache true, and read by createUser. Unlike the other two
     * lists, adding here does not check for duplicates.
     */
    private ArrayList<User> userCacheList = new ArrayList<>();



    /**
     * Ignored if a user with the same userId is already on the mic. Two users whose ids are both
     * null also count as the same user.
     */
    public void addOnMicUser(User user) {
        int exist = checkOnMicExist(user);
        if (exist == -1) {
            onMicUser.add(user);
        }
    }

    public void delOnMicUser(User user) {
        int index = checkOnMicExist(user);
        // Runs before the index check, so cache entries for this id are dropped even when the user
        // is not on the mic.
        delUserCache(user);
        if (index == -1) {
            return;
        }
        onMicUser.remove(index);
    }

    public void delOnMicUser(String userId) {
        // A probe that carries only the id; matching in every list compares userId alone.
        User user = new User();
        user.setUserId(userId);
        int index = checkOnMicExist(user);
        delUserCache(user);
        if (index == -1) {
            return;
        }
        onMicUser.remove(index);
    }

    public void delApplyUser(String userId) {
        User user = new User();
        user.setUserId(userId);
        // Passes false, so removing by id never moves the record into the cache.
        delApplyUser(user, false);
    }

    public void delAllOnMicUser(){
        onMicUser.clear();
    }

    public void delAllUserCache(){
        userCacheList.clear();
    }

    public void addApplyUser(User user) {
        int exist = checkApplyExist(user);
        if (exist == -1) {
            onApplyMicUsers.add(user);
        }
    }

    public void delApplyUser(User user, boolean hasCache) {
        int index = checkApplyExist(user);
        if (index != -1) {
            if (hasCache) {
                // Caches the stored applicant rather than the argument, so a probe holding only an
                // id still caches the full record.
                User user1 = onApplyMicUsers.get(index);
                Log.i("pq","添加userCache"+user1.getUserId());
                this.userCacheList.add(user1);
                Log.i("pq","添加userCache"+this.userCacheList.size());
            }
            Log.i("pq","del apply user:" + index);
            onApplyMicUsers.remove(index);
        } else {
            Log.i("pq","no find target user");
        }
    }

    public void delAllApplyUser(){
        onApplyMicUsers.clear();
    }

    /**
     * Linear scan that returns the index of the first userId match, or -1 for no match or a null
     * target. The two check methods that follow work the same way on their own lists.
     */
    private int checkOnMicExist(User targetUser) {
        if (targetUser == null) {
            return -1;
        }
        int index = -1;
        for (int i = 0; i < onMicUser.size(); i++) {
            User user = onMicUser.get(i);
            if (TextUtils.equals(user.getUserId(), targetUser.getUserId())) {
                index = i;
                break;
            }
        }
        return index;
    }

    private int checkApplyExist(User targetUser) {
        int index = -1;
        if (targetUser == null) {
            return index;
        }

        for (int i = 0; i < onApplyMicUsers.size(); i++) {
            User user = onApplyMicUsers.get(i);
            if (TextUtils.equals(user.getUserId(), targetUser.getUserId())) {
                index = i;
                break;
            }
        }
        return index;
    }

    private int checkUserCacheExist(User targetUser) {
        if (targetUser == null) {
            return -1;
        }
        int index = -1;
        for (int i = 0; i < userCacheList.size(); i++) {
            User user = userCacheList.get(i);
            if (TextUtils.equals(user.getUserId(), targetUser.getUserId())) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Returns the list field itself, so a caller's edits change this helper's state.
     */
    public ArrayList<User> getOnApplyMicUsers() {
        return onApplyMicUsers;
    }

    public ArrayList<User> getOnMicUsers() {
        return onMicUser;
    }

    public void setOnEventListener(OnEventListener listener) {
        mEventListener = listener;
    }

    /**
     * Indexes backward so removing an element skips none of the others; every entry with the same
     * userId is removed.
     */
    private void delUserCache(User targetUser) {
        if (targetUser == null){
            return;
        }
        if (userCacheList != null && userCacheList.size() > 0) {
            for (int i = userCacheList.size() - 1; i >= 0; i--) {
                User user = userCacheList.get(i);
                if (TextUtils.equals(user.getUserId(), targetUser.getUserId())) {
                    Log.i("pq","删除userCache"+userCacheList.size());
                    userCacheList.remove(user);
                }
            }
        }
    }

    /**
     * Scans the cache in order and returns the first record with this userId. On a miss it returns
     * a new User holding the id and the default name, and it calls the listener if one is set. It
     * does not wait for that request; without a listener the placeholder stays as it is.
     */
    public User createUser(String userId) {
        Log.i("pq","缓存userCacheList"+userCacheList.size());
        if (userCacheList != null&&userCacheList.size()>0) {
            for (int i = 0; i < userCacheList.size(); i++) {
                User user = userCacheList.get(i);
                if (TextUtils.equals(user.getUserId(), userId)) {
                    Log.i("pq","命中缓存userCache"+user);
                    return user;
                }
            }
        }
        User user = new User();
        user.setUserId(userId);
        user.setUserName(NICK_NAME_DEFAULT);
        if (mEventListener != null) {
            Log.i("pq","未命中缓存,获取用户信息"+user.getUserId());
            mEventListener.getMicUserInfo(userId);
        }
        return user;
    }

    /**
     * Replaces the first matching entry in the mic list and in the cache with the given object. A
     * user found in neither list is not added.
     */
    public void refreshUserInfo(User user) {
        Log.i("pq","refreshUserInfo:"+user.getUserId());
        Log.i("pq","refreshUserInfo:"+user.getUserName());
        Log.i("pq","refreshUserInfo:"+user.getPortraitUrl());
        //刷新麦上用户缓存，更新昵称和头像
        int exist0 = checkOnMicExist(user);
        Log.i("pq","刷新麦上用户缓存:"+exist0);
        if (exist0 != -1) {
            onMicUser.set(exist0, user);
        }
       //查询缓存，刷新用户数据
        int existCache = checkUserCacheExist(user);
        Log.i("pq","刷新用户缓存:"+existCache);
        if (existCache != -1) {
            userCacheList.set(existCache, user);
        }
    }

    public interface OnEventListener {
        void getMicUserInfo(String userId);
    }
}
