package com.ixvoro.android.base.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app read from the package manager (one helper for what callers named
 * AppUtil and AppUtils).
 */
public class AppUtil {

    private AppUtil() {
    }

    /**
     * @return versionName of this package, "" when it cannot be read
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * @return the application label
     */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }
}
