/*
 * Runs the login screen. Account and password login first shows a verification dialog, then sends
 * the credentials with the verification result through LoginPresenter. WeChat login sends an auth
 * request to the WeChat app, and the result comes back as a broadcast with the UcLoginReceiver
 * action, which dealReceive turns into a WeChat login request. The presenter answers through
 * onLoginSuccess or onFail. A single-auth success passes the token to the host's ticketListener,
 * while a multi-auth success opens UcSiteListActivity, and this screen finishes when that screen
 * returns RESULT_OK.
 */
package com.test.sdklibrary.ui.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixvoro.android.verify.VerifyConfig;
import com.ixvoro.android.verify.VerifyEvent;
import com.ixvoro.android.verify.VerifyFragmentLauncher;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.test.sdklibrary.R;
import com.test.sdklibrary.config.UcConstants;
import com.test.sdklibrary.config.SdkCallbacks;
import com.test.sdklibrary.databinding.ActivityUcLoginBinding;
import com.test.sdklibrary.prefs.UserPreferences;
import com.test.sdklibrary.net.model.request.UcLoginReqModel;
import com.test.sdklibrary.net.model.request.UcWechatLoginReqModel;
import com.test.sdklibrary.net.model.response.UcLoginResModel;
import com.test.sdklibrary.ui.netWork.NetWorkDetectionActivity;
import com.test.sdklibrary.ui.siteList.UcSiteListActivity;
import com.test.sdklibrary.ui.widget.SimpleTextWatcher;
import com.test.sdklibrary.ui.widget.WaitingView;

import java.util.ArrayList;

public class UcLoginActivity extends AppCompatActivity implements LoginCallbacks.LoginCallback {

    private ActivityUcLoginBinding binding;
    private LoginPresenter presenter;
    private IWXAPI wxApi;
    private WaitingView waitingView;
    /**
     * Timestamps of the last accepted login and WeChat clicks, used for the 2000 ms double-click
     * guards in onCreate.
     */
    private long lastLoginClickTime;
    private long lastWxClickTime;
    /**
     * Time of the last accepted WeChat success result; dealReceive uses it to drop repeat success
     * broadcasts that arrive within 1000 ms.
     */
    private volatile long lastWxResultTime;
    /**
     * Account mode actually sent with a login request (0 or 1), set by updateAccountTypeView and
     * switchAccountType.
     */
    private int accountType;
    /**
     * Starts from the configured mode and is the value switchAccountType flips from on each click.
     */
    private int savedAccountType = UcConstants.loginMode;  // 0 示例账号，1 域账号

    /**
     * Action the receiver listens for; the broadcast carrying the WeChat result must use this same
     * string.
     */
    public static final String UcLoginReceiver = "com.ixvoro.android.uclogin";
    private BroadcastReceiver wxResultReceiver;

    /**
     * Request code that onActivityResult matches to recognise the site list screen's result.
     */
    private static final int REQUEST_SITE_LIST = 10010;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any binding field is used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_uc_login);
        presenter = new LoginPresenter(this);
        // The WeChat API is created and registered with the app id here, before any sendReq from
        // the WeChat button or openMiniProgram.
        wxApi = WXAPIFactory.createWXAPI(UcLoginActivity.this, UcConstants.wxAppId);
        wxApi.registerApp(UcConstants.wxAppId);
        waitingView = new WaitingView(this);
        int logoRes = UcConstants.logoRes;
        // Only a positive resource id replaces the logo; 0 keeps the layout's default image.
        if (logoRes > 0) {
            binding.logoImage.setImageResource(logoRes);
        }
        // Sets the labels and accountType from the configured mode before any login can start.
        updateAccountTypeView(savedAccountType);
        binding.userNameInput.setText(UserPreferences.getInstance().getUserName());
        // The cursor goes to the end of a saved name only when one exists and the field holds at
        // most 30 characters, e.g. "alice" puts the cursor at 5.
        if (!TextUtils.isEmpty(UserPreferences.getInstance().getUserName()) && binding.userNameInput.length() <= 30) {
            binding.userNameInput.setSelection(UserPreferences.getInstance().getUserName().length());
        }
        binding.passwordInput.setText(UserPreferences.getInstance().getPassword());
        // Checked shows the password as plain text; unchecked masks it again.
        binding.showPasswordCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        binding.loginButton.setOnClickListener(view -> {
            // A click counts only if more than 2000 ms have passed since the last accepted one.
            // Rejected clicks do not reset the timer, so clicks at 0, 1500 and 2100 ms start
            // verification at 0 and 2100 only.
            if (System.currentTimeMillis() - lastLoginClickTime > 2000) {
                lastLoginClickTime = System.currentTimeMillis();
                startVerification();
            } else {
                Toast.makeText(UcLoginActivity.this, "您点击太快了", Toast.LENGTH_SHORT).show();
            }
        });
        // The saved text was set before the watchers existed, so no toasts fired for it;
        // updateLoginButton then works out the first enabled state silently.
        bindTextWatchers();
        updateLoginButton();
        binding.wechatLoginButton.setOnClickListener(view -> {
            if (System.currentTimeMillis() - lastWxClickTime > 2000) {
                lastWxClickTime = System.currentTimeMillis();
                if (wxApi.isWXAppInstalled()) {
                    // The auth result does not return here; it arrives later through
                    // wxResultReceiver and is handled in dealReceive.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "zcjb_app";
                    wxApi.sendReq(req);
                } else {
                    openNoWxPage();
                    Toast.makeText(UcLoginActivity.this, "您未安装微信，无法绑定", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(UcLoginActivity.this, "您点击太快了", Toast.LENGTH_SHORT).show();
            }
        });
        binding.miniProgramText.setOnClickListener(v -> {
            openMiniProgram();
        });
        binding.networkDetectionText.setOnClickListener(view -> {
            startActivity(new Intent(UcLoginActivity.this, NetWorkDetectionActivity.class));
        });
        binding.switchAccountText.setOnClickListener(view -> {
            switchAccountType(savedAccountType);
        });
        // A missing errCode reads as -99, which matches none of the handled WeChat codes and ends
        // in dealReceive's default toast.
        wxResultReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int errCode = intent.getIntExtra("errCode", -99);
                String code = intent.getStringExtra("code");
                dealReceive(errCode, code);
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(UcLoginReceiver);
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver; the
        // registration is paired with the unregister in onDestroy.
        ContextCompat.registerReceiver(this, wxResultReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoing the onCreate registration here stops the receiver from outliving the activity.
        unregisterReceiver(wxResultReceiver);
    }

    private void openNoWxPage() {
        startActivity(new Intent(UcLoginActivity.this, NoWxActivty.class));
    }

    /**
     * 展示等待框
     */
    private void showWaiting() {
        waitingView.display();
    }

    /**
     * 隐藏
     */
    private void hideWaiting() {
        waitingView.hide();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * 打开小程序
     */
    private void openMiniProgram() {
        // In the test environment the preview build of the mini program opens, otherwise the
        // release build; without WeChat only a toast is shown.
        if (wxApi.isWXAppInstalled()) {
            System.out.println("UcLoginTag:miniProgramRegister");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.miniprogramType = UcConstants.isTestEnv ? WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            wxApi.sendReq(req);
        } else {
            Toast.makeText(UcLoginActivity.this, "您未安装微信，无法跳转", Toast.LENGTH_SHORT).show();
        }
    }

    private void switchAccountType(int type) {
        // Flips from the passed current type: 0 switches to domain account (1), and any other
        // value switches to sample account (0). Both fields are updated, so the next click flips
        // back.
        if (type == 0) {
            binding.accountTypeText.setText("域账号");
            binding.switchAccountText.setText("切换示例账号登录");
            accountType = 1;
            savedAccountType = 1;
        } else {
            binding.accountTypeText.setText("示例账号");
            binding.switchAccountText.setText("切换域账号登录");
            accountType = 0;
            savedAccountType = 0;
        }
    }

    private void updateAccountTypeView(int type) {
        // Sets the labels and accountType only; savedAccountType is left as it is. Only 1 selects
        // the domain account; any other value shows the sample account.
        if (type == 1) {
            binding.accountTypeText.setText("域账号");
            binding.switchAccountText.setText("切换示例账号登录");
            accountType = 1;
        } else {
            binding.accountTypeText.setText("示例账号");
            binding.switchAccountText.setText("切换域账号登录");
            accountType = 0;
        }
    }

    private void loginWithVerification(VerifyEvent verifyEvent) {
        // The stored session is cleared before the new request. Both inputs are trimmed, and
        // validate takes the ticket when present, else the signature. mode is accountType as text,
        // e.g. "1" for a domain account.
        showWaiting();
        UserPreferences.getInstance().setSessionData("");
        UcLoginReqModel model = new UcLoginReqModel();
        model.bestId = binding.userNameInput.getText().toString().trim();
        model.userPassword = binding.passwordInput.getText().toString().trim();
        model.validate = verifyEvent.ticket != null ? verifyEvent.ticket : verifyEvent.signature;
        model.code = verifyEvent.token;
        model.instanceId = verifyEvent.instanceId;
        model.appName = UcConstants.appName;
        model.mode = String.valueOf(accountType);
        presenter.login(model);
    }

    /**
     * 验证码对话框
     */
    private void startVerification() {
        // The test-environment flag also turns on debug mode for the verification dialog.
        VerifyConfig config = new VerifyConfig().setTestEnv(UcConstants.isTestEnv)
                .setDebug(UcConstants.isTestEnv)
                .setAppCode(UcConstants.verifyAppCode)
                .setChannel(UcConstants.verifyChannel);
        VerifyFragmentLauncher.show(getSupportFragmentManager(), config)
                .observe(this, (verifyEvent) -> {
                    if (!TextUtils.isEmpty(verifyEvent.token)) {
                        System.out.println("UcLoginTag:VerifyRes");
                        loginWithVerification(verifyEvent);
                    }
                    System.out.println("UcLoginTag:" + verifyEvent.token + ":" + verifyEvent.ticket + ":" + verifyEvent.instanceId);
                });
    }

    private void bindTextWatchers() {
        // Checks are loud while typing: deleting the last character shows "请输入用户名" and focuses the
        // field. The button state is then recomputed with silent checks.
        binding.userNameInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            protected void onTextUpdated(@Nullable CharSequence s) {
                validateUsername(s, false);
                updateLoginButton();
            }
        });
        binding.passwordInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            protected void onTextUpdated(@Nullable CharSequence s) {
                validatePassword(s, false);
                updateLoginButton();
            }
        });
    }

    private void updateLoginButton() {
        // Silent checks, so no toast or focus change; the button is enabled only when both fields
        // pass.
        boolean userValid = validateUsername(binding.userNameInput.getText().toString(), true);
        boolean passwordValid = validatePassword(binding.passwordInput.getText().toString(), true);
        binding.loginButton.setEnabled(userValid && passwordValid);
    }

    /**
     * Rejects empty text or text with any space, e.g. "a b" fails. When isSilent is false it also
     * shows a toast and focuses the field; validatePassword below applies the same rules to the
     * password.
     */
    private boolean validateUsername(CharSequence s, boolean isSilent) {
        if (TextUtils.isEmpty(s)) {
            if (!isSilent) {
                Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
                binding.userNameInput.requestFocus();
            }
            return false;
        }
        if (s.toString().contains(" ")) {
            if (!isSilent) {
                Toast.makeText(this, "用户名错误，不能含有空格", Toast.LENGTH_SHORT).show();
                binding.userNameInput.requestFocus();
            }
            return false;
        }
        return true;
    }

    private boolean validatePassword(CharSequence s, boolean isSilent) {
        if (TextUtils.isEmpty(s)) {
            if (!isSilent) {
                Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                binding.passwordInput.requestFocus();
            }
            return false;
        }
        if (s.toString().contains(" ")) {
            if (!isSilent) {
                Toast.makeText(this, "密码错误，不能含有空格", Toast.LENGTH_SHORT).show();
                binding.passwordInput.requestFocus();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onLoginSuccess(UcLoginResModel loginResModel, boolean isSaveInfo) {
        // The waiting view is hidden first so it closes even when the result is null and nothing
        // else happens.
        hideWaiting();
        if (loginResModel == null) {
            return;
        }
        // 存储登录成功的用户信息
        if (isSaveInfo) {
            UserPreferences.getInstance().saveUserName(binding.userNameInput.getText().toString().trim());
            UserPreferences.getInstance().savePassword(binding.passwordInput.getText().toString().trim());
        }
        UserPreferences.getInstance().saveBestUserName(loginResModel.bestUserName);
        // For a single-auth result the token goes to the host listener with this activity; this
        // screen does not finish itself on that path.
        if (!loginResModel.isMultiAuth) {
            if (SdkCallbacks.getInstance().ticketListener != null) {
                if (!TextUtils.isEmpty(loginResModel.token)) {
                    SdkCallbacks.getInstance().ticketListener.onTicket(loginResModel.token, this);
                } else {
                    Toast.makeText(this, "token为空", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "请设置setOnTicketResponseListener", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // For a multi-auth result the token, user name and, when present, a copy of the site list
        // go to the site list screen; grant_code is added only when non-empty.
        Intent intent = new Intent(this, UcSiteListActivity.class);
        intent.putExtra("authToken", loginResModel.token);
        intent.putExtra("user_name", loginResModel.bestUserName);
        if (loginResModel.authList != null) {
            intent.putParcelableArrayListExtra("site_list", new ArrayList<>(loginResModel.authList));
        }
        if (!TextUtils.isEmpty(loginResModel.grantCode)) {
            intent.putExtra("grant_code", loginResModel.grantCode);
        }
        startActivityForResult(intent, REQUEST_SITE_LIST);
    }

    @Override
    public void onFail(String code, String msg) {
        hideWaiting();
        // The code is compared as text, so only "40001" opens the mini program after the toast.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // 错误码为40001时提供微信跳转小程序入口
        if (TextUtils.equals(code, String.valueOf(40001))) {
            openMiniProgram();
        }
    }

    public void dealReceive(int errorType, String code) {
        switch (errorType) {
            case BaseResp.ErrCode.ERR_OK:
                System.out.println("aaaa:ErrCode.ERR_OK_out" + System.currentTimeMillis() + ":" + lastWxResultTime);
                // lastWxResultTime starts at 0, so the first success always passes. Success
                // broadcasts at 5000 and 5400 ms send only one WeChat login request, with the auth
                // code as wxCode.
                if (System.currentTimeMillis() - lastWxResultTime > 1000) {
                    lastWxResultTime = System.currentTimeMillis();
                    System.out.println("aaaa:ErrCode.ERR_OK_in" + lastWxResultTime);
                    showWaiting();
                    Toast.makeText(this, "授权成功！", Toast.LENGTH_SHORT).show();
                    UcWechatLoginReqModel model = new UcWechatLoginReqModel();
                    model.appName = UcConstants.appName;
                    model.wxCode = code;
                    presenter.loginByWechat(model);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "取消授权", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "您已拒绝授权", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(this, "异常返回", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the site list closes the login screen; any other result leaves it
        // open to try again.
        if (requestCode == REQUEST_SITE_LIST && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Starts at 0, so with an exit listener the first back press always shows the hint.
     */
    private long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        // With an exit listener, a second press within 2000 ms sets result -2, finishes and then
        // calls onExit; a slower press only shows the hint again. Without a listener, one press
        // sets -2 and finishes; super is never called.
        if (null != SdkCallbacks.getInstance().exitListener) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastBackPressTime > 2000) {
                Toast.makeText(UcLoginActivity.this, "再点击一次退出应用", Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentTime;
            } else {
                setResult(-2);
                finish();
                SdkCallbacks.getInstance().exitListener.onExit();
            }
        } else {
            setResult(-2);
            finish();
        }
    }
}
