/*
 * Logs in through the login screen, waits until NetMonitorDatabase has recorded the login URL, and
 * then walks the monitor's three screens. On the home screen it checks the row's host, request
 * count and success count. On the per-URL list it checks status, method and send time. On the
 * detail screen it checks the full URL. The home screen is built directly, because no screen in
 * the app starts it.
 */
package com.ixvoro.android.netmonitor.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.android.netmonitor.database.NetMonitorDatabase;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.ixvoro.android.pangoo.ui.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The network monitor (opened by intent, the app links no entry to it): the app's own requests are
 * recorded and shown per URL, then one by one with status and time, then in detail.
 */
@RunWith(RobolectricTestRunner.class)
public class NetMonitorHomeActivityTest {

    private static final String LOGIN = "/uc/bestUser/account/login";

    @Rule
    public final StandInServer server = StandInServer.loggedOut();

    @Test
    public void theLoginRequestShowsWithItsStatusAndTime() throws Exception {
        // Shown times have minute precision, so the start is truncated the same way: a start at
        // 10:42:37 becomes 10:42, and a request shown as "10:42" is then not before it.
        SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date start = minutes.parse(minutes.format(new Date()));
        LoginActivity login = Screens.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.userName)).setText("zhangwei");
        ((EditText) login.findViewById(R.id.password)).setText("Pangoo#2026");
        login.findViewById(R.id.btnSubmit).performClick();
        // Consumes the MainActivity start so that the login finishes.
        Screens.next();
        // The database stores the full URL, meaning the server's base URL plus the path.
        String url = server.get().baseUrl() + LOGIN;
        // Recording may land after the screen change, so this polls for up to 30 s without
        // failing. The later waitFor reports the failure if the URL never arrives.
        long end = System.currentTimeMillis() + 30_000;
        while (!NetMonitorDatabase.getInstance().getUrls().contains(url) && System.currentTimeMillis() < end) {
            Screens.idle(50);
        }

        Activity home = Robolectric.buildActivity(NetMonitorHomeActivity.class).setup().get();
        // Waits for the header label, which shows once the URL list has loaded.
        Screens.waitFor(home, "请求次数");
        // One row per URL, taller than the screen: scroll to the login's.
        RecyclerView rows = home.findViewById(com.ixvoro.android.netmonitor.R.id.lv_record);
        // Scrolls one position at a time and stops as soon as the login path is on screen, or at
        // the end of the adapter.
        for (int i = 0; i < rows.getAdapter().getItemCount() && !Screens.texts(home).contains(LOGIN); i++) {
            rows.scrollToPosition(i);
            Screens.idle(50);
        }
        List<String> row = Screens.texts(home);
        // The offsets count texts in layout order within the row, so any change to the row layout
        // breaks these checks.
        int at = row.indexOf(LOGIN);
        // host, url, then the request count and the successes of that URL
        assertTrue(row.toString(), row.get(at - 2).equals(server.get().baseUrl()) && row.get(at + 2).equals("1")
                && row.get(at + 4).equals("1"));

        Screens.tap(home, LOGIN);
        Activity list = Screens.next();
        // Waits until the list shows a total of one record.
        Screens.waitFor(list, "总条数：1");
        List<String> record = Screens.texts(list);
        // The send time is the text that directly follows its label.
        Date sent = minutes.parse(record.get(record.indexOf("请求时间") + 1));
        assertTrue(record.toString(), record.contains("200") && record.contains("POST")
                && !sent.before(start) && !sent.after(new Date()));

        // Tapping the status text opens that record's detail.
        Screens.tap(list, "200");
        Activity detail = Screens.next();
        assertTrue(Screens.texts(detail).contains(url));
    }
}
