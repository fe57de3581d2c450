package com.ixvoro.android.base.net.model.request;

import com.ixvoro.android.base.net.model.base.PageReqModel;

/**
 * Page request for the abnormal-alert list (POST /pangu/mvc/siteAbnormal/list); siteCode stays
 * null to list every site the user may see.
 */
public class AbnormalAlertReqModel extends PageReqModel {
    public String siteCode;
}
