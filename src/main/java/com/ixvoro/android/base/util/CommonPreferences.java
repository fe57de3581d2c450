/*
 * Lazily created singleton over one private SharedPreferences file holding login details, account,
 * password, session id, server addresses and two mode strings. Each save writes a single key with
 * apply(), so the change is visible in memory at once and reaches disk asynchronously. Each getter
 * returns the stored value or a default; server addresses fall back to ApiConfig base URLs or
 * fixed hosts. Login details are kept as JSON and parsed again on every read.
 */
package com.ixvoro.android.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;

import com.ixvoro.android.base.AppContextProvider;
import com.ixvoro.android.base.net.ApiConfig;
import com.ixvoro.android.base.net.model.response.LoginResModel;
import com.blankj.utilcode.util.GsonUtils;

/**
 * 配置参数
 */
public class CommonPreferences {

    private static CommonPreferences instance;
    private SharedPreferences preferences;
    private static final String PREFS_NAME = "pangoo_common_config";

    private CommonPreferences() {
        // The application context comes from AppContextProvider, which must be ready before the
        // first getInstance call.
        preferences = AppContextProvider.getContext().getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads cannot create separate instances over the same file.
     */
    public synchronized static CommonPreferences getInstance() {
        if (instance == null) {
            instance = new CommonPreferences();
        }
        return instance;
    }

    /**
     * 存储用户详细信息
     */
    public void saveDetailInfo(LoginResModel detailInfo) {
        // Stored as a JSON string; getDetailInfo parses it back on each call.
        preferences.edit().putString("key_detail_info", GsonUtils.toJson(detailInfo)).apply();
    }

    /**
     * 保存登录账号
     */
    public void saveLoginAccount(String account) {
        preferences.edit().putString("key_login_account", account).apply();
    }

    /**
     * 获取登录账号
     */
    public String getLoginAccount() {
        // Null when no account has been saved.
        return preferences.getString("key_login_account", null);
    }

    /**
     * 获取登录密码
     */
    public String getLoginPassword() {
        return preferences.getString("key_login_password", null);
    }

    /**
     * 保存会话id
     */
    public void saveSessionId(String sessionId) {
        preferences.edit().putString("key_sessionId", sessionId).apply();
    }

    /**
     * 获取会话id
     */
    public String getSessionId() {
        // Defaults to an empty string rather than null, unlike the account and password getters.
        return preferences.getString("key_sessionId", "");
    }

    /**
     * 保存检查更新 的ip
     */
    public void saveCheckUpdateIp(String ip) {
        preferences.edit().putString("ip_check_update", ip).apply();
    }

    /**
     * 保存用户中心 的ip
     */
    public void saveUserCenterIp(String ip) {
        preferences.edit().putString("ip_user_center", ip).apply();
    }

    /**
     * 获取用户中心 的ip
     */
    public String getUserCenterIp() {
        // Falls back to the ApiConfig account URL until an address is saved.
        return preferences.getString("ip_user_center", ApiConfig.getAccountBaseUrl());
    }

    /**
     * 清除登录信息
     */
    public void clearLoginInfo() {
        // Removes only the details and session id; account, password, addresses and modes stay
        // stored.
        preferences.edit().remove("key_detail_info").apply();
        preferences.edit().remove("key_sessionId").apply();
    }

    /**
     * 获取用户详细信息
     */
    @NonNull
    public LoginResModel getDetailInfo() {
        String detailInfoStr = preferences.getString("key_detail_info", null);
        LoginResModel detailInfo = GsonUtils.fromJson(detailInfoStr, LoginResModel.class);
        // GsonUtils yields null for a missing key, so callers always get a non-null model, for
        // example before login or after clearLoginInfo.
        return detailInfo == null ? new LoginResModel() : detailInfo;
    }

    /**
     * 获取网关中心的 Ip
     */
    public String getGateWayCenterIp() {
        // Falls back to the ApiConfig gateway URL until an address is saved.
        return preferences.getString("ip_gate_way_center", ApiConfig.getPgBaseUrl());
    }

    public void saveLoginPassword(String psd) {
        preferences.edit().putString("key_login_password", psd).apply();
    }

    public void saveOutCostMode(String mode) {
        preferences.edit().putString("out_cost_mode", mode).apply();
    }

    public String getOutCostMode() {
        return preferences.getString("out_cost_mode", null);
    }

    public void saveSiteOutMode(String mode) {
        preferences.edit().putString("site_out_mode", mode).apply();
    }

    public String getSiteOutMode() {
        return preferences.getString("site_out_mode", null);
    }

    /**
     * 获取检查更新 的ip
     */
    public String getCheckUpdateIp() {
        // Falls back to an ApiConfig base URL until an address is saved.
        return preferences.getString("ip_check_update", ApiConfig.getPangooBaseUrl());
    }

    /**
     * 保存网关中心的 Ip
     */
    public void saveGateWayCenterIp(String ip) {
        preferences.edit().putString("ip_gate_way_center", ip).apply();
    }

    /**
     * 保存日志服务 的ip
     */
    public void saveLogServiceIp(String ip) {
        preferences.edit().putString("ip_log_service", ip).apply();
    }

    /**
     * 获取日志服务 的ip
     */
    public String getLogServiceIp() {
        // LogConfig passes this host to the uploader; the fixed default applies until another is
        // saved.
        return preferences.getString("ip_log_service", "cn-hangzhou.log.aliyuncs.com");
    }

    /**
     * 保存日志 sts 的ip
     */
    public void saveLogStsIp(String ip) {
        preferences.edit().putString("ip_log_sts", ip).apply();
    }

    /**
     * 获取日志 sts 的ip
     */
    public String getLogStsIp() {
        // LogConfig appends the STS path directly to this value, so it must be a base URL that
        // includes the scheme.
        return preferences.getString("ip_log_sts", "http://stslog.example");
    }

}
