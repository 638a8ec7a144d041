/*
 * Stand-in for CameraKit's CameraView (CameraKit is not served by the registries here). This machine
 * has no camera: the preview stays black and a recording is that black picture with silent sound, for
 * as long as it ran (at least a second), written as MP4 by the system's ffmpeg program when stopVideo
 * is called; the listeners then get the file (onVideo) or, if it could not be written, onError.
 */
package com.wonderkiln.camerakit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.wonderkiln.camerakit.events.CameraKitError;
import com.wonderkiln.camerakit.events.CameraKitEventListener;
import com.wonderkiln.camerakit.events.CameraKitVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

    private final List<CameraKitEventListener> listeners = new ArrayList<>();
    private int videoQuality;
    private boolean started;
    private File videoFile;
    private long captureStart;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
        videoFile = null;
    }

    public boolean isStarted() {
        return started;
    }

    public void addCameraKitListener(CameraKitEventListener listener) {
        listeners.add(listener);
    }

    public void captureVideo(File file) {
        if (!started) {
            return;
        }
        videoFile = file;
        captureStart = SystemClock.uptimeMillis();
    }

    public void stopVideo() {
        File file = videoFile;
        videoFile = null;
        if (file == null) {
            return;
        }
        long seconds = Math.max(1, (SystemClock.uptimeMillis() - captureStart) / 1000);
        boolean written = write(file, seconds);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CameraKitEventListener listener : new ArrayList<>(listeners)) {
                if (written) {
                    listener.onVideo(new CameraKitVideo(file));
                } else {
                    listener.onError(new CameraKitError());
                }
            }
        });
    }

    private static boolean write(File file, long seconds) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            Process process = new ProcessBuilder("ffmpeg", "-nostdin", "-y",
                    "-f", "lavfi", "-i", "color=c=black:s=320x240:r=15",
                    "-f", "lavfi", "-i", "anullsrc=r=44100:cl=mono",
                    "-t", String.valueOf(seconds), "-c:v", "mpeg4", "-c:a", "aac", file.getAbsolutePath())
                    .redirectErrorStream(true)
                    .redirectOutput(new File("/dev/null"))
                    .start();
            return process.waitFor() == 0 && file.length() > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
