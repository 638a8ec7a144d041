/*
 * Records, for one user id, whether audio, screen and video streams are present.
 */
package com.midalix.live_teaching.model;

public class StreamResource {

    public String userId;
    public boolean isHasAudio;
    public boolean isHasScreen;
    public boolean isHasVideo;

}
