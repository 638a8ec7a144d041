package com.galvinex.ffmpegcmd.util;

/**
 * FFmpeg command lines (argv[0] is "ffmpeg") for the video and audio steps of a recording.
 */
public final class FFmpegUtil {

    private FFmpegUtil() {
    }

    /** The picture of a video without its sound. */
    public static String[] extractVideo(String inputPath, String outputPath) {
        return new String[]{"ffmpeg", "-i", inputPath, "-an", "-vcodec", "copy", outputPath};
    }

    /** Two audio tracks mixed into one (the longer one's length). */
    public static String[] mixAudio(String firstPath, String secondPath, String outputPath) {
        return new String[]{"ffmpeg", "-i", firstPath, "-i", secondPath,
                "-filter_complex", "amix=inputs=2:duration=longest", outputPath};
    }

    /** A video and an audio track put into one file; the picture is copied as it is when copy is set. */
    public static String[] mediaMux(String videoPath, String audioPath, boolean copy, String outputPath) {
        if (copy) {
            return new String[]{"ffmpeg", "-i", videoPath, "-i", audioPath, "-map", "0:v:0", "-map", "1:a:0",
                    "-vcodec", "copy", "-shortest", outputPath};
        }
        return new String[]{"ffmpeg", "-i", videoPath, "-i", audioPath, "-map", "0:v:0", "-map", "1:a:0",
                "-shortest", outputPath};
    }
}
