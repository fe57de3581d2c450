/*
 * Thin static wrapper over the push SDK's PushManager singleton. initPushService starts the SDK
 * with GeTuiPushService and routes its callbacks to GetTuiIntentService. bindAlias and unbindAlias
 * call the SDK with the application context from AppContextProvider; when the call returns false,
 * they retry exactly once after 5001 ms on a one-shot Timer and only log that result.
 */
package com.ixvoro.android.base.push;

import android.content.Context;
import android.util.Log;

import com.ixvoro.android.base.AppContextProvider;
import com.igexin.sdk.PushManager;

import java.util.Timer;
import java.util.TimerTask;

public class GeTuiPushManager {

    private static final String TAG = "GeTuiPushManager";

    /**
     * 初始化个推service
     */
    public static void initPushService(Context context) {
        // 初始化个推
        PushManager.getInstance().initialize(context.getApplicationContext(), GeTuiPushService.class);
        // Passes the caller's context as given, unlike the line above, which uses the application
        // context.
        PushManager.getInstance().registerPushIntentService(context, GetTuiIntentService.class);
    }

    public static void unbindAlias(String alias) {
        Log.d(TAG, "unBindAlias: " + alias);
        if (PushManager.getInstance().unBindAlias(AppContextProvider.getContext(), alias, true)) {
            Log.d(TAG, "unBindAlias: result true");
        } else {
            // On a false result, one delayed retry follows; its outcome is only logged and nothing
            // retries again.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Log.d(TAG, "unBindAlias: result " + PushManager.getInstance().unBindAlias(AppContextProvider.getContext(), alias, true));
                    timer.cancel();
                }
            }, 5001);
        }
    }

    public static void bindAlias(String alias) {
        // 个推绑定别名
        Log.d(TAG, "bindAlias: " + alias);
        if (PushManager.getInstance().bindAlias(AppContextProvider.getContext(), alias)) {
            Log.d(TAG, "bindAlias: result true");
        } else {

            // Each retry creates a new Timer, and so a new background thread, for every failed
            // call; the retry cancels it once it has run, which ends that thread.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Log.d(TAG, "bindAlias: result " + PushManager.getInstance().bindAlias(AppContextProvider.getContext(), alias));
                    timer.cancel();
                }
            }, 5001);
        }
    }


}
