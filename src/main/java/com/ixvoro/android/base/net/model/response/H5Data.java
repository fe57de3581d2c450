/*
 * Groups the route path, token, data source, tab, area settings and user fields into one object.
 */
package com.ixvoro.android.base.net.model.response;

public class H5Data {

    public String routePath;

    public String token;

    public String dataSrc;

    public String tab;

    public H5AreaData areaConf;

    public NetGateAuthor4H5 user;
}
