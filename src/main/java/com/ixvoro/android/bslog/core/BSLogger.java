/*
 * A static wrapper over android.util.Log that forwards info, error, debug and warn messages, with
 * or without a Throwable, only while a shared switch is on.
 */
package com.ixvoro.android.bslog.core;

import android.util.Log;

/**
 * logger统一管理工具
 * 用户如有需要输出的日志,使用此工具即可
 */
public class BSLogger {

    /**
     * Defaults to false, so nothing is printed until setEnabled(true), which BSLogManager.setDebug
     * calls. It is not volatile, so a change made on one thread is not guaranteed to be seen at
     * once by another.
     */
    private static boolean enabled;

    /**
     * 控制输出日志的开关
     */
    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    /**
     * 输出info日志
     */
    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    /**
     * 输出error日志
     */
    public static void error(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    /**
     * 输出debug日志
     */
    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    /**
     * 输出warn日志
     */
    public static void warn(String tag, String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }

    /**
     * 输出info日志
     */
    public static void info(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.i(tag, msg, tr);
        }

    }

    /**
     * 输出error日志
     */
    public static void error(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * 输出debug日志
     */
    public static void debug(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.d(tag, msg, tr);
        }
    }

    /**
     * 输出warn日志
     */
    public static void warn(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.w(tag, msg, tr);
        }
    }
}
