/*
 * Shows image messages in the class chat. After the base image binding, it reloads the thumbnail
 * with Glide using 6 dp rounded corners at the thumbnail's own pixel size. It resizes the content
 * area once the image is ready. While the message is still sending, it shows an upload percentage
 * in rc_msg, because the kit's own progress indicator is turned off in the constructor.
 */
package com.midalix.live_teaching.im.provider;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.SightMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.util.List;

/**
 *
 * 授课聊天室显示图片消息
 *
 */
public class ClassImageMessageItemProvider extends ImageMessageItemProvider {

    public ClassImageMessageItemProvider() {
        mConfig.showProgress = false;
        mConfig.showReadState = true;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ImageMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        super.bindMessageContentViewHolder(holder, parentHolder, content, message, position, list, listener);
        ImageView imageView = holder.getView(io.rong.imkit.R.id.rc_img);
        TextView tvProgress = holder.getView(io.rong.imkit.R.id.rc_msg);

        // The 6 dp radius is converted to pixels for the current density; SIZE_ORIGINAL makes
        // Glide keep the thumbnail's own dimensions instead of scaling to the view.
        RequestOptions requestOptions = RequestOptions
            .bitmapTransform(new RoundedCorners(SightMessageItemProvider.dip2pix(IMCenter.getInstance().getContext(), 6)))
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

        Glide.with(imageView).load(content.getThumUri()).apply(requestOptions).listener(new RequestListener<Drawable>() {
            // Returning false leaves failure handling to Glide's normal target path.
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Sizes rl_content from the loaded drawable; returning false lets Glide still set
                // the drawable into imageView.
                measureLayoutParams(holder.getView(io.rong.imkit.R.id.rl_content), resource);
                return false;
            }
        }).into(imageView);

        // The percentage shows only while the status is SENDING and progress is below 100, e.g. 42
        // shows "42%". At 100 or any other status the text is hidden, which also clears it on a
        // recycled view.
        int progress = message.getProgress();
        // 发送中且未发送完成
        if (message.getSentStatus().equals(Message.SentStatus.SENDING) && progress < 100) {
            tvProgress.setText(progress + "%");
            tvProgress.setVisibility(View.VISIBLE);
        } else {
            tvProgress.setVisibility(View.GONE);
        }
    }



}
