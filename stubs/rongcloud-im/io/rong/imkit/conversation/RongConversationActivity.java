/*
 * Stand-in for RongCloud IMKit's conversation screen (the SDK is not served by the registries here): a title bar
 * with the extra title and, for a group, the entry to the group's settings (the app's route, with the extras
 * that screen reads), above a ConversationFragment for the conversation in its extras (RouteUtils).
 */
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.router.RouterPath;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public class RongConversationActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(RongIM.EXTRA_TITLE);
        String targetId = getIntent().getStringExtra(RouteUtils.TARGET_ID);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        LinearLayout titleBar = new LinearLayout(this);
        TextView name = new TextView(this);
        name.setText(title);
        titleBar.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (getIntent().getIntExtra(RouteUtils.CONVERSATION_TYPE, 0) == Conversation.ConversationType.GROUP.getValue()) {
            TextView settings = new TextView(this);
            settings.setText("设置");
            settings.setOnClickListener(v -> ARouter.getInstance().build(RouterPath.ChatCenter.CHAT_GROUP_SETTING)
                    .withString("targetId", targetId).withString("name", title).navigation(this));
            titleBar.addView(settings);
        }
        screen.addView(titleBar);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        screen.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(screen);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new ConversationFragment())
                    .commit();
        }
    }
}
