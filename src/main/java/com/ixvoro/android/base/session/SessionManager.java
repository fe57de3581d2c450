package com.ixvoro.android.base.session;

import android.content.Context;

import com.ixvoro.android.base.AppContextProvider;
import com.ixvoro.android.base.database.entity.DaoMaster;
import com.ixvoro.android.base.database.entity.DaoSession;

/**
 * Holds the one greenDAO session of the app, opened on first use on the database pangoo.db of the
 * application context (AppContextProvider must be initialised before). A new application context
 * (a new test run in the same process) opens a new session.
 */
public class SessionManager {
    private static final String DB_NAME = "pangoo.db";
    private static DaoSession session;
    private static Context openedFor;

    private SessionManager() {
    }

    public static synchronized DaoSession getSession() {
        Context context = AppContextProvider.getContext();
        if (session == null || openedFor != context) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
            session = new DaoMaster(helper.getWritableDb()).newSession();
            openedFor = context;
        }
        return session;
    }
}
