/*
 * Stand-in for RongCloud IMKit's BaseMessageItemProvider (the SDK is not served by the registries here): draws
 * one message type in the message list. The row is the sender's name above the content view the subclass
 * makes (onCreateMessageContentViewHolder) and fills (bindMessageContentViewHolder); own messages sit on the
 * right, mConfig.centerInHorizontal ones in the middle.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UiMessage;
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
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setId(R.id.rc_title);
        row.addView(title);
        FrameLayout frame = new FrameLayout(context);
        frame.setId(R.id.rc_content);
        row.addView(frame);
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
        int gravity = mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL : own ? Gravity.END : Gravity.START;
        ((LinearLayout) row.itemView).setGravity(gravity);
        TextView title = row.getView(R.id.rc_title);
        UserInfo sender = uiMessage.getUserInfo();
        title.setVisibility(mConfig.showPortrait && !mConfig.centerInHorizontal ? View.VISIBLE : View.GONE);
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
