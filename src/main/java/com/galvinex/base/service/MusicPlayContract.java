/*
 * Event callbacks that MusicService fires on prepare, completion, error and pause, followed by a
 * playing-state flag.
 */
package com.galvinex.base.service;

public interface MusicPlayContract {

    void setOnPreparedListener();
    void setOnCompletionListener();
    void setOnErrorListener();
    void setOnPauseListener();
    void onPlay(boolean isPlaying);
}
