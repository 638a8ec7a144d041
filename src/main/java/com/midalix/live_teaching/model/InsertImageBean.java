/*
 * Holds an inserted image's file URL with its width and height as doubles. All three are private
 * and reached only through plain accessors.
 */
package com.midalix.live_teaching.model;

/**
 * Description :
 * 插入图片的bean
 */
public class InsertImageBean {
    private String fileUrl;
    /**
     * Stored as given; no unit or range is checked.
     */
    private double imageWidt;
    private double imageHidtht;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public double getImageWidt() {
        return imageWidt;
    }

    public void setImageWidt(double imageWidt) {
        this.imageWidt = imageWidt;
    }

    public double getImageHidtht() {
        return imageHidtht;
    }

    public void setImageHidtht(double imageHidtht) {
        this.imageHidtht = imageHidtht;
    }
}
