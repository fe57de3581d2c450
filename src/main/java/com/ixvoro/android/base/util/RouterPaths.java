/*
 * Route path strings for the app's screens, grouped by feature folder: login, splash and ad, home,
 * site selection and unlock, settings, about, cost, news, delivery, and alerts with feedback. Each
 * value is a slash-separated path whose last segment names an activity.
 */
package com.ixvoro.android.base.util;

/**
 * <pre>
 * desc   : 路由跳转路径
 * </pre>
 */
public class RouterPaths {

    public static final String LOGIN = "/ui/login/LoginActivity";
    public static final String SPLASH = "/ui/SplashActivity";
    public static final String AD = "/ui/AdActivity";
    public static final String MAIN = "/ui/home/MainActivity";
    public static final String POLICY_ARRIVAL = "/ui/policy/PolicyArrivalActivity";
    public static final String SELECT_SITE = "/ui/site/SelectSiteActivity";
    public static final String ABOUT = "/ui/about/AboutActivity";
    public static final String SETTING = "/ui/setting/SettingActivity";
    public static final String IP_SETTING = "/ui/setting/IpSettingActivity";
    public static final String VERSION_EXPLAIN = "/ui/about/version/VersionExplainActivity";
    /**
     * Site unlock sits in a sub-folder of the site selection screens.
     */
    public static final String SITE_UNLOCK = "/ui/site/unlock/SiteUnlockActivity";
    public static final String OUT_COST = "/ui/cost/OutCostActivity";
    public static final String MY_NEWS = "/ui/news/MyNewsActivity";
    public static final String MY_NEWS_DETAIL = "/ui/news/MyNewsDetailActivity";
    /**
     * Delivery screens share the /ui/delivery prefix, with site detail and pressure views in their
     * own sub-folders.
     */
    public static final String SIGN_ON_TIME = "/ui/delivery/SignOnTimeActivity";
    public static final String SITE_DELIVERY_DETAIL = "/ui/delivery/site/SiteDeliveryDetailActivity";
    public static final String DELIVERY_PRESSURE = "/ui/delivery/pressure/DeliveryPressureActivity";
    public static final String ABNORMAL_ALERT = "/ui/alert/AbNormalAlertActivity";
    /**
     * Both feedback screens sit under the alert folder, next to the abnormal alert screen.
     */
    public static final String FEEDBACK = "/ui/alert/feedback/FeedBackActivity";
    public static final String FEEDBACK_SUCCESS = "/ui/alert/feedback/FeedbackSuccessActivity";
}
