/*
 * Tests the home screen and the screens behind it under Robolectric. It checks which menu tiles
 * show for what the server grants the logged-in user, and the QBadgeView unread marker. It also
 * checks the error view after a refused menu call and its retry, logout from settings, and the
 * about and version notes screens. The rule starts logged out, so each test first logs in on the
 * StandInServer with Screens.loginAs and then launches a screen. Started screens are read either
 * with Screens.next, or with nextStarted, which does not bring them up.
 */
package com.ixvoro.android.pangoo.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.igexin.sdk.PushManager;
import com.ixvoro.android.base.AppContextProvider;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.ixvoro.android.pangoo.ui.about.AboutActivity;
import com.ixvoro.android.pangoo.ui.about.version.VersionExplainActivity;
import com.ixvoro.android.pangoo.ui.login.LoginActivity;
import com.ixvoro.android.pangoo.ui.news.MyNewsActivity;
import com.ixvoro.android.pangoo.ui.setting.SettingActivity;
import com.ixvoro.android.stubserver.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import q.rorbin.badgeview.QBadgeView;

/**
 * The home screen: the menu the server grants, the unread badge, the header entries, and the
 * settings, about, version notes and logout screens behind them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Filtering this list by the screen's texts keeps this list's order, so the comparison checks
     * which tiles appear, not where they sit.
     */
    private static final List<String> ALL_TILES = List.of("发件量分布", "出港成本", "站点解锁", "派件数据", "异常预警");

    @Rule
    public final StandInServer server = StandInServer.loggedOut();

    /** The badge the home screen hangs on its message entry, or null before the count came. */
    static QBadgeView badge(Activity activity) {
        // This searches the decor view for a QBadgeView and returns null until home has attached
        // one.
        return Screens.find(activity.getWindow().getDecorView(), QBadgeView.class);
    }

    /** The class of the next screen the app asked for, without bringing it up. */
    private static String nextStarted() {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // call uses up one start; it returns null when nothing was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void homeShowsTheGrantedTilesAndUnreadDotAndOpensScreens() {
        // zhangwei is granted three of the five menus today.
        JsonArray menus = server.get().array("users").get(0).getAsJsonObject().getAsJsonArray("menus");
        // These removals edit the server's first user record before login, so the menu call
        // returns only the three remaining codes.
        menus.remove(new JsonPrimitive("SITE_UNLOCK"));
        menus.remove(new JsonPrimitive("ABNORMAL_ALERT"));
        Screens.loginAs(server.get(), "zhangwei");
        MainActivity home = Screens.launch(MainActivity.class);
        // Tiles arrive after the menu call, so the test waits for one of them before reading the
        // texts.
        Screens.waitFor(home, "派件数据");
        List<String> texts = Screens.texts(home);
        assertEquals(List.of("发件量分布", "出港成本", "派件数据"),
                ALL_TILES.stream().filter(texts::contains).collect(Collectors.toList()));
        // The logged-in account name also shows on home.
        assertTrue(Screens.texts(home).contains("zhangwei"));
        // Two of zhangwei's notices are unread: the badge is a dot.
        for (int i = 0; i < 200 && (badge(home) == null || badge(home).getBadgeText() == null); i++) {
            Screens.idle(50);
        }
        assertEquals("", badge(home).getBadgeText());

        Screens.tap(home, "出港成本");
        // These two screens are checked by class name alone, without being brought up.
        assertEquals("com.ixvoro.android.pangoo.ui.cost.OutCostActivity", nextStarted());
        Screens.tap(home, "发件量分布");
        assertEquals("com.ixvoro.android.pangoo.ui.policy.PolicyArrivalActivity", nextStarted());
        home.findViewById(R.id.llNews).performClick();
        // A short idle runs before reading the started intent for the header entries.
        Screens.idle(50);
        assertEquals(MyNewsActivity.class.getName(), nextStarted());
        home.findViewById(R.id.llSetting).performClick();
        Screens.idle(50);
        assertEquals(SettingActivity.class.getName(), nextStarted());
        // Toasts are reset so that only this entry's toast is read; the entry opens no screen.
        ShadowToast.reset();
        home.findViewById(R.id.llMyApprove).performClick();
        assertEquals("敬请期待", Screens.toast());
    }

    @Test
    public void emptyGrantShowsNoPermissionAndNoBadge() {
        // This account is granted no menus, so home shows the no-permission text instead of tiles.
        Screens.loginAs(server.get(), "lina");
        MainActivity home = Screens.launch(MainActivity.class);
        Screens.waitFor(home, "暂无权限，请联系管理员开通");
        for (String tile : ALL_TILES) {
            assertFalse(Screens.texts(home).contains(tile));
        }
        for (int i = 0; i < 200 && badge(home) == null; i++) {
            Screens.idle(50);
        }
        // The badge exists but has null text, so it shows nothing for an account with no unread
        // notices.
        assertNull(badge(home).getBadgeText());
    }

    @Test
    public void failedMenuShowsErrorViewAndTapRetries() {
        Screens.loginAs(server.get(), "zhangwei");
        // The route is changed after login but before launch, so the very first menu request is
        // refused.
        server.get().route("GET", "/pangu-lite/menu/list", r -> StubServer.fail("5001", "菜单服务不可用", null));
        MainActivity home = Screens.launch(MainActivity.class);
        Screens.waitFor(home, "加载失败，点击重试");
        assertFalse(Screens.texts(home).contains("出港成本"));

        // A tap on the error view asks the server again.
        long asked = menuRequests();
        // asked holds the count from before the tap. The loop then waits for one more request, and
        // the assertion fails if the tap asked twice or not at all.
        Screens.tap(home, "加载失败，点击重试");
        for (int i = 0; i < 200 && menuRequests() == asked; i++) {
            Screens.idle(50);
        }
        assertEquals(asked + 1, menuRequests());
        // The route still refuses, so the retry ends on the error view again.
        Screens.waitFor(home, "加载失败，点击重试");

        // A refusal with an empty message text ends the same way.
        server.get().route("GET", "/pangu-lite/menu/list", r -> StubServer.fail("5001", "", null));
        // A refusal with an empty message must still bring back the retry text rather than a blank
        // view.
        Screens.tap(home, "加载失败，点击重试");
        Screens.waitFor(home, "加载失败，点击重试");
    }

    private long menuRequests() {
        // This matches the exact path, while the login test matches by suffix.
        return server.get().received().stream().filter(r -> r.path.equals("/pangu-lite/menu/list")).count();
    }

    @Test
    public void logoutUnbindsAliasClearsTokenAndOpensLogin() {
        Screens.loginAs(server.get(), "zhangwei");
        // The alias is bound directly through PushManager so that logout has something to unbind.
        PushManager.getInstance().bindAlias(AppContextProvider.getContext(), "zhangwei");
        SettingActivity settings = Screens.launch(SettingActivity.class);
        ShadowToast.reset();
        settings.findViewById(R.id.tvLogout).performClick();
        assertTrue(Screens.next() instanceof LoginActivity);
        assertNull(CommonPreferences.getInstance().getDetailInfo().getToken());
        // Logout must have removed this account's alias from PushManager's bound aliases.
        assertFalse(PushManager.getInstance().getBoundAliases().contains("zhangwei"));
        assertEquals("退出登录", Screens.toast());
    }

    @Test
    public void aboutShowsVersionAndVersionNotesListTheXmlEntries() {
        Screens.loginAs(server.get(), "zhangwei");
        SettingActivity settings = Screens.launch(SettingActivity.class);
        settings.findViewById(R.id.tvAbout).performClick();
        Activity about = Screens.next();
        assertTrue(about instanceof AboutActivity);
        // The about screen shows the app version in this form.
        assertTrue(Screens.texts(about).contains("Version v1.0.5"));

        about.findViewById(R.id.tvDescription).performClick();
        Activity notes = Screens.next();
        assertTrue(notes instanceof VersionExplainActivity);
        // The notes list is given a moment to fill before its texts are read.
        Screens.idle(100);
        List<String> texts = Screens.texts(notes);
        // Passing texts.toString() as the message makes a failure print everything shown. The list
        // must hold each version's number and the two entries that follow it.
        assertTrue(texts.toString(), texts.containsAll(List.of("1.0.5", "-9", "2019-06-20", "1.0.4", "-8", "2019-04-15")));
    }
}
