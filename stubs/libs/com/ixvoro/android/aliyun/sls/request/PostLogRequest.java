/*
 * Stand-in for the Aliyun Log Service (SLS) Android client repackaged as com.ixvoro.android.aliyun.sls,
 * whose sources are absent. Real names; only the members the app calls. Wire format: see LogClient.
 */
package com.ixvoro.android.aliyun.sls.request;

import com.ixvoro.android.aliyun.sls.model.LogGroup;

/**
 * An asynchronous post: which project and log store the group goes to.
 */
public class PostLogRequest {

    public String project;
    public String logStoreName;
    public LogGroup logGroup;

    public PostLogRequest(String project, String logStoreName, LogGroup logGroup) {
        this.project = project;
        this.logStoreName = logStoreName;
        this.logGroup = logGroup;
    }
}
