/*
 * Holds the province, city and site names of one search result.
 */
package com.ixvoro.android.base.net.model.response;

public class AreaSearchResModel {
    public String provName;
    public String cityName;
    public String siteName;

}
