/*
 * Stand-in for RongCloud IMKit's BaseMessageItemProvider (the SDK is not served by the registries here): draws
 * one message type in the message list. The row (rc_item_message) is the sender's portrait beside his name
 * above the content view the subclass makes (onCreateMessageContentViewHolder) and fills
 * (bindMessageContentViewHolder); own messages sit on the right, mConfig.centerInHorizontal ones in the middle.
 * A tap on the portrait goes to the app's handler of a sender tap (ChatClickHelper.startUserDetail).
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.helper.ChatClickHelper;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> {

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    /** The row's holder, with the content's own holder. */
    private static final class RowHolder extends ViewHolder {
        final ViewHolder content;

        RowHolder(Context context, View row, ViewHolder content) {
            super(context, row);
            this.content = content;
        }
    }

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t,
                                                         UiMessage uiMessage, int position, List<UiMessage> list,
                                                         IViewProviderListener<UiMessage> listener);

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position,
                                           List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    public boolean isItemViewType(UiMessage uiMessage) {
        return isMessageViewType(uiMessage.getMessage().getContent());
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View row = LayoutInflater.from(context).inflate(R.layout.rc_item_message, parent, false);
        FrameLayout frame = row.findViewById(R.id.rc_content);
        ViewHolder content = onCreateMessageContentViewHolder(frame, viewType);
        frame.addView(content.itemView);
        return new RowHolder(context, row, content);
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        RowHolder row = (RowHolder) holder;
        boolean own = uiMessage.getMessage().getSenderUserId() != null
                && uiMessage.getMessage().getSenderUserId().equals(RongIM.getInstance().getCurrentUserId());
        View body = row.getView(R.id.ll_content);
        ConstraintLayout.LayoutParams place = (ConstraintLayout.LayoutParams) body.getLayoutParams();
        place.horizontalBias = mConfig.centerInHorizontal ? 0.5f : own ? 1 : 0;
        body.setLayoutParams(place);
        boolean portrait = mConfig.showPortrait && !mConfig.centerInHorizontal;
        View left = row.getView(R.id.rc_left_portrait);
        View right = row.getView(R.id.rc_right_portrait);
        left.setVisibility(portrait && !own ? View.VISIBLE : View.GONE);
        right.setVisibility(portrait && own ? View.VISIBLE : View.GONE);
        View.OnClickListener senderTap = v -> ChatClickHelper.startUserDetail(uiMessage);
        left.setOnClickListener(senderTap);
        right.setOnClickListener(senderTap);
        TextView title = row.getView(R.id.rc_title);
        UserInfo sender = uiMessage.getUserInfo();
        title.setVisibility(portrait ? View.VISIBLE : View.GONE);
        title.setText(sender != null && sender.getName() != null ? sender.getName()
                : uiMessage.getMessage().getSenderUserId());
        T content = (T) uiMessage.getMessage().getContent();
        bindMessageContentViewHolder(row.content, holder, content, uiMessage, position, list, listener);
        row.itemView.setOnClickListener(v -> onItemClick(row.content, content, uiMessage, position, list, listener));
    }

    /** The text the conversation list shows for a message. */
    @SuppressWarnings("unchecked")
    public Spannable getSummary(Context context, MessageContent content) {
        return getSummarySpannable(context, (T) content);
    }
}
