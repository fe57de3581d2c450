/*
 * Defines both sides of the login screen: the presenter's login and graphic-code requests, and the
 * view callbacks through which each outcome comes back.
 */
package com.ixvoro.android.pangoo.ui.login;

import com.ixvoro.android.base.net.model.request.LoginReqModel;
import com.ixvoro.android.base.net.model.response.GraphicVerifyCodeResModel;
import com.ixvoro.android.base.net.model.response.LoginResModel;
import com.ixvoro.android.pangoo.ui.base.BaseView;

public interface LoginContract {
    interface View extends BaseView {
        void onLoginSuccess(LoginResModel model);

        void onLoginFail();

        /**
         * Called when the server rejects a login and asks for a graphic code; the presenter then
         * calls requestGraphicVerifyCode.
         */
        void onLoginFailWithGraphicCode();

        void onGetGraphicVerifyCodeFail();

        void onGetGraphicVerifyCodeSuccess(GraphicVerifyCodeResModel model);
    }


    interface Presenter extends com.ixvoro.android.pangoo.ui.base.Presenter {

        void login(LoginReqModel reqModel);

        void requestGraphicVerifyCode();

    }
}
