package com.galvinex.ffmpegcmd;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs an FFmpeg command line. Here the command is handed to the system's ffmpeg program (Debian's
 * package), the same arguments a native FFmpeg build takes; argv[0] is "ffmpeg".
 */
public class FFmpegCmd {

    private static final String TAG = "FFmpegCmd";

    /**
     * Runs the command and waits for it; returns ffmpeg's exit code (0 is success), -1 if it could not run.
     * Output files are overwritten and nothing is read from the console.
     */
    public static int executeSync(String[] commands) {
        if (commands == null || commands.length == 0) {
            return -1;
        }
        List<String> line = new ArrayList<>();
        line.add("ffmpeg");
        line.add("-nostdin");
        line.add("-y");
        line.addAll(Arrays.asList(commands).subList(1, commands.length));
        try {
            Process process = new ProcessBuilder(line)
                    .redirectErrorStream(true)
                    .redirectOutput(new File("/dev/null"))
                    .start();
            return process.waitFor();
        } catch (Exception e) {
            Log.e(TAG, "ffmpeg could not run: " + e.getMessage());
            return -1;
        }
    }
}
