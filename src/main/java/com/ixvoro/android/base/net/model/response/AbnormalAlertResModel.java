package com.ixvoro.android.base.net.model.response;

import java.util.List;

/**
 * One page of abnormal alerts; each alert names a site and the figures shown in its list row.
 */
public class AbnormalAlertResModel {

    public int totalRecords;
    public List<AbnormalAlert> records;

    public static class AbnormalAlert {
        // 预警id, passed on to the feedback screen as alertId
        public long id;
        public String siteCode;
        public String siteName;
        // 准点签收率, a fraction
        public double signRateOnTime;
        // 7天前未签收
        public long unSign7DaysBefore;
        public double deliveryPressure;
        // true once a feedback has been committed for this alert
        public boolean feedback;
    }
}
