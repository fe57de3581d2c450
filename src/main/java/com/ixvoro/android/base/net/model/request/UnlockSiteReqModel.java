/*
 * Request body carrying only the code of the site to unlock.
 */
package com.ixvoro.android.base.net.model.request;

public class UnlockSiteReqModel {
    // 网点编码
    public String siteCode;
}
