package com.ixvoro.android.route.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ixvoro.android.route.ActivityManager;

/**
 * Keeps ActivityManager's list of live activities, which RouteCore starts from, rolls back and
 * replaces: an activity is added when created and removed when destroyed.
 */
public class RouteLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityManager.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityManager.getInstance().removeActivity(activity);
    }
}
