/*
 * Static entry point to the current network type, backed by one shared NetStateHelper that init
 * creates. Every query first checks that init has run and throws NullPointerException otherwise.
 * It then asks the helper for the current NetworkType value and compares it with the constants.
 * Calling init again replaces the helper and its listener.
 */
package com.ixvoro.android.netstate;

import android.content.Context;

import com.ixvoro.android.netstate.constant.NetStateHelper;
import com.ixvoro.android.netstate.constant.NetworkType;

public class NetState {
    private static final String TAG = "NetState";
    /**
     * Public and mutable, so any caller can replace it; init sets it.
     */
    public static NetStateHelper helper;

    public static void init(Context context, NetChangeListener netChangeListener) {
        helper = new NetStateHelper(context, netChangeListener);
    }

    /**
     * 获取当前网络状态名
     */
    public static String getNetStateName() {
        if (helper == null) {
            throw new NullPointerException("NetState not init");
        }
        return helper.nameOf(helper.currentType());
    }

    public static boolean isMobile() {
        if (helper == null) {
            throw new NullPointerException("NetState not init");
        }
        int type = helper.currentType();
        // Anything that is neither NONE nor WIFI counts as mobile; for example MOBILE_4G gives
        // true.
        return type != NetworkType.NONE && type != NetworkType.WIFI;
    }

    public static boolean isWifi() {
        if (helper == null) {
            throw new NullPointerException("NetState not init");
        }
        return helper.currentType() == NetworkType.WIFI;
    }


    public static boolean isConnected() {
        if (helper == null) {
            throw new NullPointerException("NetState not init");
        }
        return helper.currentType() != NetworkType.NONE;
    }


}
