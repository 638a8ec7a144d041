/*
 * Turns a tap on a chat message's sender into navigation to that user's profile screen. The
 * sender's role is read from a cache. In group chats the cache is keyed by the group id, and in
 * other chats by an empty id. A cache miss asks the user info provider to fetch the data and opens
 * nothing on that tap. Teachers go to a homepage, and everyone else goes to the student detail
 * route.
 */
package io.rong.imkit.utils.helper;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.utils.helper.WebStartHelper;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataDelegate;
import io.rong.imkit.utils.GroupUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 *  Desc 点击事件帮助类
 */

public class ChatClickHelper {

    public static void startUserDetail(UiMessage data){
        UserInfo userInfo = data.getUserInfo();
        Conversation.ConversationType type = data.getConversationType();
        String targetId = data.getMessage().getTargetId();

        // Without sender info there is no user id to look up, so the tap is ignored.
        if(userInfo == null){
            return;
        }


        // Group chats look up the sender's role inside this group, using the message target id as
        // the group id.
        if (type ==  Conversation.ConversationType.GROUP) {
            String info = GroupUtils.getRoleTypeFromCache(Conversation.ConversationType.GROUP,targetId,userInfo.getUserId());
            if(TextUtils.isEmpty(info)){
                UserDataDelegate userDataDelegate = RongUserInfoManager.getInstance().getUserInfoProvider();
                if (userDataDelegate != null) {
                    userDataDelegate.getGroupUserInfo(targetId,userInfo.getUserId());
                }
                return;
            }

            if(GroupUtils.isTeacher(info)){
                // On the teacher client the homepage route is built with no user id. On other
                // clients the teacher's page opens through the web helper with the sender id.
                if(BaseApplication.Companion.isTeacherClient()){
                    ARouter.getInstance().build("/teacher/ui/homepage/HomePageActivity")
                            .navigation();
                }else {
                    WebStartHelper.startTeacherHomePage(userInfo.getUserId());
                }
            }else {
                ARouter.getInstance().build("/base/ui/userInfo/StudentUserInfoDetailActivity")
                        .withString("targetUserId",userInfo.getUserId())
                        .navigation();
            }

        } else {
            // Outside groups, nothing happens unless the user info manager already returns info
            // for the sender.
            if(RongUserInfoManager.getInstance().getUserInfo(userInfo.getUserId()) != null){
                // The role lookup here uses an empty target id in place of a group id.
                String info = GroupUtils.getRoleTypeFromCache(Conversation.ConversationType.PRIVATE,"",userInfo.getUserId());
                // As in the group branch, a miss only requests the user info for the message
                // sender and opens nothing on this click.
                if(TextUtils.isEmpty(info)){
                    UserDataDelegate userDataDelegate = RongUserInfoManager.getInstance().getUserInfoProvider();
                    if (userDataDelegate != null) {
                        userDataDelegate.getUserInfo(userInfo.getUserId());
                    }
                    return;
                }

                if(GroupUtils.isTeacher(info)){
                    if(BaseApplication.Companion.isTeacherClient()){
                        ARouter.getInstance().build("/teacher/ui/homepage/HomePageActivity")
                                .navigation();
                    }else {
                        WebStartHelper.startTeacherHomePage(userInfo.getUserId());
                    }
                }else {
                    ARouter.getInstance().build("/base/ui/userInfo/StudentUserInfoDetailActivity")
                            .withString("targetUserId",userInfo.getUserId())
                            .navigation();
                }
            }
        }

    }
}
