/*
 * login sends the SDK ticket through the shared request manager and turns each answer into one of
 * the view's two callbacks.
 */
package com.ixvoro.android.pangoo.ui.new_login;

import com.ixvoro.android.base.net.HttpManager;
import com.ixvoro.android.base.net.model.response.LoginResModel;
import com.ixvoro.android.pangoo.ui.base.BasePresenter;

/**
 * Exchanges the ticket that the login SDK returned for the app's own login at the account centre.
 */
public class SplashPresenter extends BasePresenter<LoginContract.LoginView> {

    public SplashPresenter(LoginContract.LoginView view) {
        super(view);
    }

    public void login(String ticket) {
        requests.loginByTicket(ticket, new HttpManager.ResponseCallback<LoginResModel>() {
            @Override
            public void onSuccess(LoginResModel responseData) {
                // A success without a body is reported as a failure with a fixed message, so
                // onLoginSuccess never receives null.
                if (responseData == null) {
                    view.onLoginFail("登录失败");
                } else {
                    view.onLoginSuccess(responseData);
                }
            }

            @Override
            public void onError(String code, String errorMessage) {
                // The server's error message is passed on unchanged.
                view.onLoginFail(errorMessage);
            }
        });
    }
}
