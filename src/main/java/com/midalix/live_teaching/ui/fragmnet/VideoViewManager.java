package com.midalix.live_teaching.ui.fragmnet;

import com.midalix.live_teaching.ui.view.RadioRtcVideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * The class's video views by member, and the view of the shared screen, so each member's stream is drawn
 * in one view wherever it is shown.
 */
public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private final Map<String, RadioRtcVideoView> views = new HashMap<>();
    private RadioRtcVideoView shareScreenVideoView;

    public static VideoViewManager getInstance() {
        return INSTANCE;
    }

    public RadioRtcVideoView get(String userId) {
        return views.get(userId);
    }

    public void put(String userId, RadioRtcVideoView view) {
        views.put(userId, view);
    }

    public boolean containsKey(String userId) {
        return views.containsKey(userId);
    }

    public RadioRtcVideoView remove(String userId) {
        return views.remove(userId);
    }

    public void clear() {
        views.clear();
        shareScreenVideoView = null;
    }

    public RadioRtcVideoView getShareScreenVideoView() {
        return shareScreenVideoView;
    }

    public void setShareScreenVideoView(RadioRtcVideoView view) {
        shareScreenVideoView = view;
    }
}
