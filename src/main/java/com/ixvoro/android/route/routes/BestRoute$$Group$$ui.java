/*
 * Fills a route table for the app's screens. loadInto puts 23 entries into the map it is given,
 * each keyed by a path string. Each entry holds a RouteMeta built from that same path, the group
 * "ui", the activity class and RouteType.ACTIVITY. Lookups must use the exact key.
 */
package com.ixvoro.android.route.routes;

import com.ixvoro.android.pangoo.ui.AdActivity;
import com.ixvoro.android.pangoo.ui.SplashActivity;
import com.ixvoro.android.pangoo.ui.about.AboutActivity;
import com.ixvoro.android.pangoo.ui.about.version.VersionExplainActivity;
import com.ixvoro.android.pangoo.ui.alert.AbNormalAlertActivity;
import com.ixvoro.android.pangoo.ui.alert.feedback.FeedBackActivity;
import com.ixvoro.android.pangoo.ui.alert.feedback.FeedbackSuccessActivity;
import com.ixvoro.android.pangoo.ui.cost.OutCostActivity;
import com.ixvoro.android.pangoo.ui.delivery.SignOnTimeActivity;
import com.ixvoro.android.pangoo.ui.delivery.pressure.DeliveryPressureActivity;
import com.ixvoro.android.pangoo.ui.delivery.site.SiteDeliveryDetailActivity;
import com.ixvoro.android.pangoo.ui.login.LoginActivity;
import com.ixvoro.android.pangoo.ui.main.MainActivity;
import com.ixvoro.android.pangoo.ui.news.MyNewsActivity;
import com.ixvoro.android.pangoo.ui.news.MyNewsDetailActivity;
import com.ixvoro.android.pangoo.ui.policy.PolicyArrivalActivity;
import com.ixvoro.android.pangoo.ui.setting.IpSettingActivity;
import com.ixvoro.android.pangoo.ui.setting.SettingActivity;
import com.ixvoro.android.pangoo.ui.site.select.SelectSiteActivity;
import com.ixvoro.android.pangoo.ui.site.unlock.SiteUnlockActivity;
import com.ixvoro.android.pangoo.ui.site.unlock.SiteUnlockIntroActivity;
import com.ixvoro.android.pangoo.ui.xiaobailong.HomeActivity;
import com.ixvoro.android.pangoo.ui.xiaobailong.h5.H5Activity;
import com.ixvoro.android.route.enums.RouteType;
import com.ixvoro.android.route.model.RouteMeta;
import com.ixvoro.android.route.template.RouteGroup;

import java.util.Map;

/**
 * Routes of group "ui", in the form the route annotation processor would generate (none runs
 * here, so it is written by hand): one entry per @Route path.
 */
public class BestRoute$$Group$$ui implements RouteGroup {
    /**
     * Adds to the caller's map without clearing it. Map.put replaces any entry already stored
     * under the same path, so loading twice leaves one entry per path.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key and the first argument of build are the same string on every line, and the group
        // is "ui" throughout. Changing one string without the other leaves a meta whose path
        // differs from the key it is found by.
        atlas.put("/ui/SplashActivity", RouteMeta.build("/ui/SplashActivity", "ui", SplashActivity.class, RouteType.ACTIVITY));
        atlas.put("/ui/AdActivity", RouteMeta.build("/ui/AdActivity", "ui", AdActivity.class, RouteType.ACTIVITY));
        atlas.put("/ui/login/LoginActivity", RouteMeta.build("/ui/login/LoginActivity", "ui", LoginActivity.class, RouteType.ACTIVITY));
        // The path says home while the class sits in the main package; callers go by this path
        // string, not by the package.
        atlas.put("/ui/home/MainActivity", RouteMeta.build("/ui/home/MainActivity", "ui", MainActivity.class, RouteType.ACTIVITY));
        atlas.put("/ui/policy/PolicyArrivalActivity", RouteMeta.build("/ui/policy/PolicyArrivalActivity", "ui", PolicyArrivalActivity.class, RouteType.ACTIVITY));
        // Drops the select level of the class's package, so the path is /ui/site/ rather than
        // /ui/site/select/.
        atlas.put("/ui/site/SelectSiteActivity", RouteMeta.build("/ui/site/SelectSiteActivity", "ui", SelectSiteActivity.class, RouteType.ACTIVITY));
        // Both about screens live under /ui/about/, the version explanation one level deeper to
        // match its subpackage.
        atlas.put("/ui/about/AboutActivity", RouteMeta.build("/ui/about/AboutActivity", "ui", AboutActivity.class, RouteType.ACTIVITY));
        atlas.put("/ui/setting/SettingActivity", RouteMeta.build("/ui/setting/SettingActivity", "ui", SettingActivity.class, RouteType.ACTIVITY));
        atlas.put("/ui/setting/IpSettingActivity", RouteMeta.build("/ui/setting/IpSettingActivity", "ui", IpSettingActivity.class, RouteType.ACTIVITY));
        atlas.put("/ui/about/version/VersionExplainActivity", RouteMeta.build("/ui/about/version/VersionExplainActivity", "ui", VersionExplainActivity.class, RouteType.ACTIVITY));
        atlas.put("/ui/site/unlock/SiteUnlockActivity", RouteMeta.build("/ui/site/unlock/SiteUnlockActivity", "ui", SiteUnlockActivity.class, RouteType.ACTIVITY));
        atlas.put("/ui/site/unlock/SiteUnlockIntroActivity", RouteMeta.build("/ui/site/unlock/SiteUnlockIntroActivity", "ui", SiteUnlockIntroActivity.class, RouteType.ACTIVITY));
        atlas.put("/ui/cost/OutCostActivity", RouteMeta.build("/ui/cost/OutCostActivity", "ui", OutCostActivity.class, RouteType.ACTIVITY));
        atlas.put("/ui/news/MyNewsActivity", RouteMeta.build("/ui/news/MyNewsActivity", "ui", MyNewsActivity.class, RouteType.ACTIVITY));
        atlas.put("/ui/news/MyNewsDetailActivity", RouteMeta.build("/ui/news/MyNewsDetailActivity", "ui", MyNewsDetailActivity.class, RouteType.ACTIVITY));
        // SignOnTimeActivity sits directly under /ui/delivery/, while its site and pressure
        // screens add their subpackage name as a further path level.
        atlas.put("/ui/delivery/SignOnTimeActivity", RouteMeta.build("/ui/delivery/SignOnTimeActivity", "ui", SignOnTimeActivity.class, RouteType.ACTIVITY));
        atlas.put("/ui/delivery/site/SiteDeliveryDetailActivity", RouteMeta.build("/ui/delivery/site/SiteDeliveryDetailActivity", "ui", SiteDeliveryDetailActivity.class, RouteType.ACTIVITY));
        atlas.put("/ui/delivery/pressure/DeliveryPressureActivity", RouteMeta.build("/ui/delivery/pressure/DeliveryPressureActivity", "ui", DeliveryPressureActivity.class, RouteType.ACTIVITY));
        // The alert screens nest their paths one level per subpackage, with /ui/alert/feedback/
        // for the two feedback screens.
        atlas.put("/ui/alert/AbNormalAlertActivity", RouteMeta.build("/ui/alert/AbNormalAlertActivity", "ui", AbNormalAlertActivity.class, RouteType.ACTIVITY));
        atlas.put("/ui/alert/feedback/FeedBackActivity", RouteMeta.build("/ui/alert/feedback/FeedBackActivity", "ui", FeedBackActivity.class, RouteType.ACTIVITY));
        atlas.put("/ui/alert/feedback/FeedbackSuccessActivity", RouteMeta.build("/ui/alert/feedback/FeedbackSuccessActivity", "ui", FeedbackSuccessActivity.class, RouteType.ACTIVITY));
        // HomeActivity shares its package with HomeView. H5Activity lives in the h5 subpackage,
        // yet its path drops that level, as SelectSiteActivity's does.
        atlas.put("/ui/xiaobailong/HomeActivity", RouteMeta.build("/ui/xiaobailong/HomeActivity", "ui", HomeActivity.class, RouteType.ACTIVITY));
        atlas.put("/ui/xiaobailong/H5Activity", RouteMeta.build("/ui/xiaobailong/H5Activity", "ui", H5Activity.class, RouteType.ACTIVITY));
    }
}
