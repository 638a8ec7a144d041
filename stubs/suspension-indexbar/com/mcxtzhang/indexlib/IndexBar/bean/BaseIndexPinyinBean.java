/*
 * Part of a stand-in for mcxtzhang's SuspensionIndexBar (served on JitPack only): a row indexed by the pinyin
 * of its text (getTarget()).
 */
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {

    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /** The text the row is indexed by (a name). */
    public abstract String getTarget();
}
