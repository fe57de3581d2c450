/*
 * Receives a NetTrackModel once NetTrackInterceptor has filled it for an included request.
 */
package com.ixvoro.android.netmonitor.interceptor;

import com.ixvoro.android.netmonitor.model.NetTrackModel;

public interface NetTrackCallback {
    void onTrackModelReady(NetTrackModel model);
}
