/*
 * Receives a captured request model together with its include and exclude flags.
 */
package com.ixvoro.android.netmonitor.interceptor;

import com.ixvoro.android.netmonitor.model.NetMonitorModel;

public interface NetMonitorCallback {

    void onModelCaptured(NetMonitorModel model, boolean isInclude, boolean isExclude);
}
