/*
 * Stand-in for RongCloud RTC: another broadcaster in the joined room and the streams it has published.
 */
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.stream.RCRTCInputStream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RCRTCRemoteUser {

    private final String userId;
    private final List<RCRTCInputStream> streams = new ArrayList<>();

    RCRTCRemoteUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public List<RCRTCInputStream> getStreams() {
        return new ArrayList<>(streams);
    }

    void add(List<RCRTCInputStream> published) {
        for (RCRTCInputStream stream : published) {
            remove(stream);
            streams.add(stream);
        }
    }

    /** Removes the stream of that media type and tag, and answers the one held (or the given one). */
    RCRTCInputStream remove(RCRTCInputStream unpublished) {
        for (Iterator<RCRTCInputStream> it = streams.iterator(); it.hasNext(); ) {
            RCRTCInputStream held = it.next();
            if (held.getMediaType() == unpublished.getMediaType() && held.getTag().equals(unpublished.getTag())) {
                it.remove();
                return held;
            }
        }
        return unpublished;
    }
}
