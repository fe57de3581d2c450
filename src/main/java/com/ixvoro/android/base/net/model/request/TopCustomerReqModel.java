/*
 * Request carrying a site code and a start and end time.
 */
package com.ixvoro.android.base.net.model.request;

import java.util.Date;

public class TopCustomerReqModel {
    public String siteCode;
    public Date startTime;
    public Date endTime;
}
