/*
 * Runs the login screen: it pre-fills the stored account and password, enables submit only when
 * the needed fields are filled, and hands a request to the presenter. The presenter reports back
 * through the contract callbacks. When the server asks for a graphic code,
 * onLoginFailWithGraphicCode reveals the verification row. onGetGraphicVerifyCodeSuccess then
 * shows the code image and keeps its guid, which goes out with the typed code on the next submit.
 * On success the user data is saved, the main screen opens, and analytics and push are tied to the
 * account.
 */
package com.ixvoro.android.pangoo.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.ixvoro.android.base.loading.LoadingDialog;
import com.ixvoro.android.base.net.model.request.LoginReqModel;
import com.ixvoro.android.base.net.model.response.GraphicVerifyCodeResModel;
import com.ixvoro.android.base.net.model.response.LoginResModel;
import com.ixvoro.android.base.push.GeTuiPushManager;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.ActivityLoginBinding;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.route.BestRoute;
import com.ixvoro.android.route.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

@Route(path = "/ui/login/LoginActivity")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginPresenter> implements LoginContract.View {

    /**
     * Guid of the last graphic code received. It is sent with the typed code while the
     * verification row is visible, and cleared on login success.
     */
    private String graphicVerifyCodeGuid;
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public String getActivityTitle() {
        return "登录";
    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onGetGraphicVerifyCodeFail() {
        hideLoading();
        // A failed code fetch shows a placeholder image; the row stays visible, so tapping the
        // image can request again.
        binding.ivGraCode.setImageResource(R.drawable.no_pic);
    }

    @Override
    public void onGetGraphicVerifyCodeSuccess(GraphicVerifyCodeResModel model) {
        hideLoading();
        // The guid is stored even when it or the stream is empty and the image is left unchanged.
        graphicVerifyCodeGuid = model.getGraphicVerifyCodeGuid();
        String codeStream = model.getGraphicVerifyCodeStream();
        if (!(TextUtils.isEmpty(graphicVerifyCodeGuid) || TextUtils.isEmpty(codeStream))) {
            // The stream holds Base64 image bytes, which are decoded and given to Glide as a byte
            // array.
            Glide.with(this).load(Base64.decode(codeStream, Base64.DEFAULT)).into(binding.ivGraCode);
        }
    }

    @Override
    public void onLoginFail() {
        hideLoading();
        // A failed login also signs the analytics profile off.
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public void onLoginFailWithGraphicCode() {
        if (binding.llVerify.getVisibility() != View.VISIBLE) {
            binding.llVerify.setVisibility(View.VISIBLE);
        }
        // The tap listener is set again on each such failure, replacing the old one; a tap fetches
        // a fresh code image.
        binding.ivGraCode.setOnClickListener(view -> {
            presenter.requestGraphicVerifyCode();
        });

    }

    @Override
    public void onLoginSuccess(LoginResModel model) {
        hideLoading();
        // Hiding the row and clearing the guid makes a later login from this screen go out without
        // a code.
        binding.llVerify.setVisibility(View.GONE);
        graphicVerifyCodeGuid = null;
        // Saved first because the next lines read the id and domain account back from the stored
        // detail info.
        CommonPreferences.getInstance().saveDetailInfo(model);
        ToastUtils.showShort("登录成功");
        BestRoute.build("/ui/home/MainActivity").open();
        MobclickAgent.onProfileSignIn(CommonPreferences.getInstance().getDetailInfo().getId() + "");
        GeTuiPushManager.bindAlias(CommonPreferences.getInstance().getDetailInfo().getDomainAccount());
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    private void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    @SuppressLint("CheckResult")
    public void afterViews(ActivityLoginBinding binding) {
        //预填充域账号信息
        String account = CommonPreferences.getInstance().getLoginAccount();
        if (!TextUtils.isEmpty(account)) {
            binding.userName.setText(account);
            // Puts the cursor after the pre-filled account.
            binding.userName.setSelection(account.length());
        }
        //预填充域密码信息
        String password = CommonPreferences.getInstance().getLoginPassword();
        if (!TextUtils.isEmpty(password)) {
            binding.password.setText(password);
        }


        binding.tvSetting.setVisibility(View.GONE);
        // Text changes from all three fields are merged into one stream. RxBinding emits each
        // field's current text on subscribe, so the button state is set right after pre-filling.
        Observable.merge(RxTextView.textChanges(binding.userName), RxTextView.textChanges(binding.password), RxTextView.textChanges(binding.etInputCode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Submit needs both account and password, plus a code whenever the
                        // verification row is visible.
                        if (TextUtils.isEmpty(binding.userName.getText().toString()) || TextUtils.isEmpty(LoginActivity.this.binding.password.getText().toString())) {
                            binding.btnSubmit.setEnabled(false);
                        } else if (binding.llVerify.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.etInputCode.getText().toString())) {
                            binding.btnSubmit.setEnabled(false);
                        } else {
                            binding.btnSubmit.setEnabled(true);
                        }

                    }
                });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginReqModel loginReqModel = new LoginReqModel();
                loginReqModel.domainAccount = binding.userName.getText().toString();
                loginReqModel.domainPassword = binding.password.getText().toString();
                // The code is checked again on click; only a visible row adds the guid and typed
                // code to the request.
                if (LoginActivity.this.binding.llVerify.getVisibility() == View.VISIBLE) {
                    // 有图形验证码，判断非空
                    if (TextUtils.isEmpty(binding.etInputCode.getText().toString())) {
                        ToastUtils.showShort("请输入验证码");
                        return;
                    }
                    loginReqModel.graphicVerifyCodeGuid = LoginActivity.this.graphicVerifyCodeGuid;
                    loginReqModel.graphicVerifyCode = LoginActivity.this.binding.etInputCode.getText().toString();
                }

                // The request is sent only with both fields filled, and the account and password
                // are saved to preferences right after presenter.login returns.
                if (!TextUtils.isEmpty(loginReqModel.domainAccount) && !TextUtils.isEmpty(loginReqModel.domainPassword)) {
                    presenter.login(loginReqModel);
                    CommonPreferences.getInstance().saveLoginAccount(loginReqModel.domainAccount);
                    CommonPreferences.getInstance().saveLoginPassword(loginReqModel.domainPassword);
                }
            }
        });

    }


    @Override
    protected void initSystemBar() {
        // The status bar color is set to transparent for this screen.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent));
    }

}
