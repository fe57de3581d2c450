package com.test.sdklibrary.ui.login;

import com.test.sdklibrary.config.UcConstants;
import com.test.sdklibrary.data.HttpUtils;
import com.test.sdklibrary.net.model.request.UcLoginReqModel;
import com.test.sdklibrary.net.model.request.UcWechatLoginReqModel;
import com.test.sdklibrary.net.model.response.UcLoginResModel;

/**
 * Sends the SDK's account and WeChat logins to the current server and reports the answer to the
 * login screen on the main thread.
 */
public class LoginPresenter {
    private final LoginCallbacks.LoginCallback view;

    public LoginPresenter(LoginCallbacks.LoginCallback view) {
        this.view = view;
    }

    public void login(UcLoginReqModel model) {
        post(UcConstants.PATH_LOGIN, model, true);
    }

    /**
     * A WeChat login has no typed account to store.
     */
    public void loginByWechat(UcWechatLoginReqModel model) {
        post(UcConstants.PATH_WECHAT_LOGIN, model, false);
    }

    private void post(String path, Object model, boolean isSaveInfo) {
        HttpUtils.post(path, model, UcLoginResModel.class, new HttpUtils.ResultCallback<UcLoginResModel>() {
            @Override
            public void onSuccess(UcLoginResModel data) {
                view.onLoginSuccess(data, isSaveInfo);
            }

            @Override
            public void onFail(String code, String msg) {
                view.onFail(code, msg);
            }
        });
    }
}
