package com.ixvoro.android.base.util;

import org.joda.time.DateTime;

import java.util.Date;

/**
 * Date helpers for query ranges and labels (one helper for what callers named DateUtils,
 * DateConvertUtil and DateUtil).
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * @return 00:00:00.000 of the given day, in the default time zone
     */
    public static Date startOfDay(Date date) {
        return new DateTime(date).withTimeAtStartOfDay().toDate();
    }

    /**
     * @return 23:59:59.999 of the given day, in the default time zone
     */
    public static Date endOfDay(Date date) {
        return new DateTime(date).withTimeAtStartOfDay().plusDays(1).minusMillis(1).toDate();
    }

    /**
     * @return the epoch milliseconds as "YYYY-MM-dd HH:mm"
     */
    public static String formatDate(long time) {
        return new DateTime(time).toString(CommonConstants.MINUTE_FORMAT);
    }
}
