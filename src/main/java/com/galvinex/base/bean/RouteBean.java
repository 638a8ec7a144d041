/*
 * Holder for a route: a page tag, action, parameters and URL, all kept as strings.
 */
package com.galvinex.base.bean;

public class RouteBean {

    public String pageTag;
    public String action;
    public String params;
    public String url;
}
