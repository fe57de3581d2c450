/*
 * Hosts the main screen. It shows the signed-in account, routes header taps to the settings and
 * message screens, and checks for an app update on setup. Download progress is reported in a
 * single system notification. A badge on the message area marks unread messages. The activity is
 * both the update listener and the view of its own HomeFragmentPresenter; the menu callbacks go
 * unused here.
 */
package com.ixvoro.android.pangoo.ui.main;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.app.NotificationCompat;
import android.view.Gravity;
import android.view.View;

import com.ixvoro.android.appupdate.UpdateListener;
import com.ixvoro.android.base.net.model.response.MenuTreeVoResModel;
import com.ixvoro.android.base.net.model.response.UnreadResModel;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.ActivityMainBinding;
import com.ixvoro.android.pangoo.event.refresh.RefreshEvent;
import com.ixvoro.android.pangoo.ui.about.update.UpdateChecker;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.route.BestRoute;
import com.ixvoro.android.route.annotation.Route;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareAPI;

import com.jakewharton.rxbinding2.view.RxView;


import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * 项目的主界面
 */

@Route(path = "/ui/home/MainActivity")
public class MainActivity extends BaseActivity<ActivityMainBinding, HomeFragmentPresenter> implements UpdateListener, HomeFragmentPresenterContract.HomeFragmentView {


    /**
     * Built lazily on the first download start and then reused, so progress posts update the same
     * builder.
     */
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    /**
     * One fixed id, so every notify call replaces the same notification instead of stacking new
     * ones.
     */
    private int notificationId = 0x11;
    /**
     * Attached to centerLayout only on the first unread result.
     */
    private QBadgeView badgeView;

    @Override
    protected void initSystemBar() {
        setStatusBarTransparent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //友盟分享回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public String getActivityTitle() {
        return "";
    }

    /**
     * Each pair of header views leads to one action: select/titleText open settings,
     * centerLayout/statusText open messages, and leftLayout/subtitleText show a fixed notice.
     * CheckResult is suppressed because the subscriptions are not kept.
     */
    @Override
    @SuppressLint("CheckResult")
    public void afterViews(ActivityMainBinding mainBinding) {
        //检查更新
        UpdateChecker.getInstance().checkUpdate(this, this);

        // getDetailInfo() is dereferenced directly, so stored login details must exist when this
        // screen opens.
        binding.tvUserName.setText(CommonPreferences.getInstance().getDetailInfo().getDomainAccount());

        //跳转到设置界面
        Observable.merge(RxView.clicks(binding.llSetting),
                RxView.clicks(binding.mySetting))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> BestRoute.build("/ui/setting/SettingActivity").open());

        //跳转到消息界面
        Observable.merge(RxView.clicks(binding.llNews),
                RxView.clicks(binding.tvMyNews))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> BestRoute.build("/ui/news/MyNewsActivity").open());

        //提示敬请期待
        Observable.merge(RxView.clicks(binding.llMyApprove),
                RxView.clicks(binding.tvApprove))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> ToastUtils.showShort("敬请期待"));

        // The footer appears once the app bar has collapsed at least half its scroll range. The
        // offset is negative while collapsing, hence Math.abs. Example: with range 300, offset
        // -150 gives 150 >= 150 and the footer shows; -149 hides it.
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (AppBarLayout appBarLayout, int verticalOffset) -> {
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() / 2) {
                binding.toolbarContent.setVisibility(View.VISIBLE);
            } else {
                binding.toolbarContent.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public HomeFragmentPresenter initPresenter() {
        return new HomeFragmentPresenter(this);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onCheckStart() {

    }

    @Override
    public void onCheckFail(String errMsg, Throwable t) {

    }

    @Override
    public void onCheckSuccess(boolean hasUpgrade) {

    }

    @Override
    public void onDownloadStart() {
        // The manager and builder are created once. Later download starts reuse them and simply
        // post the notification again.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE); //获取通知管理器
        }

        if (notificationBuilder == null) {
            Intent intent = new Intent(this, MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(Utils.getApp(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder = new NotificationCompat.Builder(this, tag)
                    .setSmallIcon(R.mipmap.logo)    //图标，必须设置
                    .setContentTitle("下载")
                    .setContentText("正在下载...")
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker("盘古")                              //收到消息的时候，状态栏显示
                    .setOnlyAlertOnce(true)
                    .setProgress(100, 0, false);
        }

        // From API 26 a notification needs a channel. It is created under the same tag the builder
        // uses, and creating an existing channel again has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(tag, "会话类型", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        if (notificationManager != null) {
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    @Override
    public void onDownloadProgress(long progress) {
        if (notificationBuilder != null) {
            // Progress is taken as a percent of 100 and cast to int: for 42, the bar sits at 42
            // and the title reads 下载42%. Nothing happens if onDownloadStart never built the
            // builder.
            notificationBuilder.setProgress(100, (int) progress, false)//max：更新的最大值
                    .setContentTitle("下载" + progress + "%");

            if (notificationManager != null) {
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        }
    }

    @Override
    public void onDownloadSuccess() {
        // After one second the bar turns indeterminate and the texts switch to installing. new
        // Handler() posts to the calling thread's looper.
        new Handler().postDelayed(() -> {
            if (notificationBuilder != null) {
                notificationBuilder.setProgress(0, 0, true)
                        .setContentText("正在安装")
                        .setContentTitle("安装");

                if (notificationManager != null) {
                    notificationManager.notify(notificationId, notificationBuilder.build());
                }
            }
        }, 1000);
    }

    @Override
    public void onDownloadFail(String errMsg, Throwable tr) {

    }

    @Override
    public void onGetUnread(List<UnreadResModel> models) {
        if (badgeView == null) {
            badgeView = new QBadgeView(this);
            badgeView.bindTarget(binding.llNews);
            badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        }
        int count = 0;
        // Only the first model's count is read; a null or empty list counts as 0.
        if (models != null && !models.isEmpty()) {
            count = models.get(0).getMsgCount();
        }
        // A positive count sets empty text and zero sets null, so the badge never shows the actual
        // number.
        if (count > 0) {
            badgeView.setBadgeText("");
        } else {
            badgeView.setBadgeText(null);
        }
    }

    @Override
    public void onGetUnreadFail() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume is forwarded to the presenter, the same HomeFragmentPresenter class that
        // HomeFragment uses.
        presenter.onResume();
    }

    @org.greenrobot.eventbus.Subscribe
    public void onRefresh(RefreshEvent event) {
    }

    @Override
    public void onSetMenu(@org.jetbrains.annotations.Nullable MenuTreeVoResModel menuTreeVoResModel) {


    }

    @Override
    public void onSetMenuError() {

    }


}
