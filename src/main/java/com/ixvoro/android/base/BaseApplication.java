package com.ixvoro.android.base;

import android.app.Application;

/**
 * Base class of the app's Application; the app module sets everything up in its subclass.
 */
public class BaseApplication extends Application {
}
