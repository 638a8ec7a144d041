package com.midalix.live_teaching.model;

/**
 * An uploaded file's address.
 */
public class FileUploadBean {
    public String url;
}
