/*
 * Lists the time signatures offered in a wheel picker, each carrying a numeric code, a display
 * label and the lower number of the signature as its note value. setValue turns a stored code back
 * into a constant. getPickerViewText supplies the label to the picker. getNoteSpeedValue turns the
 * note value into a multiplier.
 */
package com.galvinex.metronome.constants;

import android.text.TextUtils;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 节奏类型
 */
public enum MetronomeType implements IPickerViewData {

    /**
     * 1/2节奏
     */
    METRONOME_12_TYPE(0,"1/2","2"),
    /**
     * 2/2节奏
     */
    METRONOME_22_TYPE(1,"2/2","2"),

    /**
     * 1/4节奏
     */
    METRONOME_14_TYPE(2,"1/4","4"),

    /**
     * 2/4节奏
     */
    METRONOME_24_TYPE(3,"2/4","4"),
    /**
     * 3/4节奏
     */
    METRONOME_34_TYPE(4,"3/4","4"),
    /**
     * 4/4节奏
     */
    METRONOME_44_TYPE(5,"4/4","4"),
    /**
     * 3/8节奏
     */
    METRONOME_38_TYPE(6,"3/8","8"),
    /**
     * 6/8节奏
     */
    METRONOME_68_TYPE(7,"6/8","8"),

    /**
     * 8/16节奏
     */
    METRONOME_816_TYPE(8,"8/16","16"),
    ;

    // 成员变量
    private int value;
    private String name;
    private String noteValue;// 根据音符大小计算比速率

    // 构造方法
    MetronomeType(int value,String name,String noteValue) {
        // Codes run from 0 to 8 in declaration order, but lookups compare this field, not
        // ordinal().
        this.value = value;
        this.name = name;
        this.noteValue = noteValue;
    }

    public int getValue() {
        return this.value;
    }

    public String getName() {
        return this.name;
    }

    public String getNoteValue() {
        return this.noteValue;
    }


    /**
     * 根据Code值返回对应的枚举对象
     *
     * @param level Code值
     * @return 对应的枚举对象
     */
    public static MetronomeType setValue(int level) {
        for (MetronomeType beatsFactory : MetronomeType.values()){
            if (level == beatsFactory.getValue()){
                return beatsFactory;
            }
        }
        // Any code that matches no constant falls back to 1/4.
        return METRONOME_14_TYPE;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * 根据音符获取tempo倍率，默认1/4音符
     * @param metronomeType
     * @return
     */
    public static float getNoteSpeedValue(MetronomeType metronomeType) {
        // TextUtils.equals compares by content. For example, METRONOME_68_TYPE holds "8" and
        // yields 0.5, and METRONOME_22_TYPE holds "2" and yields 2.0.
        if(TextUtils.equals(metronomeType.getNoteValue(),"4")){ // 1/4音符
            return 1.0f;
        }else if(TextUtils.equals(metronomeType.getNoteValue(),"2")){ // 1/2音符
            return 2.0f;
        }else if(TextUtils.equals(metronomeType.getNoteValue(),"8")){ // 1/8音符
            return 0.5f;
        }else if(TextUtils.equals(metronomeType.getNoteValue(),"16")){ // 1/16音符
            return 0.25f;
        }
        // Any other note value gets the quarter-note multiplier.
        return 1.0f;
    }
}
