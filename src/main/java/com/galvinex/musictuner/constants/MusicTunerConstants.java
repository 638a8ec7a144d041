/*
 * Static constants for the tuner: a correctness range and three parallel arrays of 13 entries
 * each. Index i in TITLES, TRANSPOSING_VALUES and TRANSPOSING_TITLE_TAG describes the same
 * transposing mode, so all three arrays must change together.
 */
package com.galvinex.musictuner.constants;

public class MusicTunerConstants {

    /**
     * 正确值范围
     */
    public static final int CORRECT_VALUE_RANGE = 3;

    //移调模式的提示文案
    public static final String[] TITLES = new String[]{
            "没有移调",
            "长笛:C大调",
            "高音萨克斯:降B大调",
            "中音萨克斯:降E大调",
            "单簧管:降B大调",
            "双簧管:C大调",
            "竖笛:C调大调",
            "小号:降B大调",
            "长号:C大调",
            "圆号:F大调",
            "大号:降B大调",
            "上低音号:C大调",
            "上低音号:降B大调"};

    //模式移调值差
    public static final int[] TRANSPOSING_VALUES = new int[]{0, 0, -10, -3, -10, 0, -12, -10, 0, -5, -10, 0, -10};

    //移调模式的提示文案的后面标识
    public static final String[] TRANSPOSING_TITLE_TAG = new String[]{"C", "C", "B♭", "E♭",
            "B♭", "C", "C", "B♭", "C", "F", "B♭", "C", "B♭"};


}
