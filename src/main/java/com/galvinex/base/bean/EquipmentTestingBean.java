package com.galvinex.base.bean;

/**
 * One row of the equipment test: what is tested, its description and icon, and its state.
 */
public class EquipmentTestingBean {

    private String name;
    private String content;
    private int icon;
    private int state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
