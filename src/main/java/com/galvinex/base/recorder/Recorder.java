package com.galvinex.base.recorder;

import android.content.Context;

/**
 * A microphone recording into a file, which can be paused and resumed until it is stopped.
 */
public interface Recorder {

    void startRecording(Context context);

    void pauseRecording();

    void resumeRecording(Context context);

    void stopRecording();
}
