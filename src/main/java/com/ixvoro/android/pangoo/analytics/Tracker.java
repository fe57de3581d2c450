package com.ixvoro.android.pangoo.analytics;

import android.content.Context;
import android.util.Log;

import com.ixvoro.android.pangoo.analytics.event.ClickEvent;

/**
 * Records usage events; there is no analytics back end, so send() writes the event to the log.
 * Used as Tracker.with(context).event(event).send().
 */
public class Tracker {
    private static final String TAG = "Tracker";
    private ClickEvent event;

    private Tracker() {
    }

    /**
     * @param context unused; may be null
     */
    public static Tracker with(Context context) {
        return new Tracker();
    }

    public Tracker event(ClickEvent event) {
        this.event = event;
        return this;
    }

    public void send() {
        if (event != null) {
            Log.i(TAG, event.toString());
        }
    }
}
