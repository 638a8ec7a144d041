package com.galvinex.musictuner.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One transposing mode: the text shown in the picker, the key tag and the shift in semitones.
 */
public class MusicTransposingDataBean implements IPickerViewData {
    private String title;
    private String musicTag;
    private int value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMusicTag() {
        return musicTag;
    }

    public void setMusicTag(String musicTag) {
        this.musicTag = musicTag;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }
}
