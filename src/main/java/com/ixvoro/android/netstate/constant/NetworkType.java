/*
 * Int constants for network kinds; IntDef limits annotated int values to this set, and NONE means
 * no connection.
 */
package com.ixvoro.android.netstate.constant;

import androidx.annotation.IntDef;

@IntDef({NetworkType.NONE, NetworkType.WIFI, NetworkType.MOBILE_2G, NetworkType.MOBILE_3G, NetworkType.MOBILE_4G, NetworkType.MOBILE_5G})
public @interface NetworkType {
    int NONE = -1;
    int WIFI = 1;
    int MOBILE_2G = 2;
    int MOBILE_3G = 3;
    int MOBILE_4G = 4;
    int MOBILE_5G = 5;
}
