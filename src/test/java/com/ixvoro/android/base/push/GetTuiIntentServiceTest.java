/*
 * Checks how a push payload handed to PushManager.deliver becomes a started screen, and how login
 * and session loss bind and unbind the push alias. Each delivery test reads back the activity the
 * app started: with a saved token, a siteBalance payload opens SiteUnlockActivity carrying the
 * payload's data. Without a token, or with a payload that is not JSON or is null, SplashActivity
 * is launched instead, and another messageSource starts nothing. The alias test goes through the
 * real login form, then makes the server reject the session.
 */
package com.ixvoro.android.base.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.igexin.sdk.PushManager;
import com.ixvoro.android.base.AppContextProvider;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.ixvoro.android.pangoo.ui.SplashActivity;
import com.ixvoro.android.pangoo.ui.login.LoginActivity;
import com.ixvoro.android.pangoo.ui.main.MainActivity;
import com.ixvoro.android.pangoo.ui.site.unlock.SiteUnlockActivity;
import com.ixvoro.android.stubserver.StubServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Push messages: what a payload handed to the GeTui stand-in opens, and the push alias that follows
 * the login.
 */
@RunWith(RobolectricTestRunner.class)
public class GetTuiIntentServiceTest {

    /**
     * messageSource "siteBalance" picks the site unlock screen, and the data field is passed on as
     * the "data" extra.
     */
    private static final String SITE_BALANCE =
            "{\"title\":\"余额预警\",\"body\":\"杭州滨江站余额不足\",\"messageSource\":\"siteBalance\",\"data\":\"571002\"}";

    /**
     * Starts logged out, so each test decides for itself whether a token exists.
     */
    @Rule
    public final StandInServer server = StandInServer.loggedOut();

    @Before
    public void setUp() throws Exception {
        // The stand-in SDK lives as long as the test JVM: start without an alias left from before.
        PushManager.getInstance().unBindAlias(AppContextProvider.getContext(), "zhangwei", true);
    }

    /**
     * deliver takes bytes, so the Chinese text is encoded as UTF-8 to arrive intact.
     */
    private static void deliver(String payload) {
        PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(), payload.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Takes the next start off the application's queue, or returns null when nothing was started,
     * so each call sees a start only once.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void siteBalanceMessageWhileLoggedInOpensSiteUnlockWithItsData() {
        Screens.loginAs(server.get(), "zhangwei");
        deliver(SITE_BALANCE);
        // Screens.next polls for up to 30 s and builds the started activity with its intent.
        Activity screen = Screens.next();
        assertTrue(screen instanceof SiteUnlockActivity);
        assertEquals("571002", screen.getIntent().getStringExtra("data"));
    }

    @Test
    public void withoutTokenOrReadableMessageTheAppIsLaunchedAndOtherSourcesOpenNothing() {
        deliver(SITE_BALANCE);
        // No token yet, so even a readable siteBalance message only launches the splash.
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());

        Screens.loginAs(server.get(), "zhangwei");
        // Plain text that cannot be parsed as JSON falls back to the splash even with a token.
        deliver("余额不足");
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A message that carries no payload is unreadable too.
        PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(), null);
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());

        deliver("{\"messageSource\":\"notice\",\"data\":\"571002\"}");
        // Gives the app 50 ms to start something before asserting that nothing was started.
        Screens.idle(50);
        assertNull(nextStarted());
    }

    @Test
    public void loginBindsTheAliasAndAnExpiredSessionUnbindsIt() {
        LoginActivity login = Screens.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.userName)).setText("zhangwei");
        ((EditText) login.findViewById(R.id.password)).setText("Pangoo#2026");
        // The login request runs through the app itself, so the alias binding seen below comes
        // from the login path.
        login.findViewById(R.id.btnSubmit).performClick();
        assertTrue(Screens.next() instanceof MainActivity);
        assertTrue(PushManager.getInstance().getBoundAliases().contains("zhangwei"));

        // The server no longer takes the session when home next asks for its menu.
        server.get().route("GET", "/pangu-lite/menu/list", r -> StubServer.json(401, Map.of("message", "token无效")));
        // Launching home makes it ask for its menu again, and that request now gets the 401.
        Screens.launch(MainActivity.class);
        assertTrue(Screens.next() instanceof LoginActivity);
        assertNull(CommonPreferences.getInstance().getDetailInfo().getToken());
        // The session loss both clears the saved token and unbinds the alias.
        assertFalse(PushManager.getInstance().getBoundAliases().contains("zhangwei"));
    }
}
