/*
 * Stand-in for RongCloud RTC: mixes an audio file into the microphone stream. No sound is played or sent;
 * the state machine is kept (start, pause, resume, seek, stop, loops) and the playing position advances
 * with time, reported to the listener on the main thread. The length comes from the file's metadata
 * (unknown: 0, and the position is then reported as 0 and no loop ends).
 */
package cn.rongcloud.rtc.api;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import cn.rongcloud.rtc.api.callback.RCRTCAudioMixingStateChangeListener;

import java.io.File;
import java.util.HashMap;

public class RCRTCAudioMixer {

    public enum Mode {
        NONE,
        MIX
    }

    public enum MixingState {
        PLAY,
        PAUSED,
        STOPPED,
        ERROR
    }

    public enum MixingStateReason {
        STARTED_BY_USER,
        PAUSED_BY_USER,
        RESUMED_BY_USER,
        STOPPED_BY_USER,
        ONE_LOOP_COMPLETED,
        START_NEW_LOOP,
        ALL_LOOPS_COMPLETED,
        CAN_NOT_OPEN
    }

    private static final long PROGRESS_MILLIS = 500;
    private static RCRTCAudioMixer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private RCRTCAudioMixingStateChangeListener listener;
    private MixingState state = MixingState.STOPPED;
    private String path;
    private Mode mode = Mode.MIX;
    private boolean playback;
    /** Loops still to play, counting the current one; negative: without end. */
    private int loopsLeft;
    private int durationMillis;
    /** The position when the mix last started, resumed or was moved. */
    private long positionMillis;
    private long startedAt;
    private int mixingVolume = 100;
    private int playbackVolume = 100;

    public static synchronized RCRTCAudioMixer getInstance() {
        if (instance == null) {
            instance = new RCRTCAudioMixer();
        }
        return instance;
    }

    /** loopCount: how often the file plays; -1 without end. */
    public void startMix(String path, Mode mode, boolean playback, int loopCount) {
        handler.removeCallbacks(tick);
        this.path = path;
        this.mode = mode;
        this.playback = playback;
        loopsLeft = loopCount == 0 ? 1 : loopCount;
        positionMillis = 0;
        boolean remote = path != null && (path.startsWith("http://") || path.startsWith("https://"));
        if (path == null || (!remote && !new File(path).isFile())) {
            state = MixingState.ERROR;
            durationMillis = 0;
            report(MixingState.ERROR, MixingStateReason.CAN_NOT_OPEN);
            return;
        }
        durationMillis = getDurationMillis(path);
        play(MixingStateReason.STARTED_BY_USER);
    }

    public void pause() {
        if (state == MixingState.PLAY) {
            positionMillis = position();
            state = MixingState.PAUSED;
            handler.removeCallbacks(tick);
            report(MixingState.PAUSED, MixingStateReason.PAUSED_BY_USER);
        }
    }

    public void resume() {
        if (state == MixingState.PAUSED) {
            play(MixingStateReason.RESUMED_BY_USER);
        }
    }

    public void stop() {
        if (state == MixingState.PLAY || state == MixingState.PAUSED) {
            state = MixingState.STOPPED;
            positionMillis = 0;
            handler.removeCallbacks(tick);
            report(MixingState.STOPPED, MixingStateReason.STOPPED_BY_USER);
        }
    }

    /** Moves to a share (0..1) of the file. */
    public void seekTo(float progress) {
        positionMillis = (long) (Math.max(0f, Math.min(1f, progress)) * durationMillis);
        startedAt = SystemClock.uptimeMillis();
    }

    public void setMixingVolume(int volume) {
        mixingVolume = volume;
    }

    public void setPlaybackVolume(int volume) {
        playbackVolume = volume;
    }

    public int getPlaybackVolume() {
        return playbackVolume;
    }

    /** Both the volume sent to the room and the volume played locally. */
    public void setVolume(int volume) {
        mixingVolume = volume;
        playbackVolume = volume;
    }

    /** The length of the file being mixed. */
    public int getDurationMillis() {
        return durationMillis;
    }

    /** The length of an audio file (local path or URL), from its metadata; 0 when unknown. */
    public int getDurationMillis(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                retriever.setDataSource(path, new HashMap<>());
            } else {
                retriever.setDataSource(path);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }

    /** The share (0..1) of the file played. */
    public float getCurrentPosition() {
        return durationMillis <= 0 ? 0f : Math.min(1f, (float) position() / durationMillis);
    }

    public void setAudioMixingStateChangeListener(RCRTCAudioMixingStateChangeListener listener) {
        this.listener = listener;
    }

    private void play(MixingStateReason reason) {
        state = MixingState.PLAY;
        startedAt = SystemClock.uptimeMillis();
        report(MixingState.PLAY, reason);
        handler.postDelayed(tick, PROGRESS_MILLIS);
    }

    private long position() {
        return state == MixingState.PLAY ? positionMillis + SystemClock.uptimeMillis() - startedAt : positionMillis;
    }

    private void tick() {
        if (state != MixingState.PLAY) {
            return;
        }
        if (durationMillis > 0 && position() >= durationMillis) {
            if (loopsLeft == 1) {
                state = MixingState.STOPPED;
                positionMillis = durationMillis;
                progress(1f);
                report(MixingState.STOPPED, MixingStateReason.ALL_LOOPS_COMPLETED);
                return;
            }
            if (loopsLeft > 1) {
                loopsLeft--;
            }
            positionMillis = 0;
            report(MixingState.STOPPED, MixingStateReason.ONE_LOOP_COMPLETED);
            play(MixingStateReason.START_NEW_LOOP);
            return;
        }
        progress(getCurrentPosition());
        handler.postDelayed(tick, PROGRESS_MILLIS);
    }

    private void report(MixingState newState, MixingStateReason reason) {
        if (listener != null) {
            listener.onStateChanged(newState, reason);
        }
    }

    private void progress(float progress) {
        if (listener != null) {
            listener.onReportPlayingProgress(progress);
        }
    }
}
