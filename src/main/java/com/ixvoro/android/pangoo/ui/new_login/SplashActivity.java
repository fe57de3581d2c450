/*
 * Runs the launch screen. After a half-second countdown, or at once when tvSkip is tapped, it
 * sends the user to HomeActivity if the stored user has an access token, and otherwise opens
 * UcLoginActivity for a result. Logins from that SDK screen come back through the callback
 * registered in afterViews, which closes the SDK screen and hands the user model to
 * SplashPresenter. The presenter answers through onLoginFail, which reopens the login screen, or
 * onLoginSuccess, which stores the user, signs in analytics, binds push and finishes the splash.
 */
package com.ixvoro.android.pangoo.ui.new_login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixvoro.android.base.net.model.response.LoginResModel;
import com.ixvoro.android.base.push.GeTuiPushManager;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.ActivitySplashBinding;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.route.BestRoute;
import com.ixvoro.android.route.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.test.sdklibrary.config.SdkCallbacks;
import com.test.sdklibrary.ui.login.UcLoginActivity;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/ui/SplashActivity")
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashPresenter> implements LoginContract.LoginView {
    /**
     * Request code used by both launches of UcLoginActivity, so onActivityResult can pick out its
     * result.
     */
    private final static int LOGIN_REQUEST_CODE = 122;
    private CountDownTimer countDownTimer;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of -2 from the login screen closes the splash; any other result leaves it
        // open.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == -2) {
            finish(); //关闭本界面
        }
    }

    private void checkLoginState() {
        // The token is only tested for null here, so any non-null value, even an empty one, goes
        // straight to HomeActivity and closes the splash.
        if (CommonPreferences.getInstance().getDetailInfo().getToken() != null) {
            BestRoute.build("/ui/xiaobailong/HomeActivity").open();
            finish();
        } else {
            Intent loginIntent = new Intent(this, UcLoginActivity.class);
            startActivityForResult(loginIntent, LOGIN_REQUEST_CODE);
        }
    }

    private void startSplashCountdown() {
        // Runs for 500 ms with 100 ms ticks; onTick is empty, so only onFinish has an effect.
        countDownTimer = new CountDownTimer(500, 100) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                checkLoginState();
            }
        };
        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first keeps onFinish from calling checkLoginState a second time after
                // a skip.
                countDownTimer.cancel();
                checkLoginState();
            }
        });
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // A splash closed before the countdown ends neither routes on nor opens login.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public SplashPresenter initPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void afterViews(ActivitySplashBinding viewBinding) {
        // BaseActivity created the presenter before this runs, and both the timer and the
        // callback end up using it.
        startSplashCountdown();

        SdkCallbacks.getInstance().setLoginCallback((userModel, uCActivityWrapper) -> {
            // The SDK screen is finished before the login request is sent; the outcome then
            // reaches onLoginFail or onLoginSuccess on this activity.
            uCActivityWrapper.finish();
            presenter.login(userModel);
        });
    }

    @Override
    public void onLoginFail(String msg) {
        ToastUtils.showLong(msg);
        // Uses the same request code, so a -2 result from this retry also closes the splash.
        Intent loginIntent = new Intent(this, UcLoginActivity.class);
        startActivityForResult(loginIntent, LOGIN_REQUEST_CODE);
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public void onLoginSuccess(LoginResModel loginResModel) {
        // The user is stored first because the analytics and push calls below read the id and
        // domain account back from CommonPreferences.
        CommonPreferences.getInstance().saveDetailInfo(loginResModel);
        ToastUtils.showLong("登录成功");
        BestRoute.build("/ui/xiaobailong/HomeActivity").open();
        MobclickAgent.onProfileSignIn(CommonPreferences.getInstance().getDetailInfo().getId() + "");
        GeTuiPushManager.bindAlias(CommonPreferences.getInstance().getDetailInfo().getDomainAccount());

        finish();
    }

}
