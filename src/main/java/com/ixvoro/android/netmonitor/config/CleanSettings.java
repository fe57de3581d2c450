/*
 * Lazily created singleton that keeps the auto-clean flag and the retention period in days in
 * private SharedPreferences, falling back to enabled and 30 days when nothing is stored.
 */
package com.ixvoro.android.netmonitor.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvoro.android.netmonitor.NetMonitor;

/**
 * Description：clean settings
 */

public class CleanSettings {

    public static final String SP_NAME = "sp_name";

    /**
     * default is auto clean
     */
    private static final String KEY_IS_AUTO_CLEAN = "key_is_auto_clean";
    private static final String KEY_CLEAN_DAY = "key_clean_day";
    /**
     * save data 30 day
     */
    private static final long DEFAULT_CLEAN_DAY = 30;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile CleanSettings instance = null;
    private SharedPreferences preferences;

    public static CleanSettings getInstance() {
        if (instance == null) {
            synchronized (CleanSettings.class) {
                if (instance == null) {
                    instance = new CleanSettings();
                }
            }
        }
        return instance;
    }

    /**
     * NetMonitor.init must have run first, since the preferences come from the stored Application;
     * the constructor is public, so direct construction skips the singleton but reads the same
     * file.
     */
    public CleanSettings() {
        preferences = NetMonitor.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * get clean time
     */
    public long getCleanDay() {
        return preferences.getLong(KEY_CLEAN_DAY, DEFAULT_CLEAN_DAY);
    }

    /**
     * is auto clean data
     */
    public boolean isAutoClean() {
        return preferences.getBoolean(KEY_IS_AUTO_CLEAN, true);
    }

    /**
     * set clean time
     */
    public void setCleanDay(long cleanDay) {
        // apply writes to disk asynchronously, yet getCleanDay sees the new value at once through
        // the in-memory preferences.
        preferences.edit().putLong(KEY_CLEAN_DAY, cleanDay).apply();
    }

    /**
     * open(open true,close is false) auto clean
     */
    public void setAutoClean(boolean isAutoClean) {
        preferences.edit().putBoolean(KEY_IS_AUTO_CLEAN, isAutoClean).apply();
    }

}
