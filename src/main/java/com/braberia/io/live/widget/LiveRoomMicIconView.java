/*
 * Shows the users who are on the mic as a horizontal row of avatar and name items. The list
 * mMicUserInfos is kept in the same order as the child views. Most updates rebuild every child
 * from that list through refreshAllUser, while deleteMicUser removes one entry and the view at the
 * same index. refreshUI runs on the UI thread through post. It merges the incoming user ids with
 * the entries it already knows, and asks OnEventListener for the names it still lacks.
 * updateTargetUserInfo merges a fetched UserInfo back into the list and redraws.
 */
package com.braberia.io.live.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvinex.base.utils.GlideUtils;
import com.galvinex.usercenter.helper.UserHelper;
import com.braberia.io.live.R;
import com.braberia.io.live.bean.User;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;

public class LiveRoomMicIconView extends LinearLayout {

    /**
     * Entry i belongs to child view i, which is what lets deleteMicUser call removeViewAt with the
     * list index.
     */
    private ArrayList<UserInfo> mMicUserInfos;
    /**
     * Used for entries that have no name. An entry whose name equals this string counts as
     * unnamed, so refreshUI requests its info and updateTargetUserInfo lets a new name replace it.
     */
    public static final String DEFAULT_NICK = "连麦用户";

    /**
     * 当前用户
     */
    private String mCurrentUserId;
    /**
     * The current user's name and avatar are read once in init. refreshUI copies them into the
     * current user's entry instead of keeping the merged data.
     */
    private String mCurrentUserName;
    private String mCurrentUserAvatar;

    public LiveRoomMicIconView(Context context) {
        this(context, null);
    }

    public LiveRoomMicIconView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LiveRoomMicIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mMicUserInfos = new ArrayList<>();
        mCurrentUserId = UserHelper.getImUserId();
        mCurrentUserName = UserHelper.getUserName();
        mCurrentUserAvatar = UserHelper.getUserAvatar();
    }

    /**
     * Clears the data and the views together, so the list and the children stay aligned.
     */
    public void delAll() {
        if (mMicUserInfos != null) {
            mMicUserInfos.clear();
            removeAllViews();
        }
    }

    private void refreshAllUser() {
        removeAllViews();
        createMicTag();
    }

    /**
     * 更新特定用户信息
     */
    public void updateTargetUserInfo(UserInfo userInfo) {
        // If an entry with this id already exists and holds a real name (not empty and not
        // DEFAULT_NICK), that name is copied onto the incoming object. A known name therefore
        // survives later updates, and only the portrait and other fields change. An unknown id is
        // appended at the end.
        int i = checkContain(userInfo.getUserId());
        if (i != -1) {
            String oldName = mMicUserInfos.get(i).getName();
            if (!TextUtils.isEmpty(oldName) && !TextUtils.equals(oldName, DEFAULT_NICK)) {//原来已有真实名字时，保留原来的名字
                userInfo.setName(mMicUserInfos.get(i).getName());
            }
            mMicUserInfos.set(i, userInfo);
        } else {
            mMicUserInfos.add(userInfo);
        }
        //更新UI
        refreshAllUser();
    }

    /**
     * Inflates one item per entry, in list order. The url stays empty when there is no portrait.
     * The current user's item gets the orange border and the highlighted name background, and
     * everyone else gets a transparent border.
     */
    private void createMicTag() {
        for (int i = 0; i < mMicUserInfos.size(); i++) {
            UserInfo userInfo = mMicUserInfos.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_live_room_mic_user_layout, this, false);
            CircleImageView civ = view.findViewById(R.id.iv_icon);
            TextView tv = view.findViewById(R.id.tv_name);

            String nameStr = "";
            if (!TextUtils.isEmpty(userInfo.getName())) {
                nameStr = userInfo.getName();
            } else {
                nameStr = DEFAULT_NICK;
            }
            // The placeholder is written back into the entry, so an empty name in the data becomes
            // DEFAULT_NICK and later counts as unnamed.
            userInfo.setName(nameStr);

            tv.setText(nameStr);
            String url = "";
            if (userInfo.getPortraitUri() != null) {
                Log.i("pq", "userInfo.getPortraitUri().getPath():" + userInfo.getPortraitUri().toString());
                url = userInfo.getPortraitUri().toString();
            }
            GlideUtils.INSTANCE.loadImage(getContext(), url, civ, R.drawable.icon_live_room_mic_other);
            if (userInfo != null && TextUtils.equals(userInfo.getUserId(), mCurrentUserId)) {
                civ.setBorderColor(getContext().getResources().getColor(com.galvinex.base.R.color.color_f37c17));
                tv.setBackgroundResource(R.drawable.shape_live_room_mic_nickname_bg);
            } else {
                civ.setBorderColor(getContext().getResources().getColor(com.galvinex.base.R.color.transparent));
                tv.setBackgroundResource(R.drawable.shape_live_room_mic_nickname_bg_normal);
            }
            addView(view);
        }
    }

    /**
     * 移除下麦的人
     */
    public void deleteMicUser(UserInfo userInfo) {
        // The entry is removed from the list before its view. If removeViewAt throws, the
        // exception is printed and swallowed, but the list has already lost the entry.
        int i = checkContain(userInfo.getUserId());
        if (i != -1) {
            try {
                mMicUserInfos.remove(i);
                removeViewAt(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Linear search by user id that returns the first matching index, or -1 when there is no
     * match.
     */
    private int checkContain(String targetId) {
        if (mMicUserInfos.size() == 0) {
            return -1;
        }
        for (int i = 0; i < mMicUserInfos.size(); i++) {
            if (TextUtils.equals(targetId, mMicUserInfos.get(i).getUserId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Replaces the whole list from User beans and redraws at once. Unlike refreshUI, it does not
     * post to the UI thread, request any names or apply the current user's profile.
     */
    public void refreshUIByUser(ArrayList<User> users) {
        mMicUserInfos.clear();
        for (int i = 0; i < users.size(); i++) {
            User temp = users.get(i);
            UserInfo userInfo = new UserInfo(temp.getUserId(), temp.getUserName(), temp.getPortraitUri());
            mMicUserInfos.add(userInfo);
        }
        refreshAllUser();
    }

    /**
     * 刷新麦位图标
     */
    public void refreshUI(final ArrayList<String> onMicUserIds) {
        // The caller's list is changed inside the runnable, because matched ids are removed from
        // onMicUserIds.
        post(new Runnable() {
            @Override
            public void run() {
                // A null or empty id list empties both the data and the row.
                if (onMicUserIds == null || onMicUserIds.size() <= 0) {
                    delAll();
                    return;
                }
                ArrayList<UserInfo> newData = new ArrayList<>();
                //先取有的id和名字
                if (mMicUserInfos != null && mMicUserInfos.size() != 0) {
                    for (int i = 0; i < mMicUserInfos.size(); i++) {
                        UserInfo currentTargetInfo = mMicUserInfos.get(i);
                        int index = checkExitForTargetList(currentTargetInfo.getUserId(), onMicUserIds);
                        if (index != -1) {
                            newData.add(currentTargetInfo);
                            onMicUserIds.remove(index);//最终原数据里只保留没记录过名字的id，之前出现过的名字全在newData里
                        }
                    }
                }
                for (int i = 0; i < onMicUserIds.size(); i++) {
                    String userId = onMicUserIds.get(i);
                    UserInfo newInfo = new UserInfo(userId, DEFAULT_NICK, null);
                    newData.add(newInfo);
                }
                //全部清空一次，此时身份信息和数据信息都保存在newData里了
                delAll();

                for (int i = 0; i < newData.size(); i++) {
                    UserInfo temp = newData.get(i);
                    if (TextUtils.equals(temp.getUserId(), mCurrentUserId)) {
                        temp.setName(mCurrentUserName);
                        temp.setPortraitUri(Uri.parse(mCurrentUserAvatar));
                    }
                    String name = temp.getName();
                    // The listener is asked about every entry still without a real name. Nothing
                    // waits for an answer, so these entries show DEFAULT_NICK until
                    // updateTargetUserInfo arrives with the real one.
                    if (TextUtils.isEmpty(name) || TextUtils.equals(name, DEFAULT_NICK)) {
                        if (mEventListener != null) {
                            mEventListener.getUserInfoByUserId(temp.getUserId());
                        }
                    }
                }
                mMicUserInfos.addAll(newData);
                refreshAllUser();
            }
        });
    }

    /**
     * 判断targetList里有没有传入的id
     */
    private int checkExitForTargetList(String targetUserId, ArrayList<String> targetList) {
        // Returns -1 for a null list or an empty id. In refreshUI this means an entry with no id
        // is never kept.
        if (targetList == null || TextUtils.isEmpty(targetUserId)) {
            return -1;
        }
        for (int i = 0; i < targetList.size(); i++) {
            String temp = targetList.get(i);
            if (TextUtils.equals(targetUserId, temp)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * If this is null, refreshUI skips the name lookups.
     */
    public OnEventListener mEventListener;//回调

    public void setOnEventListener(final OnEventListener listener) {
        mEventListener = listener;
    }

    public interface OnEventListener {
        void getUserInfoByUserId(String userId);
    }
}
