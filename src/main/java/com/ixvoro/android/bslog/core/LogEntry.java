/*
 * A mutable record of one log to send: its store name, user id, creation time and a map of
 * contents filled through the chainable addContent.
 */
package com.ixvoro.android.bslog.core;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 远程日志Entry
 */
public class LogEntry {

    /**
     * 日志的store/logstore name
     */
    public String storeName;

    /**
     * 日志内容
     */
    public HashMap<String, Object> contents = new HashMap<>();

    public String userId;

    public Date time = new Date();

    public LogEntry addContent(String key, String value) {
        // Null or empty keys are ignored, and a null value is stored as an empty string.
        if (key != null && !key.isEmpty()) {
            if (value == null) {
                contents.put(key, "");
            } else {
                contents.put(key, value);
            }
        }
        return this;
    }

    public String getContent(String key) {
        if (contents != null) {
            // The cast throws ClassCastException if a non-String value was put directly into the
            // public map.
            return (String) contents.get(key);
        }
        return null;
    }

    public Map<String, Object> getContents() {
        return contents;
    }
}
