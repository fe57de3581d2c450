/*
 * Wraps the shared AppUpdater as its only registered listener and passes every check and download
 * callback on to the UpdateListener from the latest accepted checkUpdate call. It also adds two
 * steps of its own: a confirmation dialog when a check finds a new version, and an install intent
 * once a download succeeds. Control runs checkUpdate, then startCheck, then onCheckSuccess and
 * showUpdateDialog, then downloadIfNeeded or installApk, and finally onDownloadSuccess and
 * installApk. checkUpdate must run before any callback reads activityRef, because that call is
 * where the Activity is stored.
 */
package com.ixvoro.android.pangoo.ui.about.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvoro.android.appupdate.AppUpdater;
import com.ixvoro.android.appupdate.UpdateListener;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.pangoo.widget.dialog.VersionExplainDialog;
import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * @Description: 检测版本并处理框架
 */

public class UpdateChecker implements UpdateListener {
    /**
     * Weak so the process-wide singleton does not pin the Activity; every use reads it through
     * get() and skips its work when the Activity has been cleared.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Replaced only by a checkUpdate call that gets past the busy checks; may be null, so every
     * relay below tests it first.
     */
    private UpdateListener listener;
    private AppUpdater updater;
    /**
     * Created lazily by getInstance and never reset, so the listener registration in the
     * constructor happens once per process.
     */
    @SuppressLint("StaticFieldLeak")
    private static UpdateChecker instance;

    private UpdateChecker() {
        updater = AppUpdater.getInstance();
        // All AppUpdater callbacks reach this object first and are passed on from here, never
        // straight to the caller's listener.
        updater.setListener(this);
    }

    private void downloadIfNeeded() {
        // Starts a download only when a newer version is known, no check or download is running
        // and no APK is already stored, so repeated taps on the dialog cannot start a second
        // download.
        if (updater.hasUpdate() && !updater.isChecking() && !updater.isDownloading() && !updater.isAppDownloaded()) {
            updater.startDownload();
        }
    }

    public static UpdateChecker getInstance() {
        // The whole body runs under the class lock, so at most one instance is ever built.
        synchronized (UpdateChecker.class) {
            if (null == instance) {
                synchronized (UpdateChecker.class) {
                    if (null == instance) {
                        instance = new UpdateChecker();
                    }
                }
            }
            return instance;
        }
    }

    private void installApk() {
        Activity activity = activityRef.get();
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The Android package-archive MIME type lets the system offer its package installer,
            // and the read-URI flag lets that app open the file behind getApkUri().
            intent.setDataAndType(updater.getApkUri(), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        }
    }

    public void checkUpdate(Activity activity, UpdateListener listener) {
        // API address and site code are reloaded from CommonPreferences on every call, before the
        // busy checks, so the next check uses the current stored values.
        updater.setApiUrl(CommonPreferences.getInstance().getCheckUpdateIp());
        updater.setSiteCode(String.valueOf(CommonPreferences.getInstance().getLoginAccount()));
        activityRef = new WeakReference<>(activity);
        // While a check or download is running the call returns after ToastUtils.showShort; activityRef has
        // already been replaced, but the previous listener stays and keeps getting the callbacks.
        if (updater.isChecking()) {//正在检测
            ToastUtils.showShort("正在检测，请稍后");
            return;
        }
        if (updater.isDownloading()) {
            ToastUtils.showShort("正在下载，请稍后");
            return;
        }
        this.listener = listener;
        // Any earlier run is cancelled before a fresh check starts.
        updater.cancel();
        updater.startCheck();
    }

    @Override
    public void onCheckFail(String message, Throwable throwable) {
        if (listener != null) {
            listener.onCheckFail(message, throwable);
        }
    }

    @Override
    public void onCheckStart() {
        if (listener != null) {
            listener.onCheckStart();
        }
    }

    @Override
    public void onCheckSuccess(boolean hasNewVersion) {
        if (listener != null) {
            listener.onCheckSuccess(hasNewVersion);
        }
        //如果有新版本则询问弹窗,并点击确定后后台更新，如果已经下载了，则提醒安装
        if (hasNewVersion) {
            showUpdateDialog();
        }
    }

    @Override
    public void onDownloadFail(String message, Throwable throwable) {
        if (listener != null) {
            listener.onDownloadFail(message, throwable);
        }
    }

    @Override
    public void onDownloadProgress(long progress) {
        if (listener != null) {
            listener.onDownloadProgress(progress);
        }
    }

    @Override
    public void onDownloadStart() {
        if (listener != null) {
            listener.onDownloadStart();
        }
    }

    @Override
    public void onDownloadSuccess() {
        if (listener != null) {
            listener.onDownloadSuccess();
        }
        // Installation starts after every successful download, whether or not a listener is set.
        installApk();
    }

    private void showUpdateDialog() {
        Activity activity = activityRef.get();
        // When the Activity is gone or destroyed the check result is dropped and no dialog
        // appears.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // 设置title内容
        StringBuilder builder = new StringBuilder();
        builder.append("检测到新版本 ");
        String versionName = updater.getUpdateInfo().versionName;
        if (!TextUtils.isEmpty(versionName)) {
            builder.append(versionName);
        }
        // Read from the same update info as versionName and passed to setHideNegative.
        final boolean hideNegative = updater.getUpdateInfo().hideNegative;
        Dialog dialog = new VersionExplainDialog(activity)
                .setTitle(builder.toString())
                .setHideNegative(hideNegative)
                .setPositiveListener(
                        (dialog1, v) -> {
                            // If the APK is already stored, the positive button installs it at
                            // once; otherwise it starts a download, and onDownloadSuccess then
                            // installs.
                            if (updater.isAppDownloaded()) {
                                installApk();
                            } else {
                                downloadIfNeeded();
                            }
                            dialog1.dismiss();
                        }
                )
                .setNegativeListener(
                        (dialog1, v) -> dialog1.dismiss()
                );
        // The back key and outside touches cannot close it, so only the two buttons dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Checked again right before show, since the dialog was built in between.
        if (!activity.isDestroyed()) {
            dialog.show();
        }
    }
}
