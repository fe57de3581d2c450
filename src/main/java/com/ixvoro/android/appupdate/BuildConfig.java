package com.ixvoro.android.appupdate;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ixvoro.android.appupdate";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 25;
    public static final String VERSION_NAME = "1.2.5";
}
