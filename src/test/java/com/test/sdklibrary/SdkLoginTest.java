/*
 * Runs the user-center SDK login screens under Robolectric against a logged-out server rule. The
 * cases are password login with a slide captcha, a multi-site choice, a stored login on the
 * splash, a refused captcha, and WeChat login. setUp points both the SDK and the captcha client at
 * the server and collects every ticket the SDK reports in tickets. puzzle reads what the server
 * drew for the newest captcha image, so slide can drop the piece on or off the gap. received
 * returns the first recorded JSON body for a path; waits poll in 50 ms idle steps, capped at 400
 * rounds.
 */
package com.test.sdklibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.pangoo.Pickers;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.ixvoro.android.pangoo.wxapi.WXEntryActivity;
import com.ixvoro.android.pangoo.ui.new_login.SplashActivity;
import com.ixvoro.android.pangoo.ui.xiaobailong.HomeActivity;
import com.ixvoro.android.stubserver.StubServer;
import com.ixvoro.android.verify.VerifyConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.test.sdklibrary.config.SdkCallbacks;
import com.test.sdklibrary.config.UcConstants;
import com.test.sdklibrary.data.ServerPreferences;
import com.test.sdklibrary.ui.login.NoWxActivty;
import com.test.sdklibrary.ui.login.UcLoginActivity;
import com.test.sdklibrary.ui.siteList.UcSiteListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK login against the stand-in server: captcha, single and multiple authorisations, and the
 * ticket that reaches the host app.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkLoginTest {

    /**
     * A fresh server per test method, starting with no login stored.
     */
    @Rule
    public final StandInServer server = StandInServer.loggedOut();
    /**
     * Tickets the SDK login callback received, in order; an empty list means no login finished.
     */
    private final List<String> tickets = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The SDK and the captcha client each keep their own base URL, so both are pointed at this
        // server.
        ServerPreferences.save(server.get().baseUrl() + "/");
        VerifyConfig.prodBaseUrl = server.get().baseUrl() + "/";
        // The channel is a static field, so the slide kind set here stays for every test;
        // restoreChannel resets it to the empty channel afterwards.
        UcConstants.verifyChannel = "pangoo-slide";
        SdkCallbacks.getInstance().setLoginCallback((ticket, activity) -> tickets.add(ticket));
    }

    @After
    public void restoreChannel() {
        UcConstants.verifyChannel = "";
    }

    @Test
    public void splashLogsInThroughTheSdkWithASolvedCaptcha() {
        // The splash starts the SDK login screen, and Screens.next returns that activity.
        Screens.launch(SplashActivity.class);
        UcLoginActivity login = (UcLoginActivity) Screens.next();
        typeAndLogin(login, "zhangwei", "Pangoo#2026");
        slide(login, true);

        // The single authorisation's ticket went to the splash, which traded it for the app's login.
        assertAppLoggedInAs("zhangwei");
        assertTrue(login.isFinishing());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject sent = received("/uc/sdk/login");
        assertEquals("zhangwei", sent.get("bestId").getAsString());
        assertFalse(sent.get("code").getAsString().isEmpty());
    }

    @Test
    public void severalAuthorisationsGoThroughTheSiteList() {
        Screens.launch(SplashActivity.class);
        UcLoginActivity login = (UcLoginActivity) Screens.next();
        // This account has several authorisations, so the SDK shows the site list instead of
        // sending a ticket at once.
        typeAndLogin(login, "lina", "Site@4567");
        slide(login, true);

        Activity sites = Screens.next();
        assertTrue(sites instanceof UcSiteListActivity);
        Screens.waitFor(sites, "南京浦口网点");
        assertTrue(tickets.isEmpty());
        // Confirming with nothing chosen asks for a choice and sends nothing.
        ShadowToast.reset();
        sites.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请先选择系统～", Screens.toast());

        ListView list = sites.findViewById(R.id.listView);
        // Ticks the second row's checkbox; the request below must name 612 as the chosen
        // authorisation.
        list.getChildAt(1).findViewById(R.id.cb_select).performClick();
        sites.findViewById(R.id.btnConfirm).performClick();
        assertEquals("612", received("/uc/sdk/chooseAuth").get("chosenAuth").getAsString());
        // The chosen site's ticket logged the app in; the splash closed the list, and the login screen closes with it.
        assertAppLoggedInAs("lina");
        assertTrue(sites.isFinishing());
        // Hands the list's result back to the login screen, which the next assertion shows has
        // finished.
        Pickers.returnResult(sites, login);
        assertTrue(login.isFinishing());
    }

    @Test
    public void aStoredLoginGoesHomeAndClosesTheSplash() {
        // A login is stored before the splash starts, so skipping goes straight home without the
        // SDK.
        Screens.loginAs(server.get(), "zhangwei");
        SplashActivity splash = Screens.launch(SplashActivity.class);
        // tvSkip comes from the app's resources, not the SDK's R used elsewhere in this class.
        splash.findViewById(com.ixvoro.android.pangoo.R.id.tvSkip).performClick();
        assertTrue(Screens.next() instanceof HomeActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aWrongCaptchaAnswerIsRefusedAndNoLoginIsSent() {
        UcLoginActivity login = Screens.launch(UcLoginActivity.class);
        typeAndLogin(login, "zhangwei", "Pangoo#2026");
        // Drops the piece 30 away from the gap, so the server refuses the answer.
        View dialog = slide(login, false);

        waitForText(dialog, "验证失败，请重试");
        SdkCaptchaKindsTest.sliderRestsUntilRedrawn(dialog);
        assertTrue(tickets.isEmpty());
        // A refused captcha must not lead to any request to the app login endpoint.
        assertFalse(server.get().received().stream().anyMatch(r -> r.path.equals("/uc/sdk/login")));
    }

    @Test
    public void weChatLoginWithoutWeChatOpensTheHelpAndWeChatsAnswerLogsIn() {
        UcLoginActivity login = Screens.launch(UcLoginActivity.class);
        // Without WeChat installed, the button opens the NoWxActivty help screen.
        login.findViewById(R.id.wechatLoginButton).performClick();
        assertTrue(Screens.next() instanceof NoWxActivty);

        // WeChat answers a login by opening the app's WXEntryActivity, which hands the code on.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-openid-zhangwei";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp", wechat = "com.tencent.mm";
        // The extras imitate an answer arriving from the WeChat app, with the auth response
        // bundled in and the command type set to send-auth.
        Intent answer = new Intent(login, WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, wechat))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
        // The entry screen hands the code on and finishes during setup.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get().isFinishing());
        for (int i = 0; i < 400 && tickets.isEmpty(); i++) {
            Screens.idle(50);
        }
        assertEquals(1, tickets.size());
        // The code from WeChat's answer reaches the server's wechatLogin request as wxCode.
        assertEquals("wx-openid-zhangwei", received("/uc/sdk/wechatLogin").get("wxCode").getAsString());
    }

    /** Waits for the splash to trade the SDK's ticket for the app's login, then checks whose it is. */
    private static void assertAppLoggedInAs(String account) {
        // The token stays null until the splash has traded the ticket, so polling on it waits for
        // that trade.
        for (int i = 0; i < 400 && CommonPreferences.getInstance().getDetailInfo().getToken() == null; i++) {
            Screens.idle(50);
        }
        assertEquals(account, CommonPreferences.getInstance().getDetailInfo().getDomainAccount());
        assertNotNull(CommonPreferences.getInstance().getDetailInfo().getToken());
    }

    private void typeAndLogin(UcLoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.userNameInput)).setText(account);
        ((EditText) login.findViewById(R.id.passwordInput)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
    }

    /**
     * Waits for the slide captcha's images, then drags the piece onto the gap the image shows
     * (or well away from it) and lets go. Returns the captcha's view.
     */
    private View slide(UcLoginActivity login, boolean onTheGap) {
        View view = null;
        SeekBar bar = null;
        // The bar turns enabled only once the captcha's images are in, so the loop waits for an
        // enabled bar and not just for the fragment.
        for (int i = 0; i < 400 && (bar == null || !bar.isEnabled()); i++) {
            Screens.idle(50);
            Fragment dialog = login.getSupportFragmentManager().findFragmentByTag("verify");
            view = dialog == null ? null : dialog.getView();
            bar = view == null ? null : view.findViewById(R.id.verifySb);
        }
        assertNotNull("the captcha never showed its images", bar);
        Screens.idle(100);
        // gapLeft is the server's record of where it drew the gap, in the same units as the bar's
        // progress.
        double gap = puzzle().get("gapLeft").getAsDouble();
        // A wrong answer moves 30 toward the middle and stays on the bar: a gap of 20 gives 50,
        // and a gap of 70 gives 40.
        int progress = (int) Math.round(onTheGap ? gap : gap < 50 ? gap + 30 : gap - 30);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // Calling start and stop around setProgress imitates a drag and release, which the
        // listener sees as one answer.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
        return view;
    }

    /** What the last drawn captcha image shows. */
    private JsonObject puzzle() {
        JsonObject last = null;
        // Keeps the last instance that has a puzzle, so after a redraw it reads the newest image.
        for (JsonElement e : server.get().array("captcha_instances")) {
            if (e.getAsJsonObject().has("puzzle")) {
                last = e.getAsJsonObject().getAsJsonObject("puzzle");
            }
        }
        assertNotNull(last);
        return last;
    }

    private JsonObject received(String path) {
        // Polls up to 400 rounds for a request with exactly this path and returns the first
        // match's JSON body; it throws if none ever arrives.
        for (int i = 0; i < 400; i++) {
            for (StubServer.Request r : server.get().received()) {
                if (r.path.equals(path)) {
                    return r.json();
                }
            }
            Screens.idle(50);
        }
        throw new AssertionError(path + " was never called");
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void waitForText(View root, String text) {
        for (int i = 0; i < 400; i++) {
            if (contains(root, text)) {
                return;
            }
            Screens.idle(50);
        }
        throw new AssertionError("\"" + text + "\" never showed");
    }

    /**
     * The same depth-first search for visible text as in the home tests, returning a boolean; a
     * view that is not VISIBLE hides its whole subtree.
     */
    private static boolean contains(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
