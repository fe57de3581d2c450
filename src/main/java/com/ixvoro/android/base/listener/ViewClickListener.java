package com.ixvoro.android.base.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores repeated clicks: a click within 500 ms of the last accepted one is
 * dropped, so a double tap opens a screen once.
 */
public abstract class ViewClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 500;
    private long lastClickTime = -MIN_INTERVAL_MS;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
