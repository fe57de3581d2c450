/*
 * Names used to find generated route classes: Router matches the prefix ROUTES_PACKAGE + "." +
 * NAME + DOLLARS + ROOT, and LOG_PREFIX starts its log and exception text.
 */
package com.ixvoro.android.route.utils;

/**
 * 静态值
 *
 */
public final class Constants {
    public static final String NAME = "BestRoute";
    public static final String ROOT = "Root";
    public static final String DOLLARS = "$$";
    public static final String DOT = ".";
    public static final String ROUTES_PACKAGE = "com.ixvoro.android.route.routes";
    public static final String LOG_PREFIX = "BestRoute::";
}
