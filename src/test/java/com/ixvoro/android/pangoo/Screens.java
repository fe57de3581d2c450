package com.ixvoro.android.pangoo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvoro.android.base.net.model.response.LoginResModel;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Drives screens the way a person does: launch, follow where the app routes, read what shows.
 */
public final class Screens {

    /** How long a step may take: the first RSA encryption in a fresh sandbox takes seconds. */
    private static final long WAIT_MILLIS = 30_000;

    private Screens() {
    }

    /** Points the app's three server settings at the stand-in server, as IpSettingActivity does. */
    public static void useServer(StubServer server) {
        CommonPreferences preferences = CommonPreferences.getInstance();
        preferences.saveUserCenterIp(server.baseUrl());
        preferences.saveGateWayCenterIp(server.baseUrl());
        preferences.saveCheckUpdateIp(server.baseUrl() + "/");
    }

    /** Starts logged in as {@code account}: the details a successful login saves, with a token the server knows. */
    public static void loginAs(StubServer server, String account) {
        LoginResModel user = new LoginResModel();
        user.setDomainAccount(account);
        user.setToken(server.issueToken(account));
        CommonPreferences.getInstance().saveDetailInfo(user);
    }

    public static <A extends Activity> A launch(Class<A> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Lets the clock run {@code millis} and the work due by then run, then gives the app's background
     * calls a moment. (Pull-to-refresh reposts itself forever, so the main looper never goes idle.)
     */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits (up to WAIT_MILLIS) until the app starts its next screen and brings that screen up. */
    public static Activity next() {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            idle(50);
        }
        if (intent == null) {
            throw new AssertionError("no screen was started");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits (up to WAIT_MILLIS) for a toast and returns its text. */
    public static String toast() {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            idle(50);
        }
        Toast toast = ShadowToast.getLatestToast();
        ShadowToast.reset();
        if (toast == null) {
            return null;
        }
        // utilcode's ToastUtils shows its text in a view of its own.
        List<String> texts = new ArrayList<>();
        if (toast.getView() != null) {
            collect(toast.getView(), texts);
        }
        return texts.isEmpty() ? ShadowToast.getTextOfLatestToast() : texts.get(0);
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Waits until {@code text} shows on the screen. */
    public static void waitFor(Activity activity, String text) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (!String.join("\n", texts(activity)).contains(text)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("\"" + text + "\" never showed; the screen shows " + texts(activity));
            }
            idle(50);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
