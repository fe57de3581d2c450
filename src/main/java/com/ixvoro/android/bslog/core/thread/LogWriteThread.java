/*
 * Runs a Looper-backed worker that receives log entries as handler messages, converts them to
 * stored items and inserts them into the manager's database, singly or in batches. After each
 * write it arms a countdown timer whose finish calls uploadNow, unless uploading is disabled.
 * getHandler returns null until run has prepared the looper, so callers must wait for that before
 * posting.
 */
package com.ixvoro.android.bslog.core.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.NonNull;

import com.ixvoro.android.bslog.core.BSLogManager;
import com.ixvoro.android.bslog.core.BSLogger;
import com.ixvoro.android.bslog.core.LogEntry;
import com.ixvoro.android.bslog.core.db.BSLogItem;
import com.ixvoro.android.bslog.core.db.DateConverter;

import java.util.List;

/**
 * Description：log write thread
 */

public class LogWriteThread extends Thread {
    private final static String TAG = "BLogThread";
    public static final int MSG_ADD_SINGLE = 1;
    public static final int MSG_ADD_LIST = 2;
    private Handler handler = null;
    private CountTimer countTimer;
    /**
     * Countdown length in milliseconds handed to CountTimer; a change takes effect only when the
     * next timer is created.
     */
    private int timeout;


    /**
     * log contruction
     */
    public LogWriteThread(int timeout) {
        this.timeout = timeout;
    }


    @Override
    public void run() {
        // prepare must come before the Handler is built so it binds to this thread's looper; loop
        // then blocks, dispatching messages.
        Looper.prepare();
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg == null) {
                    return;
                }
                if (msg.what == MSG_ADD_SINGLE) {
                    addSingle(msg);
                } else if (msg.what == MSG_ADD_LIST) {
                    addList(msg);
                } else {
                    BSLogger.warn("BLogThread", "unknow msg typo");
                }
            }
        };
        Looper.loop();
    }


    /**
     * add single log
     *
     * @param msg log msg
     */
    private void addSingle(@NonNull Message msg) {
        // For MSG_ADD_SINGLE, msg.obj must be a LogEntry; any other type throws ClassCastException
        // on this thread.
        LogEntry logEntry = (LogEntry) msg.obj;
        if (logEntry != null) {
            //1.write
            BSLogItem logItem = DateConverter.toLogItem(logEntry);
            BSLogManager.getInstance().getDatabase().bsLogItemDao().insertItems(logItem);
            BSLogger.debug("BLogThread", "addSingle,item:" + logItem.data);
            //2.start count timer
            startCountTimer();
        } else {
            BSLogger.debug("BLogThread", "addSingle fail,empty msg obj");

        }
    }

    /**
     * reset upload timeout
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * get log work thread handler
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * add log list
     *
     * @param msg logEntries
     */
    private void addList(@NonNull Message msg) {
        List<LogEntry> logEntries = (List<LogEntry>) msg.obj;
        // Null or empty lists are logged and skipped, with no database write and no timer change.
        if (logEntries != null && !logEntries.isEmpty()) {
            //1.write
            List<BSLogItem> logItems = DateConverter.toLogItems(logEntries);
            BSLogManager.getInstance().getDatabase().bsLogItemDao().insertList(logItems);
            BSLogger.debug("BLogThread", "addList,num:" + logItems.size());
            //2.start count timer
            startCountTimer();
        } else {
            BSLogger.debug("BLogThread", "addList fail,empty msg obj");
        }

    }

    /**
     * start count timer
     */
    private synchronized void startCountTimer() {
        if (!BSLogManager.getInstance().isUploadEnabled()) {
            //not enable upload log
            return;
        }
        // Only one countdown runs at a time: a new timer is made only when none exists or the last
        // one has finished, so writes during a countdown join the pending upload instead of
        // restarting it. Example: with timeout 60000, the first write starts a 60-second countdown
        // that ticks every 10 seconds.
        if (countTimer == null || countTimer.finished) {
            countTimer = new CountTimer(timeout, 10000);
            countTimer.start();
            BSLogger.debug("BLogThread", "create new countTimer");
        }
    }


}
