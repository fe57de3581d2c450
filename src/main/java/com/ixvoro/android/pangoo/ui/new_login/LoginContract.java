package com.ixvoro.android.pangoo.ui.new_login;

import com.ixvoro.android.base.net.model.response.LoginResModel;
import com.ixvoro.android.pangoo.ui.base.BaseView;

/**
 * Contract between the new splash screen and SplashPresenter for the login with an SDK ticket.
 */
public interface LoginContract {

    interface LoginView extends BaseView {
        void onLoginFail(String msg);

        void onLoginSuccess(LoginResModel loginResModel);
    }
}
