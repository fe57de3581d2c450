/*
 * Each callback writes one debug line with the tag AppActivityLifecycle and the activity's simple
 * class name. A resumed activity, for example, logs "onActivityResumed: MainActivity". The
 * save-instance-state step writes nothing.
 */
package com.ixvoro.android.pangoo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Logs each activity's lifecycle steps, so the order in which screens open and close can be
 * read in logcat.
 */
public class AppActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppActivityLifecycle";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The simple class name leaves out the package, so two activities with the same simple
        // name in different packages log identically.
        Log.d(TAG, "onActivityCreated: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d(TAG, "onActivityStarted: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d(TAG, "onActivityResumed: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d(TAG, "onActivityPaused: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d(TAG, "onActivityStopped: " + activity.getClass().getSimpleName());
    }

    /**
     * Logs nothing, so state saving does not appear in the logged sequence.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d(TAG, "onActivityDestroyed: " + activity.getClass().getSimpleName());
    }
}
