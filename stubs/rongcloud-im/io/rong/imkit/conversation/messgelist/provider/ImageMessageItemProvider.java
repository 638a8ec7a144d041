/*
 * Stand-in for RongCloud IMKit's ImageMessageItemProvider (the SDK is not served by the registries here): an
 * image message as its thumbnail (rc_img in rl_content, with the send progress in rc_msg).
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.List;

public class ImageMessageItemProvider extends BaseMessageItemProvider<ImageMessage> {

    private static final int MIN_DP = 80;
    private static final int MAX_DP = 160;

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        FrameLayout box = new FrameLayout(context);
        box.setId(R.id.rl_content);
        ImageView image = new ImageView(context);
        image.setId(R.id.rc_img);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        box.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView progress = new TextView(context);
        progress.setId(R.id.rc_msg);
        box.addView(progress);
        int side = SightMessageItemProvider.dip2pix(context, MIN_DP);
        box.setLayoutParams(new ViewGroup.LayoutParams(side, side));
        return new ViewHolder(context, box);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ImageMessage message,
                                                UiMessage uiMessage, int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        ImageView image = holder.getView(R.id.rc_img);
        message.showIn(image);
        TextView progress = holder.getView(R.id.rc_msg);
        boolean sending = uiMessage.getSentStatus() == Message.SentStatus.SENDING;
        progress.setVisibility(sending && mConfig.showProgress ? View.VISIBLE : View.GONE);
        progress.setText(uiMessage.getProgress() + "%");
    }

    /** Sizes the image's box to the image's proportions, between 80 and 160 dp on its longer side. */
    protected void measureLayoutParams(View view, Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (view == null || width <= 0 || height <= 0) {
            return;
        }
        int min = SightMessageItemProvider.dip2pix(view.getContext(), MIN_DP);
        int max = SightMessageItemProvider.dip2pix(view.getContext(), MAX_DP);
        float scale = Math.max(width, height) < min ? (float) min / Math.max(width, height)
                : Math.max(width, height) > max ? (float) max / Math.max(width, height) : 1f;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = Math.round(width * scale);
        params.height = Math.round(height * scale);
        view.setLayoutParams(params);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ImageMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ImageMessage message) {
        return new SpannableString("[图片]");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ImageMessage message, UiMessage uiMessage, int position,
                                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
