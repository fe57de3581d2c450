/*
 * Resets static state by reflection before the real start-up runs. Initialized flags are set back
 * to false, singleton instances to null, and the activity list is cleared; then super.onCreate
 * rebuilds everything for this application. Classes are loaded by name through classOf, and any
 * renamed or missing field makes onCreate throw IllegalStateException, which fails every test.
 */
package com.ixvoro.android.pangoo;

import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.route.ActivityManager;
import com.ixvoro.android.route.BestRoute;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The app's own AppApplication, started afresh for each test: Robolectric keeps static fields
 * between tests, so the singletons that hold the previous test's application are cleared first.
 */
public class TestAppApplication extends AppApplication {

    /**
     * The resets must come before super.onCreate. Otherwise start-up would find the initialized
     * flags still true and keep singletons bound to the previous test's application.
     */
    @Override
    public void onCreate() {
        set(BestRoute.class, "initialized", false);
        set(classOf("com.ixvoro.android.route.RouteCore"), "initialized", false);
        set(classOf("com.ixvoro.android.route.RouteCore"), "instance", null);
        set(CommonPreferences.class, "instance", null);
        set(classOf("com.ixvoro.android.bslog.core.BSLogManager"), "INSTANCE", null);
        set(classOf("com.ixvoro.android.netmonitor.database.NetMonitorDatabase"), "instance", null);
        set(classOf("com.ixvoro.android.appupdate.AppUpdater"), "INSTANCE", null);
        set(classOf("com.ixvoro.android.pangoo.ui.about.update.UpdateChecker"), "instance", null);
        ((List<?>) get(ActivityManager.class, "activities")).clear();
        super.onCreate();
        // utilcode keeps the first application it found; hand it this one.
        com.blankj.utilcode.util.Utils.init(this);
    }

    /**
     * Turns a missing class into an unchecked failure at start-up.
     */
    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Passing null to field.get reads a static field, and setAccessible allows private fields.
     */
    private static Object get(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            // Boolean false is unboxed for a primitive flag, and null clears an instance field.
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
