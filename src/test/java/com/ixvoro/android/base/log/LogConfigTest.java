package com.ixvoro.android.base.log;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.bslog.core.BSLogManager;
import com.ixvoro.android.bslog.core.LogEntry;
import com.ixvoro.android.bslog.core.db.BSLogItem;
import com.ixvoro.android.bslog.core.thread.LogWriteThread;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * Log upload: lines the app logs wait in the local database, and when the upload interval has passed
 * they go with fresh STS credentials to their log store on the server and leave the device.
 */
@RunWith(RobolectricTestRunner.class)
public class LogConfigTest {

    @Rule
    public final StandInServer server = StandInServer.loggedOut();

    @Before
    public void startLoggingAgainstTheServer() throws Exception {
        CommonPreferences.getInstance().saveLogServiceIp(server.get().baseUrl());
        CommonPreferences.getInstance().saveLogStsIp(server.get().baseUrl());
        // The app starts logging when it starts; start it again with the settings pointing here.
        LogConfig.init(RuntimeEnvironment.getApplication());
        // Lines logged before the log thread runs are dropped: wait for it.
        Field thread = BSLogManager.class.getDeclaredField("logThread");
        thread.setAccessible(true);
        LogWriteThread logThread = (LogWriteThread) thread.get(BSLogManager.getInstance());
        waitUntil(() -> logThread.getHandler() != null, 0);
    }

    @Test
    public void logLinesGoToTheirStoreAndLeaveTheDevice() throws Exception {
        BSLogManager.getInstance().addLog(entry("normalstore", "login"));
        BSLogManager.getInstance().addLog(entry("nostore", "lost"));
        waitUntil(() -> rows().size() == 2, 0);

        // Nothing leaves before the upload interval (3 minutes) has passed.
        assertEquals(0, server.get().received().size());
        waitUntil(() -> rows().size() == 1, 60_000);

        JsonArray received = server.get().data("logstores").getAsJsonObject()
                .getAsJsonObject("received").getAsJsonArray("normalstore");
        assertEquals(1, received.size());
        JsonObject log = received.get(0).getAsJsonObject();
        assertEquals("login", log.getAsJsonObject("contents").get("event").getAsString());
        assertEquals("zhangwei", log.get("source").getAsString());
        // A store the server refuses keeps its line for the next upload.
        assertEquals("nostore", rows().get(0).store);
    }

    private static LogEntry entry(String store, String event) {
        LogEntry entry = new LogEntry().addContent("event", event);
        entry.storeName = store;
        entry.userId = "zhangwei";
        return entry;
    }

    /** The rows of the local log database (Room refuses the main thread). */
    private static List<BSLogItem> rows() {
        try {
            return Executors.newSingleThreadExecutor().submit(
                    () -> BSLogManager.getInstance().getDatabase().bsLogItemDao().getAll()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits (30 s at most) for {@code done}, letting the app's clock run {@code step} ms each round. */
    private static void waitUntil(BooleanSupplier done, long step) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Screens.idle(step);
            Thread.sleep(50);
        }
    }
}
