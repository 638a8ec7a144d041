/*
 * Supplies one shared view and click behaviour for notice items in the conversation's message
 * list. Subclasses fix the message content type, while every such item inflates the same notify
 * layout and lets clicks pass.
 */
package com.midalix.live_teaching.im.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midalix.live_teaching.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * A notice line of the class chat (a member came or left, a role changed): one centred text, no click.
 */
public abstract class BaseNotificationProvider<T extends MessageContent> extends BaseMessageItemProvider<T> {

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the layout's params resolve against it
        // without adding the view, which the list then does itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.class_item_conversation_notify_message, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        // Returning false reports the click as not handled by this item.
        return false;
    }
}
