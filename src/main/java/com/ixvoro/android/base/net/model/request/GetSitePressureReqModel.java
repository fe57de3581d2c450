package com.ixvoro.android.base.net.model.request;

/**
 * Request body for the delivery-pressure list; a null siteCode asks for every site.
 */
public class GetSitePressureReqModel {
    // 网点编号
    public String siteCode;
}
