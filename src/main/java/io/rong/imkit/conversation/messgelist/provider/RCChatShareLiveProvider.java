/*
 * Renders live-stream share messages as a card and turns a tap into navigation to a live room.
 * onCreateMessageContentViewHolder inflates the card. bindMessageContentViewHolder fills the
 * teacher avatar, a name line and the room description, with fallback text when fields are empty.
 * isMessageViewType selects which messages this provider handles, and getSummarySpannable gives a
 * fixed preview for conversation lists. onItemClick chooses the teacher or student live-room route
 * from the running client type.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.utils.GlideUtils;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.RCChatShareLiveMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 直播分享消息
 */
public class RCChatShareLiveProvider extends BaseMessageItemProvider<RCChatShareLiveMessage> {

    public RCChatShareLiveProvider() {
        // Turns off the shared bubble and progress indicator so only the inflated card is drawn
        // for this message type.
        mConfig.showContentBubble = false;
        mConfig.showProgress = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_chat_share_live, parent, false);
        return new ViewHolder((view.getContext()), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, final RCChatShareLiveMessage s, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ImageView imageView = holder.getView(R.id.iv_avatar);
        // The default head drawable is passed to the image loader as the placeholder image for the
        // avatar.
        GlideUtils.INSTANCE.loadImage(holder.getContext(),
                s.getTeacherAvatar(),
                imageView, R.drawable.icon_teacher_default_head);
        // A null or empty teacher name falls back to the fixed word, which is then formatted into
        // the live_name_tip string, so the line is never left blank.
        String teacherName = !TextUtils.isEmpty(s.getTeacherName()) ? s.getTeacherName() : "老师";
        holder.setText(R.id.tv_name_tip, holder.getContext().getString(R.string.live_name_tip, teacherName));

        // Both branches set the text, so a reused holder never keeps the previous message's
        // description.
        if (!TextUtils.isEmpty(s.getLiveDescMessage())) {
            holder.setText(R.id.tv_content, s.getLiveDescMessage());
        } else {
            holder.setText(R.id.tv_content, "暂无直播间介绍");
        }

    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof RCChatShareLiveMessage;
    }

    /**
     * 默认的会话列表 和 搜索页面会话列表使用
     */
    @Override
    public Spannable getSummarySpannable(Context context, RCChatShareLiveMessage shareMusicMessage) {
        return new SpannableString("[直播分享]");
    }


    @Override
    protected boolean onItemClick(ViewHolder holder, RCChatShareLiveMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // With no room id there is nothing to open, so the tap returns false and is reported as
        // not handled.
        if (TextUtils.isEmpty(content.getRoomUID())) {
            return false;
        }
        // Both routes pass the room id under the same roomid_key extra; only the destination path
        // depends on whether this is the teacher client.
        if (BaseApplication.Companion.isTeacherClient()) {
            ARouter.getInstance().build("/teacher/ui/live/LiveRoomActivity").withString("roomid_key", content.getRoomUID()).navigation();
        } else {
            ARouter.getInstance().build("/com/galvinex/student/ui/live/LiveRoomActivity").withString("roomid_key", content.getRoomUID()).navigation();
        }

        return true;
    }

}
