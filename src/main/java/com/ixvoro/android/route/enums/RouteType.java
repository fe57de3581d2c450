package com.ixvoro.android.route.enums;

/**
 * Kinds of route target; RouteCore starts a destination according to its type.
 */
public enum RouteType {
    ACTIVITY
}
