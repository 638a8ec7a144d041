/*
 * Stand-in for RongCloud IMKit's MessageListAdapter (the SDK is not served by the registries here): the message
 * list; each row is drawn by the first message template (RongIM.registerMessageTemplate) that takes its body.
 */
package io.rong.imkit.conversation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only messages that some template in RongIM.getMessageTemplates() accepts. The index of the
 * first accepting template is the view type, and that template creates and binds the row.
 */
public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final IViewProviderListener<UiMessage> listener;
    private final List<UiMessage> data = new ArrayList<>();

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) {
        this.listener = listener;
    }

    public void setDataCollection(List<UiMessage> messages) {
        data.clear();
        for (UiMessage message : messages) {
            if (provider(message) >= 0) {
                data.add(message);
            }
        }
        notifyDataSetChanged();
    }

    /** Adds a message at the end (a body no template draws is left out). */
    public void add(UiMessage message) {
        if (provider(message) >= 0) {
            data.add(message);
            notifyItemInserted(data.size() - 1);
        }
    }

    public List<UiMessage> getData() {
        return data;
    }

    private static int provider(UiMessage message) {
        List<BaseMessageItemProvider<?>> templates = RongIM.getMessageTemplates();
        for (int i = 0; i < templates.size(); i++) {
            if (templates.get(i).isItemViewType(message)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return provider(data.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RongIM.getMessageTemplates().get(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RongIM.getMessageTemplates().get(getItemViewType(position))
                .bindViewHolder(holder, data.get(position), position, data, listener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
