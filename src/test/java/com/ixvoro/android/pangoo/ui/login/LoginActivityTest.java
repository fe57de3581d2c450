/*
 * Drives the login screen under Robolectric against a StandInServer rule that starts each test
 * logged out. Each test fills the account and password fields and clicks submit, then checks which
 * screen the app opens next, what CommonPreferences now holds and what the server received. The
 * tests cover a correct login, the graphic code that appears after the second wrong password, a
 * saved token the server rejects, and a refused call reaching an HttpManager callback as a code
 * and a message.
 */
package com.ixvoro.android.pangoo.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixvoro.android.base.net.HttpManager;
import com.ixvoro.android.base.net.model.response.LoginResModel;
import com.ixvoro.android.base.net.model.response.MenuTreeVoResModel;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.ixvoro.android.pangoo.ui.main.MainActivity;
import com.ixvoro.android.stubserver.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Login against the stand-in server, and what the app does when the server refuses a call.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Every test reaches this rule's server through get(), both to change its routes and to read
     * the requests it recorded.
     */
    @Rule
    public final StandInServer server = StandInServer.loggedOut();

    private void submit(LoginActivity login, String account, String password) {
        // Clearing earlier toasts means a later Screens.toast() can only see what this submit
        // produced.
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.userName)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // The click only starts the login; the server's answer and the next screen may come later,
        // so callers read them through Screens or poll for them.
        login.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void goodPasswordOpensHomeAndSavesToken() {
        LoginActivity login = Screens.launch(LoginActivity.class);
        submit(login, "zhangwei", "Pangoo#2026");
        assertTrue(Screens.next() instanceof MainActivity);
        // Both the token and the typed account must have been stored by the successful login.
        String token = CommonPreferences.getInstance().getDetailInfo().getToken();
        assertNotNull(token);
        assertEquals("zhangwei", CommonPreferences.getInstance().getDetailInfo().getDomainAccount());
        // The account and password went over the wire encrypted, never as typed.
        String body = server.get().received().stream().filter(r -> r.path.endsWith("/account/login")).findFirst().get().body;
        assertTrue(!body.contains("zhangwei") && !body.contains("Pangoo#2026"));
    }

    @Test
    public void wrongPasswordsLeadToTheGraphicCode() {
        LoginActivity login = Screens.launch(LoginActivity.class);
        submit(login, "zhangwei", "wrong-1");
        assertEquals("账号或密码错误", Screens.toast());
        // After one failure the verification row is still hidden; it appears only after the second
        // failure, below.
        assertEquals(View.GONE, login.findViewById(R.id.llVerify).getVisibility());

        ImageView image = login.findViewById(R.id.ivGraCode);
        // The drawable is kept from before the second failure so the loop can tell when the
        // graphic code image has replaced it.
        Object placeholder = image.getDrawable();
        submit(login, "zhangwei", "wrong-2");
        assertEquals("账号或密码错误", Screens.toast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.llVerify).getVisibility());
        // The image arrives after the message.
        for (int i = 0; i < 400 && image.getDrawable() == placeholder; i++) {
            // This allows up to 400 rounds of 50 ms, about 20 seconds of idling, before the
            // assertion below fails.
            Screens.idle(50);
        }
        assertTrue(image.getDrawable() != placeholder);

        // With the code the image shows, the right password gets in.
        ((EditText) login.findViewById(R.id.etInputCode)).setText(server.get().lastGraphicCode());
        // The code field was filled on the line before with the code the server last issued, so
        // this submit sends the right password and the matching code together.
        submit(login, "zhangwei", "Pangoo#2026");
        assertTrue(Screens.next() instanceof MainActivity);
    }

    @Test
    public void expiredTokenGoesBackToLogin() {
        LoginResModel stale = new LoginResModel();
        // The server does not accept this token, so the home screen's first call is refused.
        stale.setToken("expired");
        stale.setDomainAccount("zhangwei");
        CommonPreferences.getInstance().saveDetailInfo(stale);
        Screens.launch(MainActivity.class);
        assertTrue(Screens.next() instanceof LoginActivity);
        // The detail info is still there after the redirect, but its token has been cleared.
        assertNull(CommonPreferences.getInstance().getDetailInfo().getToken());
    }

    @Test
    public void refusedCallReachesTheCallerAsCodeAndMessage() {
        // The menu route now answers with a refusal carrying code 5001 and its message, with null
        // as the third argument.
        server.get().route("GET", "/pangu-lite/menu/list", r -> StubServer.fail("5001", "菜单服务不可用", null));
        List<String> errors = new ArrayList<>();
        // HttpManager is called directly, without any screen, and whichever callback fires writes
        // one entry.
        new HttpManager().getMenuTree(new HttpManager.ResponseCallback<MenuTreeVoResModel>() {
            @Override
            public void onSuccess(MenuTreeVoResModel data) {
                errors.add("success");
            }

            @Override
            public void onError(String errorCode, String msg) {
                errors.add(errorCode + " " + msg);
            }
        });
        // This waits up to 5 seconds of wall-clock time, idling 50 ms per round so that a callback
        // posted to the main looper can run.
        long end = System.currentTimeMillis() + 5000;
        while (errors.isEmpty() && System.currentTimeMillis() < end) {
            Screens.idle(50);
        }
        // Exactly one entry is expected: onError's code and message joined by a space. A success,
        // or a second callback, would fail the test.
        assertEquals(List.of("5001 菜单服务不可用"), errors);
    }
}
