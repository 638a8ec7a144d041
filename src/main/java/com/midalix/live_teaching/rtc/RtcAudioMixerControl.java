/*
 * Wraps the shared RCRTCAudioMixer singleton to play an audio file into an RTC session and relays
 * the mixer's callbacks to one OnEventListener. The constructor registers this object as the
 * mixer's state listener, so the playback controls called on this wrapper drive the same global
 * mixer that later reports back here. onStateChanged turns selected state and reason pairs into
 * listener calls, and onReportPlayingProgress passes progress straight through.
 */
package com.midalix.live_teaching.rtc;

import android.util.Log;

import cn.rongcloud.rtc.api.RCRTCAudioMixer;
import cn.rongcloud.rtc.api.callback.RCRTCAudioMixingStateChangeListener;

public class RtcAudioMixerControl extends RCRTCAudioMixingStateChangeListener {

  private OnEventListener mEventListener;
  private String currentUrl = "";


  /**
   * eventListener may be null; every callback checks it before use.
   */
  public RtcAudioMixerControl(OnEventListener eventListener) {
    mEventListener = eventListener;
    setAudioMixingStateChangeListener();
  }

  public void startMix(String fileUrl) {
    Log.i("pq", "fileUrl:" + fileUrl);
    currentUrl = fileUrl;
    RCRTCAudioMixer.getInstance().startMix(fileUrl, RCRTCAudioMixer.Mode.MIX, true, -1);
  }

  public void updateOtherUserVolume(int vol) {
    RCRTCAudioMixer.getInstance().setMixingVolume(vol);
  }

  public void updateCurrentUserVolume(int vol) {
    RCRTCAudioMixer.getInstance().setPlaybackVolume(vol);
  }

  public int getPlaybackVolume() {
    return RCRTCAudioMixer.getInstance().getPlaybackVolume();
  }

  public int getDurationMillis() {
    return RCRTCAudioMixer.getInstance().getDurationMillis();
  }

  /**
   * Asks the mixer for the duration of the file at path rather than of the file currently mixing.
   */
  public int getTargetFileDurationMillis(String path) {
    return RCRTCAudioMixer.getInstance().getDurationMillis(path);
  }

  public float getCurrentPosition() {
    return RCRTCAudioMixer.getInstance().getCurrentPosition();
  }

  public void seekTo(float time) {
    RCRTCAudioMixer.getInstance().seekTo(time);
  }

  public void pause() {
    RCRTCAudioMixer.getInstance().pause();
  }

  public void resume() {
    RCRTCAudioMixer.getInstance().resume();
  }

  public void stop() {
    RCRTCAudioMixer.getInstance().stop();
  }

  /**
   * Called by the constructor; calling it again registers this instance with the singleton mixer
   * once more.
   */
  public void setAudioMixingStateChangeListener() {
    RCRTCAudioMixer.getInstance().setAudioMixingStateChangeListener(this);
  }


  /**
   * Only user-driven stop, start and resume, plus any pause, reach the listener; loop completions,
   * new loops and the ERROR state produce no callback.
   */
  @Override
  public void onStateChanged(RCRTCAudioMixer.MixingState state, RCRTCAudioMixer.MixingStateReason reason) {
    if (state == RCRTCAudioMixer.MixingState.STOPPED) {
      if (reason == RCRTCAudioMixer.MixingStateReason.ALL_LOOPS_COMPLETED) {

      } else if (reason == RCRTCAudioMixer.MixingStateReason.ONE_LOOP_COMPLETED) {

      } else if (reason == RCRTCAudioMixer.MixingStateReason.STOPPED_BY_USER) {
        if (mEventListener != null) {
          mEventListener.onStop();
        }
      }
    } else if (state == RCRTCAudioMixer.MixingState.PLAY) {
      if (reason == RCRTCAudioMixer.MixingStateReason.STARTED_BY_USER) {
        if (mEventListener != null) {
          mEventListener.onStartPlay();
        }
      } else if (reason == RCRTCAudioMixer.MixingStateReason.START_NEW_LOOP) {

      } else if (reason == RCRTCAudioMixer.MixingStateReason.RESUMED_BY_USER) {
        if (mEventListener != null) {
          mEventListener.onResumePlay();
        }
      }
    } else if (state == RCRTCAudioMixer.MixingState.PAUSED) {
      // Pause is forwarded whatever the reason.
      if (mEventListener != null) {
        mEventListener.onPausePlay();
      }
    } else if (state == RCRTCAudioMixer.MixingState.ERROR) {

    }
  }

  @Override
  public void onReportPlayingProgress(float progress) {
    if (mEventListener != null) {
      mEventListener.onProgress(progress);
    }
  }

  /**
   * Receives the relayed mixer events; onStop fires only for a stop with reason STOPPED_BY_USER,
   * not when playback completes.
   */
  public interface OnEventListener {
    void onProgress(float progress);

    void onStartPlay();

    void onPausePlay();

    void onResumePlay();

    void onStop();
  }
}
