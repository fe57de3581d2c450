/*
 * The constructor resolves the connectivity service and registers a non-exported receiver for the
 * connectivity-change broadcast. Each broadcast reads the active network through currentType,
 * turns the result into a label with nameOf, and passes that string to the listener. Both lookups
 * use only the ConnectivityManager taken at construction.
 */
package com.ixvoro.android.netstate.constant;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.ixvoro.android.netstate.NetChangeListener;

/**
 * Reads the current network type from ConnectivityManager and tells the listener the new type's
 * name whenever the connectivity broadcast reports a change.
 */
public class NetStateHelper {
    private final ConnectivityManager connectivityManager;
    private final NetChangeListener listener;

    public NetStateHelper(Context context, NetChangeListener listener) {
        // The application context is used for both the service and the receiver, so neither holds
        // the caller's context. The given context is used only when there is no application
        // context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.listener = listener;
        ContextCompat.registerReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // With a null listener, broadcasts are received but ignored.
                if (NetStateHelper.this.listener != null) {
                    NetStateHelper.this.listener.onNetChanged(nameOf(currentType()));
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * @return one of the {@link NetworkType} values; NONE when not connected. A mobile network of
     * an unknown generation counts as 4G.
     */
    @NetworkType
    public int currentType() {
        // A missing ConnectivityManager counts as no network.
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NONE;
        }
        // Any connected network that is not mobile is reported as WIFI. A connected TYPE_ETHERNET
        // network, for example, gives WIFI.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.WIFI;
        }
        // The subtype is checked only for mobile networks. For example, NETWORK_TYPE_HSPA gives
        // MOBILE_3G, while NETWORK_TYPE_LTE is not listed and falls to MOBILE_4G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NetworkType.MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NetworkType.MOBILE_3G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.MOBILE_5G;
            default:
                return NetworkType.MOBILE_4G;
        }
    }

    /**
     * @return a display name of the type, for example "WIFI" or "4G"
     */
    public String nameOf(@NetworkType int type) {
        switch (type) {
            case NetworkType.WIFI:
                return "WIFI";
            case NetworkType.MOBILE_2G:
                return "2G";
            case NetworkType.MOBILE_3G:
                return "3G";
            case NetworkType.MOBILE_4G:
                return "4G";
            case NetworkType.MOBILE_5G:
                return "5G";
            // Covers NONE and any value not listed above.
            default:
                return "NONE";
        }
    }
}
