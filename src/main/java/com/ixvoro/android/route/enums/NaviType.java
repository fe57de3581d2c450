/*
 * Enumerates the four navigation modes as constants.
 */
package com.ixvoro.android.route.enums;

public enum NaviType {
    OPEN,
    ROLLBACK,
    REPLACE,
    REPLACEALL

}
