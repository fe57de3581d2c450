/*
 * Holds a fallback tag and a trace switch and sends each message to the android.util.Log method of
 * its level. Every call resolves its tag through tagOf, so a caller may pass its own tag or leave
 * it empty to use the logger's.
 */
package com.ixvoro.android.route.utils;

import android.text.TextUtils;
import android.util.Log;

import com.ixvoro.android.route.template.Logger;

/**
 * The router's logger: writes to logcat through android.util.Log. Info and verbose lines are
 * written only after setTrace(true) (BestRoute.openLog); warnings and errors always are.
 */
public class DefaultLogger implements Logger {
    private String tag;
    private boolean trace;
    private boolean debug;

    public DefaultLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void setTrace(boolean trace) {
        this.trace = trace;
    }

    @Override
    public boolean isTrace() {
        return trace;
    }

    @Override
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void info(String tag, String message) {
        // With trace false the message is dropped before Log is reached, so info and verbose cost
        // only this check.
        if (trace) {
            Log.i(tagOf(tag), message);
        }
    }

    @Override
    public void verbose(String tag, String message) {
        if (trace) {
            Log.v(tagOf(tag), message);
        }
    }

    @Override
    public void warning(String tag, String message) {
        Log.w(tagOf(tag), message);
    }

    @Override
    public void error(String tag, String message) {
        Log.e(tagOf(tag), message);
    }

    /**
     * Null and the empty string both count as empty: tagOf(null) and tagOf("") give this.tag,
     * while tagOf("init") gives "init".
     */
    private String tagOf(String tag) {
        return TextUtils.isEmpty(tag) ? this.tag : tag;
    }
}
