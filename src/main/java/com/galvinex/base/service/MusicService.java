/*
 * Wraps one MediaPlayer in a bound service. Clients get a MyBinder from onBind, register a
 * MusicPlayContract through setCallback, and then drive play, pause, resume, stop and seek. The
 * player, the current path and the optional PlaybackParams live on the service, so every binder
 * shares them. Each state change reaches the one registered callback as an event call followed by
 * onPlay(true) or onPlay(false). PlaybackParams take effect only when set before a track is
 * loaded, because startPlaying is the only place that applies them.
 */
package com.galvinex.base.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;

public class MusicService extends Service {

    /**
     * Applied only in startPlaying, between setDataSource and prepare, so changing it mid-track
     * has no effect until the next load.
     */
    private PlaybackParams playParam;

    private MediaPlayer mMediaPlayer;
    /**
     * Path of the current or last requested track; onPlay compares against it to choose between
     * resume or pause and a fresh load.
     */
    public String path = "";

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder on each bind, but every one works on this service's single player, path and
        // callback.
        return new MyBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("服务", "准备播放音乐");
    }

    @Override
    public void onDestroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Single listener shared by all binders; setCallback replaces it, and every notification is
     * skipped while it is null.
     */
    MusicPlayContract contract;

    public class MyBinder extends Binder {

        public boolean isPlaying() {
            if (mMediaPlayer == null) {
                return false;
            }
            return mMediaPlayer.isPlaying();
        }

        public void setPlayParam(PlaybackParams param) {
            playParam = param;
        }

        /**
         * isPlaying is the caller's view of the current state. Same path while not playing
         * resumes, or reloads if stopPlaying released the player; same path while playing pauses;
         * a different path always reloads. E.g. after pausing "a.mp3", onPlay(false, "a.mp3")
         * continues from the paused position.
         */
        public void onPlay(boolean isPlaying, String musicPath) {
                if (path.equals(musicPath)) {
                    if (!isPlaying) {
                        if (mMediaPlayer == null) {
                            startPlaying(musicPath);
                        }else {
                            resumePlaying();
                        }
                    } else {
                        pausePlaying();
                    }
                } else {
                    startPlaying(musicPath);
                }
        }

//        开始播放
        public void startPlaying(String musicPath) {
            // Set before the load so that the IOException branch can clear it again.
            path = musicPath;
            try {
                // The player and its listeners are built only when none exists: on first use or
                // after stopPlaying released it.
                if (mMediaPlayer == null) {
                    mMediaPlayer = new MediaPlayer();
                    mMediaPlayer.setOnPreparedListener(mediaPlayer -> {
                        // Playback begins in the prepared callback, and only then is the client
                        // told prepared and onPlay(true).
                        mediaPlayer.start();
                        if (contract != null) {
                            contract.setOnPreparedListener();
                            contract.onPlay(true);
                        }
                    });

                    mMediaPlayer.setOnErrorListener( (mediaPlayer,  what,  extra) -> {
                        if (contract != null) {
                            contract.setOnErrorListener();
                            contract.onPlay(false);
                        }
                        // Returning false makes MediaPlayer also call the completion listener, so
                        // the client can get an error event and then a completion event.
                        return false;
                    });

                    mMediaPlayer.setOnCompletionListener(mediaPlayer -> {
                        if (contract != null) {
                            contract.setOnCompletionListener();
                            contract.onPlay(false);
                        }
                    });
                }

                // Returns a reused player to the idle state that setDataSource requires, so one
                // instance can switch tracks.
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(musicPath);
                // PlaybackParams need API 23; the inner try keeps a failure here from aborting the
                // load.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (playParam != null) {
                        try {
                            if (mMediaPlayer != null) {
                                mMediaPlayer.setPlaybackParams(playParam);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Synchronous prepare. On an IOException here or in setDataSource, path is
                // cleared, so a later onPlay with the same path reloads instead of resuming a
                // player with no source.
                mMediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                path = "";
                if (contract != null) {
                    contract.setOnErrorListener();
                    contract.onPlay(false);
                }
            }
        }

//      继续播放
        public void resumePlaying() {
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
                if (contract != null) {
                    contract.setOnPreparedListener();
                    contract.onPlay(true);
                }
            }
        }

        //      停止播放
        public void stopPlaying() {
            if (mMediaPlayer == null) {
                return;
            }
            // Releases and drops the player, so pause, resume and seek become no-ops and the
            // position reads 0 until the next startPlaying.
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            if (contract != null) {
                contract.setOnCompletionListener();
                contract.onPlay(false);
            }
        }

        //      暂停播放
        public void pausePlaying() {
            if (mMediaPlayer != null) {
                mMediaPlayer.pause();
                if (contract != null) {
                    contract.setOnPauseListener();
                    contract.onPlay(false);
                }
            }
        }

        //      获取时长
        public int getDuration() {
            // 0 while no player exists, and the same holds for the current position.
            if (mMediaPlayer == null) {
                return 0;
            }
            return mMediaPlayer.getDuration();
        }

        //        获取当前位置
        public int getCurrenPostion() {
            if (mMediaPlayer == null) {
                return 0;
            }
            return mMediaPlayer.getCurrentPosition();
        }
        //        跳到某位置
        public void seekTo(int mesc) {
            if (mMediaPlayer != null) {
                // Position in milliseconds; ignored while no player exists.
                mMediaPlayer.seekTo(mesc);
            }
        }

        //       添加回调接口
        public void setCallback(MusicPlayContract callback) {
            MusicService.this.contract = callback;
        }
    }
}
