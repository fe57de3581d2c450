package com.test.sdklibrary.prefs;

import com.blankj.utilcode.util.SPUtils;

/**
 * The SDK's stored login form: the last account and password, the user name the server returned,
 * and the session data of the running login.
 */
public class UserPreferences {
    private static final UserPreferences INSTANCE = new UserPreferences();
    private final SPUtils preferences = SPUtils.getInstance("uc_user");

    private UserPreferences() {
    }

    public static UserPreferences getInstance() {
        return INSTANCE;
    }

    public String getUserName() {
        return preferences.getString("user_name", "");
    }

    public void saveUserName(String userName) {
        preferences.put("user_name", userName);
    }

    public String getPassword() {
        return preferences.getString("password", "");
    }

    public void savePassword(String password) {
        preferences.put("password", password);
    }

    public void saveBestUserName(String bestUserName) {
        preferences.put("best_user_name", bestUserName);
    }

    public void setSessionData(String sessionData) {
        preferences.put("session_data", sessionData);
    }
}
