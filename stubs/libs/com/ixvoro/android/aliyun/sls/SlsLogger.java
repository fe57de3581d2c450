/*
 * Stand-in for the Aliyun Log Service (SLS) Android client repackaged as com.ixvoro.android.aliyun.sls,
 * whose sources are absent. Real names; only the members the app calls. Wire format: see LogClient.
 */
package com.ixvoro.android.aliyun.sls;

import android.util.Log;

/**
 * Switches the client's own debug log on and off (off by default).
 */
public class SlsLogger {

    private static final String TAG = "SlsLogger";
    private static volatile boolean enabled = false;

    public static void enableLog() {
        enabled = true;
    }

    public static void disableLog() {
        enabled = false;
    }

    static void d(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }
}
