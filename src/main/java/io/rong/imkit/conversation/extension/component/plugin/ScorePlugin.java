/*
 * Adds a chat-extension plugin whose button shows the score selector drawable and whose tap opens
 * the score-selection chat screen through ARouter. The tap passes the current conversation's
 * target id and the conversation type's integer value as extras.
 */
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imlib.model.Conversation;

public class ScorePlugin implements IPluginModule {

    private int mRequestCode = -1;
    Context context;
    Conversation.ConversationType conversationType;
    String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        this.context = context;
        return context.getResources().getDrawable(R.drawable.rc_ext_plugin_score_selector);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        // Type and target are read from the extension on every tap, so they match the conversation
        // the panel is attached to. The shifted index gives each slot its own request code, e.g.
        // index 0 gives 256+188=444 and index 1 gives 700.
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        //根据下标设置不同的 requestCode
        mRequestCode = ((index + 1) << 8) + 0xBC;
        ARouter.getInstance()
                .build("/rong/imkit/activity/SelectScoreChatActivity")
                .withString("targetId", targetId)
                .withInt("conversationType", conversationType.getValue())
                .navigation();
    }

    @Override
    public String obtainTitle(Context context) {
        return "曲谱";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
