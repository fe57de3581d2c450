/*
 * Holds app-wide constants; DEFAULT_CODE is zero.
 */
package com.ixvoro.android.pangoo;

public class AppConstants {
    public static final int DEFAULT_CODE = 0;
}
