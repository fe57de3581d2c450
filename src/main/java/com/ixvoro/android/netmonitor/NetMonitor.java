/*
 * Static entry point that stores the Application for later lookups, purges old records at init
 * when auto-clean is on, and forwards column switches to the database.
 */
package com.ixvoro.android.netmonitor;

import android.app.Application;

import com.ixvoro.android.netmonitor.config.CleanSettings;
import com.ixvoro.android.netmonitor.database.NetMonitorDatabase;
import com.ixvoro.android.netmonitor.util.NetMonitorUtil;

import java.util.Map;

public final class NetMonitor {
    private static Application application;

    private NetMonitor() {
    }

    public static void init(Application application) {
        // Must be stored before CleanSettings is read, because its constructor fetches
        // SharedPreferences through getApplication.
        NetMonitor.application = application;
        if (CleanSettings.getInstance().isAutoClean()) {
            NetMonitorUtil.cleanOldRecords(CleanSettings.getInstance().getCleanDay());
        }
    }

    public static Application getApplication() {
        return application;
    }

    public static void setSwitches(Map<String, Boolean> switches) {
        NetMonitorDatabase.getInstance().setColumns(switches);
    }
}
