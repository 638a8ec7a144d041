package com.bratera;

import java.nio.ByteBuffer;

/**
 * Callback contracts for BassMusicPlay; BassMusicPlay dispatches its callbacks on the main looper.
 */
public interface PlayerListener {

    interface OnCompletionListener {
        /**
         * Called when the end of an audio item has been reached.
         * 音频播放完毕回调
         *
         * @param mp the player that reached the end of the file
         */
        void onCompletion(BassMusicPlay mp);
    }

    interface OnErrorListener {
        /**
         * Called when an error has occurred.
         * 播放错误回调
         *
         * @param mp    the player the error pertains to
         * @param error the type of error that has occurred
         */
        void onError(BassMusicPlay mp, int error);
    }

    /**
     * BassMusicPlay never calls this listener and has no setter for it.
     */
    interface OnDownloadedListener {

        /**
         * size gives how many bytes of ms hold data.
         */
        void onDownloaded(BassMusicPlay mp, ByteBuffer ms, int size);
    }

    interface OnPreparedListener {
        /**
         * Called when the media file is ready for playback.
         * 准备就绪回调
         *
         * @param mp the player that is ready for playback
         */
        void OnPrepared(BassMusicPlay mp);
    }

}
