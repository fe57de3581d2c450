/*
 * Drives the management home screen, which has a four-column grid of home items from
 * HomePresenter, a pull-to-refresh frame, settings and message icons, an unread badge, an area
 * selection popup and a notification for app update downloads. afterViews starts an update check,
 * sends the adapter's actions back to the presenter and starts the first refresh. The presenter
 * then calls the display and update methods, which replace or patch items in HomeAdapter. Each
 * onResume reloads the unread count. The update callbacks at the end drive one notification from
 * download start through progress to install.
 */
package com.ixvoro.android.pangoo.ui.xiaobailong;

import com.jakewharton.rxbinding3.view.RxView;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvoro.android.appupdate.UpdateListener;
import com.ixvoro.android.base.util.AppUtil;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.base.net.model.response.AreaCommonResModel;
import com.ixvoro.android.base.net.model.response.AreaSearchResModel;
import com.ixvoro.android.base.net.model.response.BigCustomerSendBillResModel;
import com.ixvoro.android.base.net.model.response.Item;
import com.ixvoro.android.base.net.model.response.ModuleItem;
import com.ixvoro.android.base.net.model.response.OnTimeSignRateResModel;
import com.ixvoro.android.base.net.model.response.StayRateResModel;
import com.ixvoro.android.base.net.model.response.TargetAchieveBusinessResModel;
import com.ixvoro.android.base.net.model.response.UnreadResModel;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.ActivityHomeBinding;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.pangoo.widget.dialog.AreaSelectionPopup;
import com.ixvoro.android.pangoo.widget.view.WatermarkBuilder;
import com.ixvoro.android.route.BestRoute;
import com.ixvoro.android.route.annotation.Route;
import com.blankj.utilcode.util.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

@Route(path = "/ui/xiaobailong/HomeActivity")
public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomePresenter> implements HomeView, UpdateListener {
    private QBadgeView badgeView;

    private HomeAdapter adapter;

    private AreaSelectionPopup areaDialog;

    @SuppressLint("CheckResult")
    @Override
    public void afterViews(ActivityHomeBinding binding) {
        // This activity is passed as the UpdateListener, so the download methods further down
        // receive the update's progress.
        com.ixvoro.android.pangoo.ui.about.update.UpdateChecker.getInstance().checkUpdate(this, this);
        adapter = new HomeAdapter();
        // Adapter actions are only forwarded: the presenter decides what each item, module or
        // header click does and whether the target section is visible.
        adapter.setActionListener(new HomeAdapter.HomeActionListener() {
            @Override
            public void onItemClick(Item item) {
                presenter.onItemClick(item);
            }

            @Override
            public boolean isTargetVisible() {
                return presenter.isTargetVisible();
            }

            @Override
            public void onManageHeaderClick() {
                presenter.onHeaderClick();
            }

            @Override
            public void onModuleClick(ModuleItem moduleItem) {
                presenter.onModuleClick(moduleItem);
            }
        });
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Items of view type 1 take one of the four spans, so four share a row; every other type
        // spans the full width. For example, a header followed by five type-1 items lays out as
        // the header, a row of four, then a row of one.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == HomeAdapter.TYPE_BANNER) {
                    return 1;
                }
                return 4;
            }
        });

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // The handler given to ptrFrame calls the same presenter.refresh used at the end of
        // afterViews. Only displayHomePage or onSetMenuError ends the refreshing state afterwards.
        binding.ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout framePtr) {
                presenter.refresh();
            }
        });

        // Each emission from these two streams opens the settings route or the news route.
        RxView.clicks(binding.ivSetting)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(unit -> BestRoute.build("/ui/setting/SettingActivity").open());
        RxView.clicks(binding.ivMessage)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(unit -> BestRoute.build("/ui/news/MyNewsActivity").open());

        WatermarkBuilder.getInstance().showText(this, CommonPreferences.getInstance().getDetailInfo().getDomainAccount() + " " + AppUtil.getAppName(this));
        // The first load is started after the adapter is attached to the RecyclerView and the
        // handlers are set.
        presenter.refresh();
    }

    @Override
    public void displayHomePage(List<Object> homeItems) {
        // The refreshing state is ended before the items are replaced; onSetMenuError ends it the
        // same way on failure.
        binding.ptrFrame.refreshComplete();
        if (adapter != null) adapter.setItems(homeItems);
    }

    @Override
    public void updateBigCustomerSendBills(BigCustomerSendBillResModel response) {
        // The null checks in these update methods cover presenter calls that arrive while no
        // adapter has been created.
        if (adapter != null)
            adapter.updateItem(response);
    }

    @Override
    public void updatePickupRate(StayRateResModel response) {
        if (adapter != null)
            adapter.updateItem(response);
    }

    @Override
    public void updateOnTimeSignRate(OnTimeSignRateResModel response) {
        if (adapter != null)
            adapter.updateItem(response);
    }

    @Override
    public void updateTargetAchievement(TargetAchieveBusinessResModel model) {
        if (adapter != null)
            adapter.updateItem(model);
    }

    @Override
    public void updateHeaderBar(AreaCommonResModel resp) {
        if (adapter != null)
            adapter.updateItem(resp);
    }

    @Override
    public void onSetMenuError() {
        binding.ptrFrame.refreshComplete();
    }

    @Override
    public void expandMoreMenu(List<Item> items) {
        // Passes the extra items to toggleModules; closeMenu passes null to the same method.
        if (adapter != null) adapter.toggleModules(items);
    }

    @Override
    public void closeMenu() {
        if (adapter != null) adapter.toggleModules(null);
    }

    @Override
    public void onGetUnread(List<UnreadResModel> list) {
        // The badge is created and bound to ivMessage on the first unread result, then reused for
        // every later one.
        if (badgeView == null) {
            badgeView = new QBadgeView(this);
            badgeView.bindTarget(binding.ivMessage);
            badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        }
        int count = 0;
        if (list != null && !list.isEmpty()) {
            // Only the first entry's count is read. For example, counts 3 and 5 give 3, and a null
            // or empty list gives 0.
            count = list.get(0).getMsgCount();
        }
        // The number itself is never shown: a positive count sets empty text, and anything else
        // sets null.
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
    public void displaySitesInWindow(AreaCommonResModel resp) {
        // These three window methods do nothing until popupAreaSelectionWindow has created
        // areaDialog.
        if (areaDialog != null) {
            areaDialog.showSites(resp);
        }
    }

    @Override
    public void displayCitiesInWindow(AreaCommonResModel resp) {
        if (areaDialog != null) {
            areaDialog.showCities(resp);
        }
    }

    @Override
    public void displaySearchResultInWindow(List<AreaSearchResModel> results) {
        if (areaDialog != null) {
            areaDialog.showSearchResults(results);
        }
    }

    @Override
    public void popupAreaSelectionWindow(AreaCommonResModel currentArea, String siteId) {
        // The popup is built once with its listener; later calls pass the new current area and
        // site id through update and keep the same listener.
        if (areaDialog == null) {
            areaDialog = new AreaSelectionPopup(this, currentArea, siteId, new AreaSelectionPopup.OnAreaSelectListener() {
                @Override
                public void onAreaSelected(AreaCommonResModel data) {
                    presenter.selectArea(data);
                }

                @Override
                public void onCitySelected(AreaCommonResModel cityModel) {
                    presenter.selectCity(cityModel);
                }

                @Override
                public void onSiteSelected(AreaCommonResModel siteModel) {
                    presenter.selectSite(siteModel);
                }

                @Override
                public void onSearch(String key) {
                    presenter.searchArea(key);
                }
            });
            // On dismiss, the mask animates back and is hidden, and reset is called on the popup
            // before it is shown again.
            areaDialog.setOnDismissListener(() -> {
                binding.viewMask.startAnimation(AnimationUtils.loadAnimation(HomeActivity.this, R.anim.bg_to_light));
                binding.viewMask.setVisibility(View.GONE);
                areaDialog.reset();
            });
        } else {
            areaDialog.update(currentArea, siteId);
        }
        // Every show makes the mask visible and darkens it, and the dismiss listener undoes both.
        areaDialog.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        binding.viewMask.setVisibility(View.VISIBLE);
        binding.viewMask.startAnimation(AnimationUtils.loadAnimation(HomeActivity.this, R.anim.bg_to_dark));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the badge each time the screen comes back to the front, for
        // example on return from MyNewsActivity.
        presenter.loadUnread();
    }

    /**
     * Every notify call uses this one id, so the progress and install updates replace the same
     * notification instead of adding new ones.
     */
    private int notificationId = 0x11;
    private static final String CHANNEL_ID = "app_update";
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    @Override
    public void onDownloadStart() {
        // The manager and builder are created on the first download start and are reused by
        // onDownloadProgress and onDownloadSuccess.
        if (notificationManager == null)
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationBuilder == null) {
            Intent newIntent = new Intent(this, HomeActivity.class);
            // Tapping the notification opens HomeActivity; FLAG_UPDATE_CURRENT makes a matching
            // existing PendingIntent take this intent's extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(Utils.getApp(), 0, newIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.logo)
                    .setContentTitle("下载")
                    .setContentText("正在下载...")
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker("管理驾驶舱")
                    .setOnlyAlertOnce(true)
                    //自定义进度条，传入进度条最大值,当前进度,是否模糊进度条
                    .setProgress(100, 0, false);
        }
        // From API 26 a notification is only shown if a channel with CHANNEL_ID exists before
        // notify; this block runs on every download start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//版本号26之上，需要配置channel
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "会话类型",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        if (notificationManager != null) {
            notificationManager.notify(notificationId, notificationBuilder.build());
        }

    }

    @Override
    public void onDownloadProgress(long current) {
        if (notificationBuilder != null) {
            notificationBuilder
                    .setProgress(100, (int) current, false)
                    .setContentTitle("下载" + current + "%");
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        }
    }

    @Override
    public void onDownloadSuccess() {
        // new Handler() binds to the calling thread's Looper, so this callback must run on a
        // thread that has one.
        Handler handler = new Handler();
        // After one second the bar becomes indeterminate and the texts switch to installing;
        // nothing happens if onDownloadStart never built the notification.
        handler.postDelayed(() -> {
            if (notificationBuilder != null) {
                notificationBuilder
                        .setProgress(0, 0, true)
                        .setContentText("正在安装")
                        .setContentTitle("安装");
                if (notificationManager != null) {
                    notificationManager.notify(notificationId, notificationBuilder.build());
                }
            }
        }, 1000);
    }

    @Override
    public void onCheckStart() {

    }

    @Override
    public void onCheckSuccess(boolean hasNewVersion) {
    }

    @Override
    public void onCheckFail(String msg, Throwable err) {
    }

    @Override
    public void onDownloadFail(String msg, Throwable err) {
    }


    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public String getActivityTitle() {
        return "管理驾驶舱";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
