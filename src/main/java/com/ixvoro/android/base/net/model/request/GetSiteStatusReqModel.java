/*
 * Request body carrying only the code of the site to query.
 */
package com.ixvoro.android.base.net.model.request;

public class GetSiteStatusReqModel {
    // 网点编号
    public String siteCode;
}
