/*
 * Static logging entry points at verbose, debug, info and error levels, each with and without a
 * Throwable; every method body is empty, so calls produce no output and the arguments are ignored.
 */
package com.ixvoro.android.base.log;

import androidx.annotation.NonNull;

public class Logger {
    public static void logVerbose(@NonNull String tag, @NonNull String info) {
    }

    public static void logVerbose(@NonNull String tag, @NonNull String info, Throwable tr) {
    }

    public static void logDebug(@NonNull String tag, @NonNull String info) {
    }

    public static void logDebug(@NonNull String tag, @NonNull String info, Throwable tr) {
    }

    public static void logInfo(@NonNull String tag, @NonNull String info) {
    }

    public static void logInfo(@NonNull String tag, @NonNull String info, Throwable tr) {
    }

    public static void logError(@NonNull String tag, @NonNull String info) {
    }

    public static void logError(@NonNull String tag, @NonNull String info, Throwable tr) {
    }

}
