/*
 * Runs a login in two network steps. login shows a loading dialog and fetches the server's public
 * key, then RSA-encrypts the account and password with it, and doLogin sends the request. Each
 * outcome goes to one view callback. When a failed response asks for a graphic code, the presenter
 * tells the view and fetches the code image itself. The dialog is closed by the view's success and
 * failure callbacks, or, on the graphic-code path, by the code-fetch callbacks.
 */
package com.ixvoro.android.pangoo.ui.login;

import android.text.TextUtils;

import com.ixvoro.android.base.loading.LoadingDialog;
import com.ixvoro.android.base.net.HttpManager;
import com.ixvoro.android.base.net.model.base.BizResponse;
import com.ixvoro.android.base.net.model.request.LoginReqModel;
import com.ixvoro.android.base.net.model.response.GraphicVerifyCodeResModel;
import com.ixvoro.android.base.net.model.response.LoginResModel;
import com.ixvoro.android.pangoo.ui.base.BasePresenter;
import com.blankj.utilcode.util.ToastUtils;

import security.crypto.rsa.util.RsaUtils;

/**
 * 登录接口实现
 */

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {


    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    private void doLogin(LoginReqModel model) {
        requests.login(model, new HttpManager.ResponseCallback<BizResponse<LoginResModel>>() {
            @Override
            public void onSuccess(BizResponse<LoginResModel> data) {
                // The success flag in the response body decides the outcome; on a false flag the
                // server message is toasted before a callback is chosen.
                if (data.success) {
                    getView().onLoginSuccess(data.data);
                } else {
                    ToastUtils.showShort(data.getMessage());
                    // Only a failure whose data carries the need flag takes the graphic-code path;
                    // null data falls back to the plain failure.
                    if (data.data != null && data.data.isNeedGraphicVerifyCode()) {
                        getView().onLoginFailWithGraphicCode();
                        requestGraphicVerifyCode();
                    } else {
                        getView().onLoginFail();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                ToastUtils.showShort(msg);
                getView().onLoginFail();
            }
        });
    }

    private void encryptCredentialsAndLogin(LoginReqModel model) {
        requests.getPublicKey(new HttpManager.ResponseCallback<String>() {
            @Override
            public void onSuccess(String publicKey) {
                try {
                    // An empty key ends the login here, so no unencrypted request is sent.
                    if (TextUtils.isEmpty(publicKey)) {
                        ToastUtils.showShort("获取密钥失败");
                        getView().onLoginFail();
                        return;
                    }
                    // Carriage returns and line feeds are removed from the encrypted text so each
                    // value is a single line.
                    String domainAccount = RsaUtils.encrypt(model.domainAccount, publicKey).replace("\r", "").replace("\n", "");
                    String domainPwd = RsaUtils.encrypt(model.domainPassword, publicKey).replace("\r", "").replace("\n", "");
                    // Only the password result is checked for emptiness before sending.
                    if (TextUtils.isEmpty(domainPwd)) {
                        getView().onLoginFail();
                        return;
                    }
                    // The fields are overwritten in place, so the object passed to login holds
                    // ciphertext afterwards.
                    model.domainPassword = domainPwd;
                    model.domainAccount = domainAccount;
                    doLogin(model);
                } catch (Exception e) {
                    ToastUtils.showShort(e.getMessage());
                    getView().onLoginFail();

                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                ToastUtils.showShort(msg);
                getView().onLoginFail();
            }
        });
    }

    @Override
    public void login(LoginReqModel model) {
        // The dialog opened here stays up across both network calls until a callback dismisses it.
        LoadingDialog.show(getView().getViewContext(), "登录中...");
        encryptCredentialsAndLogin(model);
    }

    @Override
    public void requestGraphicVerifyCode() {
        requests.getGraphicVerifyCode(new HttpManager.ResponseCallback<BizResponse<GraphicVerifyCodeResModel>>() {
            @Override
            public void onSuccess(BizResponse<GraphicVerifyCodeResModel> data) {
                // Dismissing here closes the login dialog that is still open on the graphic-code
                // path.
                LoadingDialog.dismiss();
                getView().onGetGraphicVerifyCodeSuccess(data.data);
            }

            @Override
            public void onError(String errorCode, String msg) {
                LoadingDialog.dismiss();
                getView().onGetGraphicVerifyCodeFail();
            }
        });
    }

}
