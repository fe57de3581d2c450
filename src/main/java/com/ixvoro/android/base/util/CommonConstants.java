/*
 * Shared constants: a page size, date and time format patterns, and string keys naming message
 * types such as notice, alert and data.
 */
package com.ixvoro.android.base.util;

/**
 * 常用常量
 */
public interface CommonConstants {
    int PAGE_SIZE = 20;
    String EMPTY = "";
    String DATE_FORMAT = "YYYY-MM-dd";
    String SHORT_DATE_FORMAT = "MM-dd";
    String DATE_TIME_FORMAT = "YYYY-MM-dd HH:mm:ss";
    String MINUTE_FORMAT = "YYYY-MM-dd HH:mm";

    String NOTICE_TYPE = "notice";
    String ALERT_TYPE = "alert";
    String SITE_BALANCE_TYPE = "siteBalance";
    String BIG_CUSTOMER_CREATE_TYPE = "bigCustomerCreate";
    String DATA_TYPE = "data";
}
