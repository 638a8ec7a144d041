/*
 * A process-wide singleton that holds the A4 reference pitch and a transposing offset. It maps
 * note numbers (69 = A4) to names and frequencies in twelve-tone equal temperament. searchTarget
 * rounds a detected frequency to the nearest note and fills a VoiceToneBean with that note's
 * neighbours, its transposed name and its deviation in cents. All of these are computed against
 * the current reference.
 */
package com.galvinex.musictuner.utils;

import com.galvinex.musictuner.bean.VoiceToneBean;

import java.util.Locale;

/**
 * 音高表：以当前标准音 A4 为准的十二平均律，找出最近的音、前后音、移调后的音和音分差
 */
public class VoiceDataUtils {

    public static final int DEFAULT_HZ_STANDARD = 440;
    private static final int A4_NOTE = 69;
    private static final String[] NOTE_NAMES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};

    private static volatile VoiceDataUtils mInstance;

    private int currentMusicHzStandard = DEFAULT_HZ_STANDARD;
    private int transposingValue;

    public static VoiceDataUtils getInstance() {
        if (mInstance == null) {
            synchronized (VoiceDataUtils.class) {
                if (mInstance == null) {
                    mInstance = new VoiceDataUtils();
                }
            }
        }
        return mInstance;
    }

    public int getCurrentMusicHzStandard() {
        return currentMusicHzStandard;
    }

    public void addCurrentMusicHzStandard() {
        currentMusicHzStandard++;
    }

    public void reduceCurrentMusicHzStandard() {
        currentMusicHzStandard--;
    }

    public void resetHzStandard() {
        currentMusicHzStandard = DEFAULT_HZ_STANDARD;
    }

    /** 移调值：实际音高加上它（半音数）即为乐器的记谱音 */
    public void setTransposingValue(int transposingValue) {
        this.transposingValue = transposingValue;
    }

    /** 音名，如 69 为 A4、60 为 C4 */
    public static String getNoteName(int note) {
        // floorMod and floorDiv keep negative notes valid: note −1 gives B and octave −1 − 1,
        // which is B-2.
        return NOTE_NAMES[Math.floorMod(note, 12)] + (Math.floorDiv(note, 12) - 1);
    }

    /** 某个音在当前标准音下的频率 */
    public double getFrequency(int note) {
        // With a 440 Hz reference, note 81 is 440 × 2^1 = 880 Hz and note 60 is about 261.6 Hz.
        return currentMusicHzStandard * Math.pow(2, (note - A4_NOTE) / 12.0);
    }

    /**
     * 找出与频率最近的音；没有音高（0 或负数，检测不到时为 -1）时返回 null
     */
    public VoiceToneBean searchTarget(float hz) {
        // Written as !(hz > 0) so that NaN is rejected along with zero and negative values.
        if (!(hz > 0)) {
            return null;
        }
        double semitones = 12 * Math.log(hz / (double) currentMusicHzStandard) / Math.log(2);
        int note = A4_NOTE + (int) Math.round(semitones);
        VoiceToneBean bean = new VoiceToneBean();
        bean.voiceFrequencyValue = hz;
        bean.name = getNoteName(note);
        bean.beforeVoiceFrequencyValue = getFrequency(note - 1);
        bean.beforeName = getNoteName(note - 1);
        bean.afterVoiceFrequencyValue = getFrequency(note + 1);
        bean.afterName = getNoteName(note + 1);
        bean.transposingName = getNoteName(note + transposingValue);
        // This is the deviation in cents from the nearest note, within about ±50. For example, 445
        // Hz against 440 gives 1200·log2(445/440) ≈ +19.6, stored as "19.6".
        double cents = 1200 * Math.log(hz / getFrequency(note)) / Math.log(2);
        bean.difference = String.format(Locale.US, "%.1f", cents);
        return bean;
    }
}
