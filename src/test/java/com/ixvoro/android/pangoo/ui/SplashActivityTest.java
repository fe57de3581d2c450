/*
 * Covers the two routes SplashActivity takes, depending on the token saved in CommonPreferences.
 * First it confirms that the application class from the manifest started and set its static
 * instance. Without a token, the splash goes to login on its own; with a token, tapping skip goes
 * to home. In both cases the splash finishes itself.
 */
package com.ixvoro.android.pangoo.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixvoro.android.base.net.model.response.LoginResModel;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.pangoo.AppApplication;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.ui.login.LoginActivity;
import com.ixvoro.android.pangoo.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the application from the manifest, then the launcher routes on by the saved token.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withoutTokenTheSplashOpensLogin() {
        // TestAppApplication extends AppApplication, so this check holds for it as well.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        assertNotNull(AppApplication.instance);
        SplashActivity splash = Screens.launch(SplashActivity.class);
        // No tap is needed here: without a token the splash starts login by itself.
        assertTrue(Screens.next() instanceof LoginActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withTokenSkipOpensHome() {
        // Only a token is saved, with no account, and that is enough for the splash to route to
        // home.
        LoginResModel user = new LoginResModel();
        user.setToken("t-1");
        CommonPreferences.getInstance().saveDetailInfo(user);
        SplashActivity splash = Screens.launch(SplashActivity.class);
        // Taps skip, then reads the screen the splash routes to.
        splash.findViewById(com.ixvoro.android.pangoo.R.id.tvSkip).performClick();
        assertTrue(Screens.next() instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }
}
