/*
 * Application subclass that sets up the app's libraries once per process. attachBaseContext
 * installs MultiDex before anything else runs. onCreate then stores the instance, registers
 * activity callbacks, and configures crash screens, social platform keys, routing, network state,
 * analytics, push, network monitoring, logging and notifications in that order. The application
 * also passes itself to NetState as the network change listener.
 */
package com.ixvoro.android.pangoo;

import android.app.Application;
import android.content.Context;
import androidx.multidex.MultiDex;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.ixvoro.android.base.AppContextProvider;
import com.ixvoro.android.base.BaseApplication;
import com.ixvoro.android.base.log.LogConfig;
import com.ixvoro.android.base.push.GeTuiPushManager;
import com.ixvoro.android.base.util.NotificationHelper;
import com.ixvoro.android.netmonitor.NetMonitor;
import com.ixvoro.android.netstate.NetChangeListener;
import com.ixvoro.android.netstate.NetState;
import com.ixvoro.android.route.BestRoute;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class AppApplication extends BaseApplication implements NetChangeListener {

    /**
     * Assigned at the start of onCreate, so it is null before that point.
     */
    public static Application instance;

    private void initRouter() {
        BestRoute.init(this);
    }

    private void initCaoc() {
        // Configures the crash screen library: crashes in the background are handled silently, and
        // the error screen shows details and a restart button. Visited activities are tracked for
        // the error log, with 2000 ms as the minimum time between handled crashes.
        CaocConfig
                .Builder
                .create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .logErrorOnRestart(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .apply();
    }


    private void initUmeng() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // Analytics logging follows the build's DEBUG flag, so it is off in release builds.
        UMConfigure.setLogEnabled(BuildConfig.DEBUG);

    }

    private void initSocialPlatforms() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes outside the main dex file can be
        // loaded by the initializers that follow.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new AppActivityLifecycle());
        initCaoc();
        initSocialPlatforms();
        initRouter();
        // Passes this application as the listener; NetState queries throw until this line has run.
        NetState.init(this, this);
        initUmeng();
        AppContextProvider.init(this);
        GeTuiPushManager.initPushService(this);
        NetMonitor.init(this);
        LogConfig.init(this);
        NotificationHelper.setContext(this);
    }


    @Override
    public void onNetChanged(String netState) {
    }
}
