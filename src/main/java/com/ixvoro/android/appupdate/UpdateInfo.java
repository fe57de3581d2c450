/*
 * Holds the fields of one update-check reply, filled only by parse from a JSON object with
 * lowercase keys. AppUpdater uses the file names and MD5 values to find and verify downloads,
 * hasUpdate to decide whether to download, and forceUpdate to decide whether the dialog can be
 * dismissed.
 */
package com.ixvoro.android.appupdate;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 更新接口的返回值
 */
public class UpdateInfo {
    /**
     * 是否有更新
     */
    public boolean hasUpdate;
    /**
     * 当前最新版本
     */
    public double currentRevision;
    /**
     * 强制更新
     */
    public boolean forceUpdate;
    /**
     * 后台更新
     */
    public boolean backgroundUpdate;
    /**
     * 发布时间
     */
    public String publishDate;
    /**
     * 更新内容
     */
    public String description;
    /**
     * 目标APK文件名
     */
    public String apkFileName;
    /**
     * 目标APK的MD5
     */
    public String apkFileMd5;
    /**
     * 补丁文件名
     */
    public String patchFileName;
    /**
     * 补丁MD5
     */
    public String patchFileMd5;
    /**
     * 目标APK长度
     */
    public long apkFileLength;
    /**
     * 补丁文件长度
     */
    public long patchFileLength;
    /**
     * 服务器返回的状态码
     */
    public int serverFlag;
    /**
     * 服务器返回的消息
     */
    public String serverMessage;
    /**
     * 最新版本名称
     */
    public String versionName;
    /**
     * 隐藏"取消"按钮
     */
    public boolean hideNegative;

    /**
     * Package-private, so instances come from parse.
     */
    UpdateInfo() {

    }

    /**
     * The opt getters give false, 0, 0.0 or an empty string for absent keys, so the string fields
     * are never null and AppUpdater can call methods on them directly. Text that is not a JSON
     * object makes the JSONObject constructor throw JSONException instead of returning null.
     */
    public static UpdateInfo parse(String json) throws JSONException {
        UpdateInfo ui = new UpdateInfo();
        JSONTokener jsonTokener = new JSONTokener(json);
        JSONObject jo = new JSONObject(jsonTokener);
        ui.hasUpdate = jo.optBoolean("hasupdate");
        ui.currentRevision = jo.optDouble("currentrevision", 0);
        ui.forceUpdate = jo.optBoolean("forceupdate");
        ui.backgroundUpdate = jo.optBoolean("backgroudupdate");
        ui.publishDate = jo.optString("publishdate");
        ui.description = jo.optString("description");
        ui.apkFileName = jo.optString("apkfilename");
        ui.apkFileMd5 = jo.optString("apkfilemd5");
        ui.patchFileName = jo.optString("patchfilename");
        ui.patchFileMd5 = jo.optString("patchfilemd5");
        ui.apkFileLength = jo.optLong("apkfilelength");
        ui.patchFileLength = jo.optLong("patchfilelength");
        ui.serverFlag = jo.optInt("serverflag");
        ui.serverMessage = jo.optString("servermessage");
        ui.versionName = jo.optString("versionname");
        ui.hideNegative = jo.optBoolean("hidenegative");

        return ui;
    }

}
