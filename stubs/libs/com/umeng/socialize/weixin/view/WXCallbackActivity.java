/*
 * Stand-in for Umeng share (com.umeng.umsdk:share-core / share-wx), which Maven Central does not serve.
 * Real names; only the members the app calls. It records the platform keys and shares nothing.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * The activity WeChat calls back after a share or login, which the app's wxapi.WXEntryActivity
 * extends.
 */
public class WXCallbackActivity extends Activity {
}
