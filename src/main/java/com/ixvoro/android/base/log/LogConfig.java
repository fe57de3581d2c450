/*
 * Sets up the log manager once at startup: it initializes it with the context, builds an STS token
 * fetcher from the stored STS base URL plus the registration path, wires an uploader to the stored
 * log service endpoint under the project name, and sets the upload period.
 */
package com.ixvoro.android.base.log;

import android.content.Context;

import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.bslog.core.BSLogManager;
import com.ixvoro.android.bslog.core.sts.HttpStsFetcher;

/**
 * 日志上传
 */
public class LogConfig {
    private static final String PROJECT = "nearby";
    private static final String STS_PATH = "/sts/common/regist";
    /**
     * Three minutes in milliseconds: 3 × 60 × 1000 = 180000.
     */
    private static final int UPLOAD_INTERVAL = 3 * 60 * 1000;
    private static final String NET_MONITOR_STORE = "netmonitorstore";
    private static final String NORMAL_STORE = "normalstore";

    private LogConfig() {
    }

    public static void init(Context context) {
        BSLogManager.getInstance().init(context);
        // The base URL comes from preferences, falling back to a built-in default until another is
        // saved.
        HttpStsFetcher logConfig = new HttpStsFetcher(CommonPreferences.getInstance().getLogStsIp() + STS_PATH, PROJECT, PROJECT, "empty");
        BSLogManager.getInstance().initStsUploader(CommonPreferences.getInstance().getLogServiceIp(), PROJECT, logConfig);
        BSLogManager.getInstance().setUploadInterval(UPLOAD_INTERVAL);
    }

}
