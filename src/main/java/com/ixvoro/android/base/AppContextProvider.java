package com.ixvoro.android.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has none of its own (CommonPreferences,
 * GeTuiPushManager). The Application calls init once in onCreate.
 */
public class AppContextProvider {
    private static Application application;

    private AppContextProvider() {
    }

    public static void init(Application app) {
        application = app;
    }

    /**
     * @return the application context; null before init
     */
    public static Context getContext() {
        return application;
    }
}
