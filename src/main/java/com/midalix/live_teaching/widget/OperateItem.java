/*
 * A plain mutable description of one operation item: its id, linked tag, background resource,
 * text, control type and layout sizes, all as public fields with no logic.
 */
package com.midalix.live_teaching.widget;

public class OperateItem {
    /**
     * 标识
     */
    public int id;
    /**
     * 关联的标识
     */
    public int tag;
    public int bgResId;

    public String text;

    public enum Type {
        BUTTON,
        CHECKBOX,
        RADIOBUTTON
    }
    public int left;
    public int right;
    public int top;
    public int bottom;
    public int height;
    public int width;
    public int padding;
    public Type type;

}
