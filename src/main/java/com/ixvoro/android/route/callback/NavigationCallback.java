/*
 * Callback pair reporting a postcard's navigation as lost or arrived.
 */
package com.ixvoro.android.route.callback;

import com.ixvoro.android.route.Postcard;

public interface NavigationCallback {

    void onLost(Postcard postcard);

    void onArrival(Postcard postcard);

}
