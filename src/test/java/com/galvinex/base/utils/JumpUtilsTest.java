/*
 * Feeds JumpUtils.jump RouteBean values built by route() and checks both its boolean result and
 * whether an activity start was recorded on the application. One in-app page starts
 * MessageBoxActivity. Four routes that lack what they need return false and start nothing.
 */
package com.galvinex.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galvinex.base.bean.RouteBean;
import com.galvinex.student.testing.FreshProcess;
import com.galvinex.student.ui.message.MessageBoxActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The payload routing of notifications, the message box and deep links (job 77). */
@RunWith(RobolectricTestRunner.class)
public class JumpUtilsTest {

    @Rule
    public final FreshProcess freshProcess = new FreshProcess();

    /**
     * Sets action, page tag, params JSON and URL, and every other RouteBean field keeps its
     * default.
     */
    private static RouteBean route(String action, String pageTag, String params, String url) {
        RouteBean bean = new RouteBean();
        bean.action = action;
        bean.pageTag = pageTag;
        bean.params = params;
        bean.url = url;
        return bean;
    }

    @Test
    public void inAppPagesAndTheRoutesThatLackWhatTheyNeed() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertTrue(JumpUtils.jump(route("app", "message", null, null)));
        // Consuming this start leaves the queue empty, so the final null check sees only starts
        // made by the refused routes.
        assertEquals(MessageBoxActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        // Four refusals follow: homework with a params object, liveRoom with text that is not
        // JSON, evaluate with no params, and an h5 route with an empty URL.
        assertFalse(JumpUtils.jump(route("app", "homework", "{\"studentId\":\"7\"}", null)));
        assertFalse(JumpUtils.jump(route("app", "liveRoom", "not json", null)));
        assertFalse(JumpUtils.jump(route("app", "evaluate", null, null)));
        assertFalse(JumpUtils.jump(route("h5", "message", null, "")));
        // Null means none of the four refused routes started an activity.
        assertNull(app.getNextStartedActivity());
    }
}
