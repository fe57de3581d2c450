package com.test.sdklibrary.ui.login;

import android.content.Context;

import com.test.sdklibrary.net.model.response.UcLoginResModel;

/**
 * What LoginPresenter reports back to the login screen.
 */
public interface LoginCallbacks {

    interface LoginCallback {
        Context getViewContext();

        /**
         * @param isSaveInfo true when the typed account and password should be stored
         */
        void onLoginSuccess(UcLoginResModel loginResModel, boolean isSaveInfo);

        void onFail(String code, String msg);
    }
}
