/*
 * Request filters of city, province, site, customer and a start and end time; unset fields stay
 * null.
 */
package com.ixvoro.android.base.net.model.request;

import java.util.Date;

public class KgSegmentReqModel {
    public String sendCityId;
    public String sendProvinceId;
    public String siteCode;
    public Date startTime;
    public Date endTime;
    public Long provinceId;
    public Long customerId;
}
