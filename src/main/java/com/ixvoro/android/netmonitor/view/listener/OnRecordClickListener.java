package com.ixvoro.android.netmonitor.view.listener;

import com.ixvoro.android.netmonitor.model.NetMonitorModel;

/**
 * Receives a tap on a record row of NetMonitorAdapter.
 */
public interface OnRecordClickListener {
    void onRecordClick(int position, NetMonitorModel model);
}
