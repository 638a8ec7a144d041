/*
 * Holds the shared metronome settings: the default tempo, its step and bounds, the slider maximum,
 * a default note scale and the note icon lookup.
 */
package com.galvinex.metronome.constants;

import com.galvinex.metronome.R;

/**
 * 节拍器公用配置
 */
public class MetronomeConfig {

    /**
     * 默认播放速度
     */
    public static final int DEFAULT_PLAY_RATE = 90;
    /**
     * 播放速度的增减单位
     */
    public static final int PLAY_RATE_UNIT = 10;
    /**
     * 最大播放速度
     */
    public static final int MAX_PLAY_RATE = 200;
    /**
     * 最小播放速度
     */
    public static final int MIN_PLAY_RATE = 50;
    /**
     * 滑动速率最大时进度
     */
    public static final int MAX_RATE_PROGRESS = 100;
    /**
     * 默认音符大小
     */
    public static final float DEFAULT_NOTE_RATE = 1.0f;

    /**
     * 根据节奏类型获取音符drawable
     * @param metronomeType
     * @return
     */
    public static int getNoteDrawable(MetronomeType metronomeType) {
      // Returns the quarter-note icon for every type; the argument does not change the result.
      return R.mipmap.icon_quarter_note;
    }
}
