/*
 * Renders score-share messages as a card with song name, author, teacher avatar and name, a
 * charge-type badge and a row of tag chips. A tap opens the accompaniment page for the song.
 * Because RecyclerView holders are reused, each bind sets every view. It clears the badge for
 * unknown types and hides the tag row when there are no tags, so nothing stale from an earlier
 * message stays visible.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.helper.WebStartHelper;

import io.rong.imkit.R;
import com.common.im.adapter.ItemMarkAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.RCChatShareMusicMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 曲谱分享消息
 */
public class RCChatShareMusicProvider extends BaseMessageItemProvider<RCChatShareMusicMessage> {

    public RCChatShareMusicProvider() {
        // Disables the shared bubble and progress indicator so the inflated card is shown on its
        // own.
        mConfig.showContentBubble = false;
        mConfig.showProgress = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_chat_share_music, parent, false);
        return new ViewHolder((view.getContext()), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, final RCChatShareMusicMessage s, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvAuthorName = holder.getView(R.id.tv_author_name);
        ImageView imState = holder.getView(R.id.im_state);
        ImageView imHeader = holder.getView(R.id.im_header);
        TextView tvTeacherName = holder.getView(R.id.tv_teacher_name);
        RecyclerView rvMark = holder.getView(R.id.rv_mark);

        // Any other or missing charge type clears the state background.
        switch (s.getChargeType() == null ? "" : s.getChargeType()) {
            case "VIP":
                imState.setBackgroundResource(R.drawable.icon_score_vip);
                break;
            case "FREE":
                imState.setBackgroundResource(R.drawable.icon_score_free);
                break;
            case "CHARGE":
                imState.setBackgroundResource(R.drawable.icon_score_demand);
                break;
            default:
                imState.setBackgroundResource(0);
                break;
        }

        // Song name, author and teacher name are set straight from the message, so a null value
        // shows as empty text.
        tvName.setText(s.getSongName());
        tvAuthorName.setText(s.getSongAuth());
        GlideUtils.INSTANCE.loadImage(holder.getContext(),
                s.getTeacherAvatar(),
                imHeader, R.drawable.icon_teacher_default_head);
        tvTeacherName.setText(s.getTeacherName());

        // Tags arrive as one comma-separated string. For example, "pop,piano" becomes two chips
        // and "pop" becomes one. String.split keeps inner empty parts, so "a,,b" yields an empty
        // middle chip, but trailing empty parts are dropped.
        if (!TextUtils.isEmpty(s.getMusicTagNames())) {
            rvMark.setVisibility(View.VISIBLE);
            List<String> labellist = new ArrayList<>();
            if (s.getMusicTagNames().contains(",")) {
                String[] labels = s.getMusicTagNames().split(",");
                for (String string : labels) {
                    labellist.add(string);
                }
            } else {
                labellist.add(s.getMusicTagNames());
            }

            // A new horizontal layout manager and adapter are built on every bind, so the chip row
            // always shows this message's list rather than the one from a reused holder.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvMark.setLayoutManager(linearLayoutManager);
            ItemMarkAdapter markAdapter = new ItemMarkAdapter(labellist);
            rvMark.setAdapter(markAdapter);
        } else {
            // Hiding the row with GONE lets the card collapse when the message has no tags.
            rvMark.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof RCChatShareMusicMessage;
    }

    /**
     * 默认的会话列表 和 搜索页面会话列表使用
     */
    @Override
    public Spannable getSummarySpannable(Context context, RCChatShareMusicMessage shareMusicMessage) {
        return new SpannableString("[曲谱分享]");
    }


    @Override
    protected boolean onItemClick(ViewHolder holder, RCChatShareMusicMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // A null message or an empty song id makes the tap do nothing. True is still returned in
        // that case, so the click counts as handled either way.
        if (content != null && !TextUtils.isEmpty(content.getSongId())) {
            WebStartHelper.startAccompany(content.getSongId());
        }
        return true;
    }

}
