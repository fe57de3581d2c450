/*
 * A lazily created, process-wide singleton that owns the Room log database, the background
 * LogWriteThread and the LogUploader, and hands logs from callers to that thread as messages. init
 * must run first: it builds the database and starts the thread, and until then addLog and addLogs
 * drop entries with an error message. uploadNow does nothing until initSlsUploader or
 * initStsUploader has created an uploader. The STS variant also stores the fetcher that
 * requestCredentials uses, and the credentials it returns are cached here for LogUploader to read.
 */
package com.ixvoro.android.bslog.core;

import androidx.room.Room;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.ixvoro.android.aliyun.sls.SlsLogger;
import com.ixvoro.android.bslog.core.db.BSLogDB;
import com.ixvoro.android.bslog.core.model.StsCredentials;
import com.ixvoro.android.bslog.core.sts.CredentialsCallback;
import com.ixvoro.android.bslog.core.sts.CredentialsFetcher;
import com.ixvoro.android.bslog.core.thread.LogWriteThread;

import java.util.List;

/**
 * bslog全局单例入口
 */
public class BSLogManager {
    private static final String TAG = "BSLogManager";

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile BSLogManager INSTANCE = null;

    /**
     * log本地存储db
     */
    private BSLogDB database;

    /**
     * Holds the last STS credentials returned by the fetcher; it is null until the first
     * successful requestCredentials, and LogUploader reads it to decide whether to fetch again.
     */
    private StsCredentials credentials;

    /**
     * 上传间隔,毫秒
     */
    private int uploadIntervalMs = (1000 * 60 * 5);

    /**
     * 上传是否开启,默认开启
     */
    private boolean uploadEnabled = true;

    /**
     * log thread
     */
    private LogWriteThread logThread;

    /**
     * Null until initSlsUploader or initStsUploader is called; each of those calls replaces it
     * with a new LogUploader.
     */
    private LogUploader uploader;

    /**
     * Sts Token 请求fetcher
     */
    private CredentialsFetcher credentialsFetcher;

    /**
     * 获取单例
     */
    public static BSLogManager getInstance() {
        if (INSTANCE == null) {
            synchronized (BSLogManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BSLogManager();
                }
            }
        }
        return INSTANCE;
    }

    private BSLogManager() {
    }

    StsCredentials getCredentials() {
        return credentials;
    }

    public boolean isUploadEnabled() {
        return uploadEnabled;
    }

    /**
     * 立即尝试触发上传
     */
    public void uploadNow() {
        if (uploader == null) {
            BSLogger.debug(TAG, "uploader not init");
            return;
        }
        uploader.upload();
    }

    /**
     * 初始化sdk
     * 使用前必须调用
     */
    public void init(Context context) {
        database = Room.databaseBuilder(context, BSLogDB.class, "BSLogDB").build();
        BSLogger.debug(TAG, "init start bLogThread");
        // The thread takes the interval current at this moment, so setUploadInterval before init
        // changes this starting value, while after init it is forwarded to the running thread.
        logThread = new LogWriteThread(uploadIntervalMs);
        logThread.start();
    }

    /**
     * 启用关闭log (bslog库中的log)
     */
    public void setDebug(boolean enable) {
        BSLogger.setEnabled(enable);
    }

    /**
     * 启用关闭sls内部的log(sls库中的log)
     */
    public void setSlsDebugEnabled(boolean enable) {
        if (enable) {
            SlsLogger.enableLog();
        } else {
            SlsLogger.disableLog();
        }
    }

    /**
     * 初始化上传配置,如当前上传不需要sts机制,使用此静态Aksk初始化
     *
     * @param endpoint        sls endpoint
     */
    public void initSlsUploader(String endpoint, String accessKeyId, String accessKeySecret, String project) {
        uploader = new LogUploader();
        uploader.initDirect(endpoint, accessKeyId, accessKeySecret, project);
    }

    /**
     * 初始化上传配置,启用sts
     *
     * @param endpoint        sls endpoint
     */
    public void initStsUploader(String endpoint, String project, CredentialsFetcher fetcher) {
        uploader = new LogUploader();
        uploader.initSts(endpoint, project);
        credentialsFetcher = fetcher;
    }

    /**
     * 设置上传开关,默认开启
     */
    public void setUploadEnabled(boolean uploadEnabled) {
        this.uploadEnabled = uploadEnabled;
    }

    /**
     * 设置上传间隔,单位毫秒,默认5分钟
     */
    public void setUploadInterval(int intervalMs) {
        uploadIntervalMs = intervalMs;
        //如已经初始化,将修改更新到上传线程
        if (logThread != null) {
            logThread.setTimeout(intervalMs);
        }
    }

    public void setCredentialsFetcher(CredentialsFetcher credentialsFetcher) {
        this.credentialsFetcher = credentialsFetcher;
    }

    public BSLogDB getDatabase() {
        return database;
    }

    /**
     * 添加一条log到log队列
     * 后续将自动持久化到数据库,等待批量发送
     */
    public void addLog(LogEntry entry) {
        if (logThread == null) {
            Log.e(TAG, "bsLogThread is null,can't add log,log may lost");
            return;
        }
        // Both checks drop the entry rather than throw; the message is only sent once the thread
        // exposes a handler.
        if (logThread.getHandler() == null) {
            Log.e(TAG, "bsLogThread.handler is null,can't add log,log may lost");
            return;
        }

        // msg.obj carries the same LogEntry object, not a copy, to the thread that persists it.
        Message msg = new Message();
        // 单条log
        msg.what = LogWriteThread.MSG_ADD_SINGLE;
        msg.obj = entry;
        logThread.getHandler().sendMessage(msg);
    }

    /**
     * 添加多条log到log队列
     */
    public void addLogs(List<LogEntry> list) {
        if (logThread == null) {
            Log.e(TAG, "bsLogThread is null,can't add log,log may lost");
            return;
        }
        if (logThread.getHandler() == null) {
            Log.e(TAG, "bsLogThread.handler is null,can't add log,log may lost");
            return;
        }
        Message msg = new Message();
        // 多条log
        msg.what = LogWriteThread.MSG_ADD_LIST;
        // The caller's list object itself travels in msg.obj, so changes the caller makes to it
        // afterwards can reach the writer thread.
        msg.obj = list;
        logThread.getHandler().sendMessage(msg);
    }

    /**
     * 请求最新的sts token
     */
    void requestCredentials(final CredentialsCallback callback) {
        // Without a fetcher nothing happens and the callback is never invoked, so an STS upload
        // that depends on it does not proceed.
        if (credentialsFetcher != null) {
            credentialsFetcher.fetch(new CredentialsCallback() {
                @Override
                public void onSuccess(StsCredentials sts) {
                    // The new credentials are cached before the caller's callback runs, so
                    // getCredentials already returns them inside that onSuccess.
                    BSLogManager.this.credentials = sts;
                    if (callback != null) {
                        callback.onSuccess(sts);
                    }
                }

                @Override
                public void onError(String msg) {
                    if (callback != null) {
                        callback.onError(msg);
                    }
                }
            });
        }
    }

}
