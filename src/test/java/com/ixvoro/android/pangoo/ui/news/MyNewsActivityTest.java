/*
 * Tests the notice list reached from home under Robolectric: ordering, paging, reading notices,
 * the empty view and the message screen. Each test logs in on the StandInServer and opens
 * MyNewsActivity, either from home or directly. Before reading or tapping rows, tests wait for
 * server requests (matched by path) and for the list's pull-to-refresh to settle. Opening unread
 * notices must send notice/update requests. After home is cycled back to the front, its badge must
 * follow the new unread count. Also covered: an empty account, a second page of 20, and the title
 * of ActivityMessage.
 */
package com.ixvoro.android.pangoo.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.ixvoro.android.pangoo.ui.alert.ActivityMessage;
import com.ixvoro.android.pangoo.ui.main.MainActivity;
import com.ixvoro.android.stubserver.StubServer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

import q.rorbin.badgeview.QBadgeView;

/**
 * My messages: the list of the user's notices from the home screen, paging, reading one (which
 * marks it read on the server and lowers the home badge), and the "消息" screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyNewsActivityTest {

    @Rule
    public final StandInServer server = StandInServer.loggedOut();

    /**
     * Returns the requests with exactly this path, in the order the server received them.
     */
    private List<StubServer.Request> received(String path) {
        return server.get().received().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }

    /** Waits until the server has received {@code count} calls to {@code path}. */
    private List<StubServer.Request> awaitReceived(String path, int count) {
        // This polls up to 200 rounds of 50 ms. It returns whatever has arrived even when fewer
        // than count, so callers still check the size or index into the list.
        for (int i = 0; i < 200 && received(path).size() < count; i++) {
            Screens.idle(50);
        }
        return received(path);
    }

    /**
     * Waits until the list's pull-to-refresh has finished loading and its header has closed: while
     * it animates, Robolectric's own idling (as in bringing up the next screen) would never end.
     */
    private static void settle(Activity list) {
        PtrFrameLayout ptr = list.findViewById(R.id.ptrFrame);
        // The loop waits while the header is refreshing, then fails if it never stops; the long
        // idle after it covers the header's closing animation.
        for (int i = 0; i < 200 && ptr.isRefreshing(); i++) {
            Screens.idle(50);
        }
        assertFalse(ptr.isRefreshing());
        Screens.idle(2000);
    }

    /** Taps the list row that shows {@code title}. */
    private static void tapRow(Activity list, String title) {
        // Waiting for the title first ensures the row is bound. Only attached children are
        // scanned, so a row scrolled out of view is not found and ends in the AssertionError.
        Screens.waitFor(list, title);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView rowTitle = row.findViewById(R.id.title);
            // contentEquals compares the TextView's CharSequence by its characters, whatever type
            // getText returns.
            if (rowTitle != null && title.contentEquals(rowTitle.getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static String badgeText(Activity home) {
        QBadgeView badge = Screens.find(home.getWindow().getDecorView(), QBadgeView.class);
        // "(none)" marks a missing badge, which keeps it apart from null text (empty badge) and ""
        // (the dot).
        return badge == null ? "(none)" : badge.getBadgeText();
    }

    @Test
    public void readingTheUnreadNoticesClearsTheHomeBadge() {
        Screens.loginAs(server.get(), "zhangwei");
        // The controller is kept so that home can be cycled through its lifecycle later in this
        // test.
        ActivityController<MainActivity> homeScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = homeScreen.get();
        // Home must first show the dot, because this account starts with unread notices.
        for (int i = 0; i < 200 && !"".equals(badgeText(home)); i++) {
            Screens.idle(50);
        }
        assertEquals("", badgeText(home));

        home.findViewById(R.id.llNews).performClick();
        Activity list = Screens.next();
        assertTrue(list instanceof MyNewsActivity);
        Screens.waitFor(list, "异常预警处理");
        settle(list);
        List<String> texts = Screens.texts(list);
        // Newest first.
        assertTrue(texts.indexOf("站点余额预警") < texts.indexOf("系统升级通知"));
        assertTrue(texts.indexOf("系统升级通知") < texts.indexOf("异常预警处理"));

        // Opening this unread notice must send one update carrying its id and readFlag true.
        tapRow(list, "站点余额预警");
        Activity detail = Screens.next();
        assertTrue(detail instanceof MyNewsDetailActivity);
        assertTrue(Screens.texts(detail).containsAll(List.of("站点余额预警", "杭州西湖站余额已低于阈值，请及时充值。")));
        // get(0) is the first update the server received; json() parses its body.
        JsonObject sent = awaitReceived("/pangu/mvc/notice/update", 1).get(0).json();
        assertEquals(1, sent.get("id").getAsInt());
        assertTrue(sent.get("readFlag").getAsBoolean());

        // A notice read before is opened without another update.
        tapRow(list, "异常预警处理");
        // Only the unread notice opened next adds an update, which makes two in total. The 200 ms
        // idle and the recount then rule out a late third update.
        assertTrue(Screens.next() instanceof MyNewsDetailActivity);
        tapRow(list, "系统升级通知");
        assertTrue(Screens.next() instanceof MyNewsDetailActivity);
        assertEquals(2, awaitReceived("/pangu/mvc/notice/update", 2).size());
        Screens.idle(200);
        assertEquals(2, received("/pangu/mvc/notice/update").size());

        // Back on home the unread count is asked again: none is left, so the dot is gone.
        int asked = received("/pangu/mvc/notice/getNoticeCount").size();
        // Taking home through pause, stop, restart, start and resume brings it back to the front,
        // and that must ask for the unread count again.
        homeScreen.pause().stop().restart().start().resume();
        awaitReceived("/pangu/mvc/notice/getNoticeCount", asked + 1);
        // Null badge text means no notices are left unread.
        for (int i = 0; i < 200 && badgeText(home) != null; i++) {
            Screens.idle(50);
        }
        assertNull(badgeText(home));
    }

    @Test
    public void emptyListShowsTheEmptyView() {
        // This account has no notices in the server's data, so the list must fall back to its
        // empty view.
        Screens.loginAs(server.get(), "lina");
        MyNewsActivity list = Screens.launch(MyNewsActivity.class);
        awaitReceived("/pangu/mvc/notice/list", 1);
        settle(list);
        assertTrue(Screens.texts(list).contains("暂无数据"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // lina has 23 notices: a page of 20, then 3 more.
        for (int i = 1; i <= 23; i++) {
            // Ids run from 101 to 123, and each createdTime is one minute earlier than the last.
            // That makes notice 1 the newest, and so the first row.
            JsonObject notice = new JsonObject();
            notice.addProperty("id", 100 + i);
            notice.addProperty("account", "lina");
            notice.addProperty("title", "通知" + i);
            notice.addProperty("content", "内容" + i);
            notice.addProperty("createdTime", 1797000000000L - i * 60_000L);
            notice.addProperty("readFlag", false);
            server.get().array("notices").add(notice);
        }
        Screens.loginAs(server.get(), "lina");
        MyNewsActivity list = Screens.launch(MyNewsActivity.class);
        Screens.waitFor(list, "通知1");
        settle(list);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // 20 rows and the footer.
        assertEquals(21, rows.getAdapter().getItemCount());

        // Scrolling to position 20, the footer, must ask for page 2 with 20 objects per page.
        rows.smoothScrollToPosition(20);
        List<StubServer.Request> pages = awaitReceived("/pangu/mvc/notice/list", 2);
        assertEquals(2, pages.get(1).json().get("pageNumber").getAsInt());
        assertEquals(20, pages.get(1).json().get("objectsPerPage").getAsInt());
        // 24 is the 23 notices plus the footer.
        for (int i = 0; i < 200 && rows.getAdapter().getItemCount() != 24; i++) {
            Screens.idle(50);
        }
        assertEquals(24, rows.getAdapter().getItemCount());
        // Scrolling to the last position brings up both the no-more footer text and the last
        // notice.
        rows.scrollToPosition(23);
        Screens.waitFor(list, "------没有更多了------");
        Screens.waitFor(list, "通知23");
    }

    @Test
    public void messageScreenOpensWithItsTitle() {
        Screens.loginAs(server.get(), "zhangwei");
        // The message screen needs only a logged-in user to open and show its title.
        ActivityMessage message = Screens.launch(ActivityMessage.class);
        assertTrue(Screens.texts(message).contains("消息"));
    }
}
