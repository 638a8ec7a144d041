package com.galvinex.base.bean;

/**
 * The server's version information of the app's build (api-admin/appVersionInfo/queryByPlatform).
 */
public class UpdateAppBean {
    public String platform;
    public String version;
    public boolean isForceUpdate;
    public String description;
    public String downloadUrl;
}
