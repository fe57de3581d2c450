package com.ixvoro.android.netmonitor.model;

/**
 * Figures of one monitored URL for the analysis list: request count, success count, and the
 * minimum, maximum and average cost time (ms) and request/response length (bytes).
 */
public class AnalysisModel {
    public String host;
    public String url;
    public long size;
    public long successRate;
    public long minCostTime;
    public long maxCostTime;
    public long aveCostTime;
    public long minRequestLength;
    public long maxRequestLength;
    public long aveRequestLength;
    public long minResponseLength;
    public long maxResponseLength;
    public long aveResponseLength;
}
