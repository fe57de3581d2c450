package com.ixvoro.android.pangoo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvoro.android.base.net.model.response.LoginResModel;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.stubserver.StubServer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
        runDue(SystemClock.uptimeMillis() + millis);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        runDue(SystemClock.uptimeMillis());
    }

    /**
     * Runs the main looper's tasks due by {@code end} (uptime), one by one, and leaves the clock
     * there. A task that keeps reposting itself for the same moment (pull-to-refresh's scroller, whose
     * animation only ends when the clock moves) gets the clock moved a frame (16 ms) every ten runs,
     * so it finishes instead of spinning. (Robolectric's own idling, as in an activity's setup, still
     * spins while such an animation runs: let it end with idle first.)
     */
    private static void runDue(long end) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        int runsAtThisMoment = 0;
        while (true) {
            if (main.isIdle()) {
                Duration next = main.getNextScheduledTaskTime();
                if (next.isZero() || next.toMillis() > end) {
                    break;
                }
                ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, next.toMillis() - SystemClock.uptimeMillis())));
                runsAtThisMoment = 0;
            } else if (SystemClock.uptimeMillis() > end) {
                break;
            } else if (++runsAtThisMoment > 10) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(16));
                runsAtThisMoment = 0;
            }
            main.runOneTask();
        }
        if (SystemClock.uptimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
        }
    }

    /**
     * Waits until the screen's list has loaded and its pull-to-refresh header has slid back: until
     * then the list takes no new refresh. The header's scroller runs on for up to its closing time
     * after the header is back, and a new screen's setup spins while it runs.
     */
    public static void settle(Activity screen) {
        PtrFrameLayout ptr = screen.findViewById(R.id.ptrFrame);
        idle(150);
        for (int i = 0; i < 600 && (ptr.isRefreshing() || ptr.getContentView().getTop() != 0); i++) {
            idle(50);
        }
        idle(ptr.getDurationToCloseHeader());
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
        String plain = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        if (toast == null) {
            return null;
        }
        // utilcode's ToastUtils shows its text in a view of its own.
        List<String> texts = new ArrayList<>();
        if (toast.getView() != null) {
            collect(toast.getView(), texts);
        }
        return texts.isEmpty() ? plain : texts.get(0);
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

    /** Waits until {@code text} shows on the screen, then taps it (the nearest clickable view holding it). */
    public static void tap(Activity activity, String text) {
        waitFor(activity, text);
        View view = findText(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("\"" + text + "\" cannot be tapped");
        }
        view.performClick();
        idle(50);
    }

    /** Waits until the drop-down list the app showed last offers {@code text}, and taps that entry. */
    public static void pick(String text) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (System.currentTimeMillis() < end) {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ListView list = popup == null || !popup.isShowing() ? null : find(popup.getContentView(), ListView.class);
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    list.performItemClick(null, i, list.getAdapter().getItemId(i));
                    idle(50);
                    return;
                }
            }
            idle(50);
        }
        throw new AssertionError("the drop-down never offered \"" + text + "\"");
    }

    /** The first view of {@code type} under {@code view}, depth first, or null. */
    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
    private static View findText(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
