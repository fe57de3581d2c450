/*
 * Singleton that asks a remote service whether a newer build of the host app exists, downloads
 * either a bsdiff patch or a full APK into private app storage, checks it by MD5 and offers to
 * install it through a dialog or a notification. FileProviderUtil.onCreate queues initialization
 * on a single-thread executor, and later checks and downloads are queued on that same executor, so
 * they run one at a time and after initialization. The worker thread and the main thread share the
 * state field, the cancelled flag and updateInfo. Listener callbacks are posted to the main thread
 * through handler. checkUpdateForActivity chains check, download and dialog for each registered
 * activity.
 */
package com.ixvoro.android.appupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.ixvoro.android.bsdiff.BsDiffJNI;
import com.ixvoro.android.bsdiff.FileDigest;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Get the single instance through getInstance. Configure it with the chained setters, then start
 * work with startCheck, startDownload or checkUpdateForActivity.
 */
public class AppUpdater {


    /**
     * Values held in state and written by the notify methods. CHECKING and DOWNLOADING block new
     * work: startCheck and checkUpdateForActivity test both, and startDownload tests only
     * DOWNLOADING. checkUpdateForActivity also needs CHECK_SUCCESS before it downloads.
     */
    private static final int STATE_CHECKING = 1, STATE_CHECK_SUCCESS = 2, STATE_CHECK_FAILED = 3,
            STATE_DOWNLOADING = 4, STATE_DOWNLOAD_SUCCESS = 5, STATE_DOWNLOAD_FAILED = 6, STATE_IDLE = -1;
    /**
     * Content types compared, ignoring case, with the version-2 download response to tell a patch
     * from a full APK. MIME_APK is also the data type set on the install intent.
     */
    private static final String MIME_APK = "application/vnd.android.package-archive",
            MIME_PATCH = "application/x-patch";
    /**
     * volatile so the double-checked locking in getInstance hands a fully constructed instance to
     * other threads.
     */
    private static volatile AppUpdater INSTANCE;
    /**
     * Base address for both requests. The check and download URLs are this string followed
     * directly by checkPath or downloadPath with no separator added, so the base must end with a
     * slash or the path must start with one.
     */
    private String apiUrl = "https://www.auto-update-apk.com/check/";
    private String checkPath = "v1/ApkCheckUpdateService/ApkCheckUpdate";
    private String downloadPath = "v1/ApkCheckUpdateService/ApkDownloadUpdateFile";
    /**
     * When false, logException and logMessage return at once and log nothing.
     */
    private boolean debugLog;
    /**
     * Application context stored by initialize; it stays null if initialization throws before that
     * assignment.
     */
    private Context context;
    /**
     * Result of the last successful check, replaced on each check and null until the first one.
     * getApkFileName and the MD5 checks read its file names and digests.
     */
    private UpdateInfo updateInfo;
    private String packageName;
    private int versionCode;
    /**
     * Combined with versionCode in getRevisionString; zero or less means no sub-revision.
     */
    private int subRevision;
    /**
     * CRC32 of ANDROID_ID cast to int, or 0 when that id is missing. It is always sent as eight
     * hex digits.
     */
    private int deviceId;
    /**
     * Application Icon id
     */
    private int iconResId;
    private String appLabel;
    /**
     * Path of the installed APK. It is the base file that bspatch applies the patch to, and its
     * digest in apkMd5 is sent with both requests.
     */
    private String apkSourcePath;
    private String apkMd5;
    /**
     * Updated from the worker thread by the notify methods and read by the busy checks; cancel
     * resets it to idle.
     */
    private int state = STATE_IDLE;
    private UpdateListener listener;
    /**
     * Set only as the last step of a successful initialize; checkUpdate refuses to run while it is
     * false.
     */
    private boolean initialized;
    /**
     * Check for update
     */
    final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            checkUpdate();
        }
    };
    /**
     * Download the update
     */
    final Runnable downloadRunnable = new Runnable() {
        @Override
        public void run() {
            downloadUpdate();
        }
    };
    /**
     * Handler on the main looper, created in initialize. runOnMainThread posts through it whenever
     * it is called off the main thread.
     */
    private Handler handler;
    /**
     * A single thread runs initialization, checks and downloads in the order they are queued.
     */
    private Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Set by cancel and cleared by notifyCheckStart. While set, it stops the copy loop in
     * saveStream at the next chunk and suppresses dialogs and the failure notification.
     */
    private boolean cancelled;
    /**
     * Activities waiting for an update dialog. Weak references so a destroyed activity is not kept
     * alive; cleared entries are pruned as the list is walked.
     */
    private ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
    private String siteCode;

    /**
     * Package-private constructor; callers go through getInstance.
     */
    AppUpdater() {
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the instance exists, and
     * the second read inside the lock stops two threads from both creating one.
     */
    public static AppUpdater getInstance() {
        if (INSTANCE == null) {
            synchronized (AppUpdater.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppUpdater();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Adds ".apk" unless the name already ends with it, so "update" becomes "update.apk". It needs
     * a non-null updateInfo, and the same name is used for the downloaded and the patched APK.
     */
    private String getApkFileName() {
        return updateInfo.apkFileName.endsWith(".apk") ? updateInfo.apkFileName : updateInfo.apkFileName + ".apk";
    }

    /**
     * Runs on the worker thread. It first requests the file with ver=2 and picks patch or full APK
     * from the response content type. If that does not succeed (another type, a failed step or an
     * exception), it closes the response and requests again with ver=1, treating the body as a
     * full APK. It returns true only when a verified APK was saved, and it reports the outcome
     * through the notify methods.
     */
    private boolean downloadUpdate() {
        boolean success = false;
        try {
            notifyDownloadStart();
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(300, TimeUnit.SECONDS)
                    .writeTimeout(300, TimeUnit.SECONDS)
                    .build();

            String apiAddress = apiUrl + downloadPath;

            Uri uri = Uri.parse(apiAddress);
            // The base query shared by both attempts. apkMd5 goes under both md5 and apkmd5, and a
            // null siteCode is sent as an empty value.
            uri = uri.buildUpon().appendQueryParameter("pkgname", packageName)
                    .appendQueryParameter("revision", getRevisionString())
                    .appendQueryParameter("md5", apkMd5)
                    .appendQueryParameter("id", String.format("%08x", deviceId))
                    .appendQueryParameter("apkmd5", apkMd5)
                    .appendQueryParameter("SystemVersion", Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE)
                    .appendQueryParameter("siteCode", siteCode == null ? "" : siteCode)
                    .build();
            // ver is added to a copy, so uri keeps the base query and the fallback request can add
            // ver=1 without carrying ver=2 along.
            Uri uri1 = uri.buildUpon().appendQueryParameter("ver", String.valueOf(2)).build();
            Request httpRequest = new Request.Builder().url(uri1.toString()).build();

            Response httpResponse = httpClient.newCall(httpRequest).execute();
            //First try to get as ver 2, and fallback to ver 1 format if not.
            try {
                // With no Content-Type header, contentType() returns null and toString throws. The
                // catch below turns that into the ver=1 fallback, as it does for any other error
                // here.
                String contentType = httpResponse.body().contentType().toString();
                logMessage("ver:2 ", contentType);
                if (MIME_PATCH.equalsIgnoreCase(contentType)) {
                    success = downloadPatch(httpResponse);
                    if (success) {
                        notifyDownloadSuccess();
                        return success;
                    }
                } else if (MIME_APK.equalsIgnoreCase(contentType)) {
                    success = downloadApk(httpResponse);
                    if (success) {
                        notifyDownloadSuccess();
                        return success;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // The first response is closed before the second request is made, including when a
            // patch or APK save failed.
            httpResponse.close();

            uri1 = uri.buildUpon().appendQueryParameter("ver", String.valueOf(1)).build();
            httpRequest = new Request.Builder().url(uri1.toString()).build();
            httpResponse = httpClient.newCall(httpRequest).execute();
            // downloadApk may throw. The outer catch then reports the failure with the exception
            // attached.
            success = downloadApk(httpResponse);
            if (success) {
                notifyDownloadSuccess();
            } else {
                notifyDownloadFail("App download fail  ", null);
            }

        } catch (Throwable e) {
            e.printStackTrace();
            notifyDownloadFail("App download exception ", e);
        }

        return success;

    }

    /**
     * Clears cancelled so an earlier cancel does not stop the new check or the download that may
     * follow it.
     */
    private void notifyCheckStart() {
        state = STATE_CHECKING;
        cancelled = false;
        if (listener != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // listener is read again on the main thread because it may have been replaced
                    // or set to null between posting and running.
                    UpdateListener cachedListener = listener;
                    if (cachedListener != null) {
                        cachedListener.onCheckStart();
                    }
                }
            });
        }
    }

    /**
     * Posts the client details as a form, parses the JSON reply into updateInfo and reports the
     * result. It returns true whenever parsing succeeds, even when there is no update. Any
     * exception, including JSONException from malformed text, is reported through notifyCheckFail
     * and gives false.
     */
    private boolean checkUpdate() {

        try {
            // Until initialize has succeeded, packageName, apkMd5 and handler are not set. The
            // check returns to idle without calling any listener.
            if (!initialized) {
                logMessage("app update  is initializing");
                state = STATE_IDLE;
                return false;
            }
            notifyCheckStart();

            final OkHttpClient httpClient = new OkHttpClient.Builder()
                    .connectTimeout(10 * 6, TimeUnit.SECONDS)
                    .build();
            // Every value goes through quoteParam, so it is sent wrapped in double quotes;
            // "parameters" and a null siteCode are sent as empty strings.
            FormBody formBody = new FormBody.Builder()
                    .add("packageName", quoteParam(packageName))
                    .add("revision", quoteParam(getRevisionString()))
                    .add("sdkint", quoteParam(Build.VERSION.SDK_INT))
                    .add("clientApkMd5", quoteParam(apkMd5))
                    .add("deviceId", quoteParam(String.format("%08x", deviceId)))
                    .add("parameters", quoteParam(null))
                    .add("siteCode", quoteParam(siteCode))
                    .build();
            Request checkUpdateRequest = new Request.Builder()
                    .url(apiUrl + checkPath)
                    .post(formBody)
                    .build();

            Response httpResponse = httpClient.newCall(checkUpdateRequest).execute();

            String json = httpResponse.body().string();
            logMessage(json);
            // Overwrites the previous result even when the new reply reports no update.
            updateInfo = UpdateInfo.parse(json);
            if (updateInfo != null) {
                notifyCheckSuccess(updateInfo.hasUpdate);
                return true;
            } else {
                notifyCheckFail("App update check response data error " + json, null);
            }

        } catch (Throwable e) {
            notifyCheckFail("App update check exception", e);

        }
        return false;
    }

    /**
     * With no sub-revision the string is the plain versionCode, for example "25". Otherwise
     * subRevision is added as ten-thousandths: versionCode 25 with subRevision 3 gives 25 +
     * 3/10000 = "25.0003". A subRevision of 10000 or more carries into the whole part, so 10000
     * gives "26.0".
     */
    private String getRevisionString() {
        String revision;
        if (subRevision <= 0) {
            revision = String.valueOf(versionCode);
        } else {
            revision = String.valueOf(versionCode + 1.0 * subRevision / 10000);
        }
        return revision;
    }

    private void notifyDownloadStart() {
        state = STATE_DOWNLOADING;
        if (listener != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    UpdateListener cachedListener = listener;
                    if (cachedListener != null) {
                        cachedListener.onDownloadStart();
                    }
                }
            });

        }
    }

    /**
     * Values of 100 or more are dropped here, so 100 reaches the listener only from
     * notifyDownloadSuccess, after verification.
     */
    private void notifyDownloadProgress(final long progress) {
        if (listener != null && progress < 100) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    UpdateListener cachedListener = listener;
                    if (cachedListener != null) {
                        cachedListener.onDownloadProgress(progress);
                    }
                }
            });
        }
    }

    private void notifyDownloadSuccess() {
        // Callers set this only after the saved APK matched apkFileMd5.
        state = STATE_DOWNLOAD_SUCCESS;

        if (listener != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    UpdateListener cachedListener = listener;
                    if (cachedListener != null) {
                        cachedListener.onDownloadProgress(100);
                        cachedListener.onDownloadSuccess();
                    }
                }
            });

        }
    }

    /**
     * Logs first, so the message and throwable reach the debug log even when no listener is set.
     */
    private void notifyDownloadFail(final String message, final Throwable throwable) {
        logException(throwable, message);
        state = STATE_DOWNLOAD_FAILED;
        if (listener != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    UpdateListener cachedListener = listener;
                    if (cachedListener != null) {
                        cachedListener.onDownloadFail(message, throwable);
                    }
                }
            });

        }
    }

    /**
     * Uses notification id 1 with no tap action, and shows nothing after cancel.
     */
    private void showDownloadFailNotification() {
        if (cancelled) {
            return;
        }


        String title = appLabel + "更新";
        String message = "下载失败！";
        showNotification(context, 1, title, message, null);

    }

    /**
     * Uses notification id 0. Tapping it opens an ACTION_VIEW install intent for getApkUri, with
     * read and write grants so the target app can open a content URI. Any exception is only
     * logged.
     */
    private void showSuccessNotification() {
        try {
            Intent actionViewIntent = new Intent(Intent.ACTION_VIEW);
            actionViewIntent.setDataAndType(getApkUri(), MIME_APK);
            actionViewIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            PendingIntent pIntent = PendingIntent.getActivity(context, 0, actionViewIntent, 0);
            String title = appLabel + " 更新可用";
            String message = "点击安装";
            showNotification(context, 0, title, message, pIntent);
        } catch (Exception e) {

            logException(e, "showSuccessNotification");
        }


    }

    public boolean hasUpdate() {
        return updateInfo != null && updateInfo.hasUpdate;
    }

    /**
     * True only when a check result exists, the APK named by getApkFileName is in private storage,
     * and its MD5 matches apkFileMd5 ignoring case. Any exception also yields false.
     */
    public boolean isAppDownloaded() {
        try {
            if (updateInfo == null) {
                return false;
            }
            File apkFile = context.getFileStreamPath(getApkFileName());
            if (!apkFile.exists()) {
                return false;
            }

            String md5 = FileDigest.md5Hex(apkFile.getAbsolutePath());
            return updateInfo.apkFileMd5.equalsIgnoreCase(md5);
        } catch (Throwable e) {
            logException(e, "is app downloaded exception");
        }

        return false;
    }

    public boolean isDownloading() {
        return state == STATE_DOWNLOADING;
    }

    public boolean isChecking() {
        return state == STATE_CHECKING;
    }

    /**
     * Queues a download only after a check reported an update and while no download is running.
     * Calls that do not qualify do nothing.
     */
    public void startDownload() {
        if (updateInfo != null && updateInfo.hasUpdate && state != STATE_DOWNLOADING) {
            executor.execute(downloadRunnable);
        }
    }

    /**
     * Called from FileProviderUtil.onCreate. Running initialize on the executor puts it ahead of
     * any check or download queued later.
     */
    protected static void init(final Context context) {
        getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                getInstance().initialize(context);
            }
        });
    }

    /**
     * Reads the package name, versionCode, icon, label and installed APK path, then digests that
     * APK. Any exception leaves initialized false, and checkUpdate then returns at once.
     */
    private void initialize(Context context) {
        try {
            this.context = context.getApplicationContext();
            this.deviceId = getDeviceId(this.context);
            packageName = this.context.getPackageName();
            versionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            ApplicationInfo appInfo = this.context.getApplicationInfo();
            // An icon of 0 means the app has none, so a system drawable is used for notifications.
            iconResId = appInfo.icon != 0 ? appInfo.icon : android.R.drawable.ic_popup_reminder;
            // labelRes of 0 means there is no label resource, so a fixed fallback label is used.
            appLabel = appInfo.labelRes > 0 ? this.context.getString(appInfo.labelRes) : "Best";
            apkSourcePath = appInfo.sourceDir;
            apkMd5 = FileDigest.md5Hex(apkSourcePath);
            handler = new Handler(this.context.getMainLooper());
            initialized = true;
        } catch (Exception e) {

            logException(e, "init exception ");
        }

    }

    /**
     * Get last  update  information that has been checked at the last time.
     *
     * @return The  last check result
     */
    public UpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    protected Executor getExecutor() {
        return executor;
    }

    /**
     * Set relative path of the check API.
     */
    public AppUpdater setCheckPath(String checkPath) {
        this.checkPath = checkPath;
        return this;
    }

    /**
     * Set the site code sent with the check and download requests.
     */
    public AppUpdater setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    /**
     * Start check for update.
     */
    public void startCheck() {
        // Only an empty apiUrl is rejected here. A check is queued only when no check or download
        // is in progress.
        if (TextUtils.isEmpty(apiUrl)) {
            throw new NullPointerException("The ApiUrl can not  be  null! ");
        }
        if (!isChecking() && !isDownloading()) {
            executor.execute(checkRunnable);
        }
    }

    /**
     * Hashes the ANDROID_ID bytes with CRC32 and casts the unsigned 32-bit value to int, so large
     * values become negative. A checksum of 0xFFFFFFFF becomes -1, which "%08x" prints as
     * "ffffffff". It returns 0 when the id is missing, empty or unreadable.
     */
    private int getDeviceId(Context context) {
        int id = 0;
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId == null || androidId.length() <= 0) {
                return id;
            }
            byte[] byt = androidId.getBytes(Charset.defaultCharset());
            Checksum checksum = new CRC32();
            checksum.update(byt, 0, byt.length);
            id = (int) checksum.getValue();
            return id;
        } catch (Exception e) {
            logException(e, "device id exception ");
            return id;
        }
    }

    /**
     * Saves the patch, checks its MD5, applies it to the installed APK to produce the file named
     * by getApkFileName, checks that result against apkFileMd5, deletes the patch and makes the
     * APK readable. Each failing step removes what it wrote and returns false, and exceptions are
     * caught and also give false.
     */
    private boolean downloadPatch(Response httpResponse) {
        try {
            logMessage("start download patch file");
            FileOutputStream fos = context.openFileOutput(updateInfo.patchFileName, Context.MODE_PRIVATE);
            boolean success = saveStream(httpResponse.body(), fos);
            if (!success) {
                logMessage("download patch file fail");
                return success;
            }
            File patchFile = context.getFileStreamPath(updateInfo.patchFileName);
            String md5 = FileDigest.md5Hex(patchFile.getAbsolutePath());
            if (!updateInfo.patchFileMd5.equalsIgnoreCase(md5)) {
                //校验补丁文件MD5失败
                logMessage("check patch file md5 fail", updateInfo.patchFileMd5, md5);
                boolean deleted = patchFile.delete();
                if (!deleted) {
                    logMessage("patch file delete fail");
                }
                return false;
            }
            //应用补丁到旧的APK安装包
            File oldApkPatchedFile = context.getFileStreamPath(getApkFileName());
            BsDiffJNI bsDiffJNI = new BsDiffJNI();
            // Arguments are the installed APK, the output path and the patch file. Any nonzero
            // result counts as failure.
            int result = bsDiffJNI.bspatch(apkSourcePath, oldApkPatchedFile.getAbsolutePath(), patchFile.getAbsolutePath());
            //应用补丁失败
            if (result != 0) {
                logMessage("patch origion apk fail:" + result);
                boolean deleted = patchFile.delete();
                if (!deleted) {
                    logMessage("patch file delete fail");
                }
                return false;
            }
            md5 = FileDigest.md5Hex(oldApkPatchedFile.getAbsolutePath());
            if (!md5.equalsIgnoreCase(updateInfo.apkFileMd5)) {
                //校验新APK文件MD5失败
                logMessage("check new apk  file md5 fail", updateInfo.apkFileMd5, md5);
                boolean deleted = patchFile.delete();
                deleted = oldApkPatchedFile.delete() && deleted;
                if (!deleted) {
                    logMessage("patch file delete fail");
                }
                return false;
            }
            //成功后删除补丁文件
            boolean deleted = patchFile.delete();
            if (!deleted) {
                logMessage("patch file delete fail");
            }
            // setReadable is tried only when setExecutable succeeded. The APK sits in private
            // storage, and both permissions are opened to all users so other processes can read
            // it. If either call fails, the APK is deleted.
            boolean executable = oldApkPatchedFile.setExecutable(true, false);
            boolean readable = executable && oldApkPatchedFile.setReadable(true, false);
            if (!(executable && readable)) {
                context.deleteFile(getApkFileName());
                logMessage("set apk file executable or readable fail");
                return false;
            }
            return true;

        } catch (Throwable e) {
            logException(e, "download diff apk fail ");
        }

        return false;
    }

    /**
     * Unlike downloadPatch, exceptions propagate to downloadUpdate, which reports them.
     */
    private boolean downloadApk(Response httpResponse) throws Exception {
        logMessage("start download apk file");
        FileOutputStream fos = context.openFileOutput(getApkFileName(), Context.MODE_PRIVATE);
        boolean success = saveStream(httpResponse.body(), fos);
        if (!success) {
            logMessage("download apk file fail");
            return success;
        }
        File apkFile = context.getFileStreamPath(getApkFileName());
        String md5 = FileDigest.md5Hex(apkFile.getAbsolutePath());

        // A mismatched file is deleted, so isAppDownloaded cannot later accept it.
        if (!updateInfo.apkFileMd5.equalsIgnoreCase(md5)) {
            //校验APK文件MD5失败
            context.deleteFile(getApkFileName());
            logMessage("check " + " apk file md5 fail", updateInfo.apkFileMd5, md5);
            return false;
        }

        boolean executable = apkFile.setExecutable(true, false);
        boolean readable = executable && apkFile.setReadable(true, false);

        if (!(executable && readable)) {
            context.deleteFile(getApkFileName());
            logMessage("set apk file executable or readable fail");
            return false;
        }

        return true;
    }

    /**
     * Does not interrupt the worker. The running copy loop stops at its next chunk, pending
     * dialogs are dropped, and the notify methods may still change state afterwards.
     */
    public void cancel() {
        cancelled = true;
        //Release activity reference
        for (WeakReference<Activity> reference : activities) {
            if (reference == null) {
                continue;
            }
            reference.clear();
        }
        activities.clear();
        state = STATE_IDLE;
    }

    /**
     * Set relative path of the download API.
     */
    public AppUpdater setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    /**
     * Returns null before any check, before initialization, or when the APK file is absent.
     * Otherwise FileProviderUtil decides between a content URI and a file URI.
     */
    public Uri getApkUri() {
        if (updateInfo == null || context == null) {
            return null;
        }
        File file = context.getFileStreamPath(getApkFileName());
        if (file.exists()) {
            return FileProviderUtil.getFileUri(context, file);
        } else {
            return null;
        }
    }

    public AppUpdater setListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public AppUpdater setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
        return this;
    }

    public AppUpdater setSubRevision(int subRevision) {
        this.subRevision = subRevision;
        return this;
    }

    public AppUpdater setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
        return this;
    }

    /**
     * Wraps the value's string form in double quotes: "abc" becomes "\"abc\"" and the integer 29
     * becomes "\"29\"". null becomes an empty string.
     */
    private String quoteParam(Object param) {
        return param == null ? "" : new StringBuffer().append("\"").append(param).append("\"").toString();
    }

    private void logMessage(Object... messages) {
        logException(null, messages);
    }


    /**
     * Uses the first stack frame that is not native and not in Thread or the AppUpdater class
     * itself as the log tag, so the entry points at the caller. The throwable's stack trace and
     * the joined messages form the text.
     */
    private void logException(Throwable throwable, Object... messages) {
        if (!debugLog) {
            return;
        }

        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            if (element.isNativeMethod()
                    || element.getClassName().equals(Thread.class.getName())
                    || element.getClassName().equals(AppUpdater.class.getName())
                    ) {
                continue;
            }
            Log.i(element.toString(), Log.getStackTraceString(throwable) + Arrays.toString(messages));
            break;
        }
    }

    /**
     * 展示通知栏提示
     */
    private void showNotification(Context context, int notificationId, CharSequence contentTitle, CharSequence contentText
            , PendingIntent pIntent) {

        // cancelAll removes this app's earlier notifications before posting, so a success and a
        // failure notification are not shown together.
        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setSmallIcon(iconResId)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setAutoCancel(true);
            if (pIntent != null) {
                builder.setContentIntent(pIntent);
            }

            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                notificationManager.cancelAll();
                notificationManager.notify(notificationId, builder.build());
            }

        } catch (Exception e) {

            logException(e);
        }

    }


    private void notifyCheckSuccess(final boolean hasUpdate) {
        state = STATE_CHECK_SUCCESS;
        if (listener != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    UpdateListener cachedListener = listener;
                    if (cachedListener != null) {
                        cachedListener.onCheckSuccess(hasUpdate);
                    }
                }
            });
        }

    }

    /**
     * Copies the body to the file in 8 KB chunks and reports whole-percent progress only when it
     * changes. For example, 819200 of 2000000 bytes gives (long) 40.96 = 40. When the server gave
     * a length and a different number of bytes arrived, including after a cancel, the file named
     * by getApkFileName is deleted and the method returns false. An unknown length skips that
     * check.
     */
    private boolean saveStream(ResponseBody responseBody, FileOutputStream fos) throws Exception {
        InputStream is = null;
        BufferedOutputStream bos = null;
        byte[] buf = new byte[8192];
        try {
            is = responseBody.byteStream();
            // Closing bos in the finally block also closes fos.
            bos = new BufferedOutputStream(fos);
            int len;
            long totalLength = responseBody.contentLength();
            long currentLength = 0;
            long lastProgress = 0;
            long progress;
            // read returns -1 at end of stream, and the loop also ends on 0. cancelled is tested
            // before each read.
            while (!cancelled && (len = is.read(buf)) > 0) {
                bos.write(buf, 0, len);
                currentLength += len;
                progress = (long) (100.0 * currentLength / totalLength);
                if (lastProgress != progress) {
                    lastProgress = progress;
                    notifyDownloadProgress(progress);
                }
            }
            bos.flush();
            if (totalLength > 0 && (currentLength == 0 || currentLength != totalLength)) {
                context.deleteFile(getApkFileName());
                return false;
            }
            return true;
        } finally {
            closeQuietly(is);
            closeQuietly(bos);
        }

    }

    /**
     * Ignores null and swallows close errors so cleanup cannot hide the result or an exception
     * already in flight.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            //Ignore
        }
    }

    /**
     * Does nothing without a check result, for a null or finishing activity, or after cancel. A
     * forced update makes the dialog non-cancelable and drops the negative button. The positive
     * button starts the install intent for getApkUri.
     */
    private void showUpdateDialog(final Activity activity) {
        if (updateInfo == null || activity == null || activity.isFinishing() || cancelled) {
            return;
        }
        //弹出提示对话框
        StringBuilder msg = new StringBuilder();
        msg.append("检测到新版本，是否更新？");
        if (!TextUtils.isEmpty(updateInfo.description)) {
            msg.append('\n').append(updateInfo.description);
        }
        boolean forceUpdate = updateInfo.forceUpdate;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setCancelable(!forceUpdate)
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent actionViewIntent = new Intent(Intent.ACTION_VIEW);
                        actionViewIntent.setDataAndType(getApkUri(), MIME_APK);
                        actionViewIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(actionViewIntent);
                    }
                });
        if (!forceUpdate) {
            builder.setNegativeButton("取消", null);
        }

        builder.show();

    }

    /**
     * Check for Update and show update dialog if need
     */
    public void checkUpdateForActivity(Activity activity) {

        // Registers the activity once, pruning cleared references on the way. If a check or
        // download is already running, it returns after registering. The activity then gets a
        // dialog only if that running task was started by this method, because only this method's
        // task walks the list.
        boolean contains = false;
        for (Iterator<WeakReference<Activity>> iterator = activities.iterator(); iterator.hasNext(); ) {
            WeakReference<Activity> reference = iterator.next();
            if (reference == null || reference.get() == null) {
                iterator.remove();
                continue;
            }
            if (reference.get() == activity) {
                contains = true;
                break;
            }
        }

        if (!contains) {
            activities.add(new WeakReference<>(activity));
        }

        if (isChecking() || isDownloading()) {
            //Already  inside a check or download progress
            return;
        }

        // On the worker thread: check first. If the verified APK is already in storage, show
        // dialogs at once. Otherwise, when the check succeeded and reports an update, download and
        // show dialogs only if the new file verifies. A check with no update ends here without a
        // dialog.
        executor.execute(new Runnable() {
            @Override
            public void run() {

                if (checkUpdate() && isAppDownloaded()) {
                    //Already  downloaded
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each live, non-finishing activity gets one dialog and is then
                            // removed. It must call checkUpdateForActivity again to be prompted
                            // later.
                            for (Iterator<WeakReference<Activity>> iterator = activities.iterator(); iterator.hasNext(); ) {
                                WeakReference<Activity> reference = iterator.next();
                                if (reference == null || reference.get() == null || reference.get().isFinishing()) {
                                    iterator.remove();
                                    continue;
                                }
                                Activity cachedActivity = reference.get();
                                showUpdateDialog(cachedActivity);

                                reference.clear();
                                iterator.remove();

                            }
                        }
                    });

                } else if (state == STATE_CHECK_SUCCESS && hasUpdate()) {//检查更新成功,并且有可用更新
                    if (downloadUpdate() && isAppDownloaded()) {
                        //Download success
                        runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                for (Iterator<WeakReference<Activity>> iterator = activities.iterator(); iterator.hasNext(); ) {
                                    WeakReference<Activity> reference = iterator.next();
                                    if (reference == null || reference.get() == null || reference.get().isFinishing()) {
                                        iterator.remove();
                                        continue;
                                    }
                                    Activity cachedActivity = reference.get();
                                    showUpdateDialog(cachedActivity);
                                    reference.clear();
                                    iterator.remove();

                                }
                            }
                        });
                    }

                }

            }
        });
    }

    /**
     * Runs the task inline on the main thread and otherwise posts it to handler. Calls from the
     * worker need initialize to have created handler.
     */
    private final void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Logs first, then sets CHECK_FAILED. checkUpdateForActivity relies on that state not being
     * CHECK_SUCCESS.
     */
    private void notifyCheckFail(final String message, final Throwable throwable) {
        logException(throwable, message);
        state = STATE_CHECK_FAILED;
        if (listener != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    UpdateListener cachedListener = listener;
                    if (cachedListener != null) {
                        cachedListener.onCheckFail(message, throwable);
                    }
                }
            });
        }

    }
}
