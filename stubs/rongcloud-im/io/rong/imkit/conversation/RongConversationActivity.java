/*
 * Stand-in for RongCloud IMKit's conversation screen (the SDK is not served by the registries here): hosts a
 * ConversationFragment for the conversation in its extras (RouteUtils), titled with the extra title.
 */
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import io.rong.imkit.RongIM;

public class RongConversationActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(RongIM.EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new ConversationFragment())
                    .commit();
        }
    }
}
