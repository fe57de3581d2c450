/*
 * Holds a single compile-time flag, ENABLED, which is set to true.
 */
package com.ixvoro.android.bsdiff;

public final class BsDiffConstants {

    public static final boolean ENABLED = true;
}
