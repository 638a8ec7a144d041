/*
 * Three sheet music charge types, FREE, VIP and CHARGE, for free, VIP-charged and ordinarily
 * charged scores.
 */
package com.galvinex.base.constanst;

public class SheetMusicConstants {

    /**
     * 曲谱收费类型 免费
     */
    public static final String SHEET_MUSIC_CHARGE_TYPE_FREE = "FREE";

    /**
     * 曲谱收费类型 vip收费
     */
    public static final String SHEET_MUSIC_CHARGE_TYPE_VIP = "VIP";

    /**
     * 曲谱收费类型 普通收费
     */
    public static final String SHEET_MUSIC_CHARGE_TYPE_CHARGE = "CHARGE";
}
