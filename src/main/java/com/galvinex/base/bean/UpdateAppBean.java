package com.galvinex.base.bean;

/**
 * The server's version information of the app's build (api-admin/appVersionInfo/queryByPlatform).
 */
public class UpdateAppBean {
}
