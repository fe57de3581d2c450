/*
 * Callback through which a network state change is reported as a name.
 */
package com.ixvoro.android.netstate;

public interface NetChangeListener {
    void onNetChanged(String netState);
}
