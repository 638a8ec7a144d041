/*
 * Reuses the IM kit's file message bubble in the class chat, turning off the progress indicator,
 * showing read state, and swapping the bubble background for the class chat drawable after the
 * base binding.
 */
package com.midalix.live_teaching.im.provider;

import android.widget.LinearLayout;

import com.midalix.live_teaching.R;

import io.rong.imkit.conversation.messgelist.provider.FileMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.message.FileMessage;

import java.util.List;

/**
 *
 * 授课聊天自定义文件
 *
 */
public class ClassFileMessageItemProvider extends FileMessageItemProvider {


    public ClassFileMessageItemProvider() {
        mConfig.showProgress = false;
        mConfig.showReadState = true;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, FileMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The base binding runs first, so the background set next is the one that stays on the
        // rc_message view.
        super.bindMessageContentViewHolder(holder, parentHolder, content, uiMessage, i, list, listener);
        LinearLayout ll = holder.getView(io.rong.imkit.R.id.rc_message);
        ll.setBackgroundResource(R.drawable.bg_conversation_item_message);
    }




}
