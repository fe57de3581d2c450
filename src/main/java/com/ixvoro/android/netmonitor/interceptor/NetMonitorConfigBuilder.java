/*
 * Collects the filter lists and path rewrite rules that NetMonitorInterceptor takes over in its
 * builder constructor. Each setter replaces a whole list and returns the builder, so calls can be
 * chained. All lists start empty, and an empty list switches that filter off. The setters keep the
 * given list object itself, so later edits to it are seen by any interceptor built from this
 * builder.
 */
package com.ixvoro.android.netmonitor.interceptor;

import com.ixvoro.android.netmonitor.model.KeyValuePair;

import java.util.ArrayList;
import java.util.List;

public class NetMonitorConfigBuilder {

    List<String> hostIncludes = new ArrayList<>();

    List<String> urlIncludes = new ArrayList<>();

    List<String> methodIncludes = new ArrayList<>();

    List<String> statusIncludes = new ArrayList<>();

    /**
     * Any non-empty exclude list puts the interceptor in exclude mode, where all include lists are
     * ignored.
     */
    List<String> hostExcludes = new ArrayList<>();

    List<String> urlExcludes = new ArrayList<>();

    List<String> methodExcludes = new ArrayList<>();

    List<String> statusExcludes = new ArrayList<>();

    /**
     * Each pair holds a regex key and its replacement value. They are tried in order against the
     * request path.
     */
    List<KeyValuePair> rewriteRules = new ArrayList<>();


    public NetMonitorConfigBuilder setHostExcludes(List<String> hostExcludes) {
        this.hostExcludes = hostExcludes;
        return this;
    }

    public NetMonitorConfigBuilder setHostIncludes(List<String> hostIncludes) {
        this.hostIncludes = hostIncludes;
        return this;
    }

    public NetMonitorConfigBuilder setMethodExcludes(List<String> methodExcludes) {
        this.methodExcludes = methodExcludes;
        return this;
    }

    public NetMonitorConfigBuilder setMethodIncludes(List<String> methodIncludes) {
        this.methodIncludes = methodIncludes;
        return this;
    }

    public NetMonitorConfigBuilder setRewriteRules(List<KeyValuePair> rewriteRules) {
        this.rewriteRules = rewriteRules;
        return this;
    }

    public NetMonitorConfigBuilder setStatusExcludes(List<String> statusExcludes) {
        this.statusExcludes = statusExcludes;
        return this;
    }

    public NetMonitorConfigBuilder setStatusIncludes(List<String> statusIncludes) {
        this.statusIncludes = statusIncludes;
        return this;
    }

    public NetMonitorConfigBuilder setUrlExcludes(List<String> urlExcludes) {
        this.urlExcludes = urlExcludes;
        return this;
    }

    public NetMonitorConfigBuilder setUrlIncludes(List<String> urlIncludes) {
        this.urlIncludes = urlIncludes;
        return this;
    }
}
