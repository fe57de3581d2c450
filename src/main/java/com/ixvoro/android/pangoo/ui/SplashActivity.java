/*
 * Shows a splash screen that waits half a second, or until the skip text is tapped. It then sends
 * the user to the main screen if a login token is stored, or to the login screen if not, and
 * closes itself. The countdown timer is the one shared piece of state: afterViews starts it, the
 * skip click cancels it before navigating, and onDestroy cancels it.
 */
package com.ixvoro.android.pangoo.ui;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.ActivitySplashBinding;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.pangoo.ui.base.SimplePresenter;
import com.ixvoro.android.route.BestRoute;
import com.ixvoro.android.route.annotation.Route;

@Route(path = "/ui/SplashActivity")
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SimplePresenter> {
    private CountDownTimer timer;

    @Override
    protected void initSystemBar() {
        // Does not call the parent's setup; it only makes the status bar transparent.
        setStatusBarTransparent();
    }

    @Override
    public void afterViews(ActivitySplashBinding binding) {
        startCountdown();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    public SimplePresenter initPresenter() {
        return null;
    }


    /**
     * A non-null token, even an empty one, goes to the main screen; otherwise to login. Either way
     * the splash closes, so back never returns to it.
     */
    private void navigateNext() {
        if (CommonPreferences.getInstance().getDetailInfo().getToken() != null) {
            // token 存在跳转主页
            BestRoute.build("/ui/home/MainActivity")
                    .open();
        } else {
            BestRoute.build("/ui/login/LoginActivity")
                    .open();
        }
        finish();
    }

    @SuppressLint("SetTextI18n")
    private void startCountdown() {

        // Runs 500 ms in total with 100 ms ticks; the ticks do nothing and only onFinish acts.
        timer = new CountDownTimer(500, 100) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                navigateNext();
            }
        };
        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling first keeps onFinish from navigating a second time after the skip.
                timer.cancel();
                navigateNext();
            }
        });

        timer.start();
    }

    @Override
    protected void onDestroy() {
        // A splash closed before the countdown ends routes nowhere.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
