/*
 * Stand-in for Umeng share (com.umeng.umsdk:share-core / share-wx), which Maven Central does not serve.
 * Real names; only the members the app calls. It records the platform keys and shares nothing.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * The share API an activity forwards its results to; with no share ever started there is nothing
 * to finish.
 */
public class UMShareAPI {

    private static UMShareAPI singleton;

    public static synchronized UMShareAPI get(Context context) {
        if (singleton == null) {
            singleton = new UMShareAPI();
        }
        return singleton;
    }

    /**
     * Would finish a pending share or login; none is ever pending.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
