/*
 * Stand-in for the Aliyun Log Service (SLS) Android client repackaged as com.ixvoro.android.aliyun.sls,
 * whose sources are absent. Real names; only the members the app calls. Wire format: see LogClient.
 */
package com.ixvoro.android.aliyun.sls.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The logs posted together, with their common topic and source.
 */
public class LogGroup {

    private final String topic;
    private final String source;
    private final List<LogItem> logs = new ArrayList<>();

    public LogGroup(String topic, String source) {
        this.topic = topic;
        this.source = source;
    }

    public void putLog(LogItem log) {
        logs.add(log);
    }

    public String getTopic() {
        return topic;
    }

    public String getSource() {
        return source;
    }

    public List<LogItem> getLogs() {
        return logs;
    }
}
