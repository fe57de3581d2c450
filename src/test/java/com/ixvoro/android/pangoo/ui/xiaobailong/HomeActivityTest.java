/*
 * Drives the home cockpit screen under Robolectric against a per-test HTTP server rule that is
 * already logged in. The tests wait for card figures, open the header's area window and search it,
 * expand and fold the module grid, watch the message badge, and follow a card into its H5 report
 * page. The private helpers find a view by its exact visible text with a depth-first walk, then
 * climb to the nearest clickable ancestor and click it. Waiting loops poll in 50 ms idle steps,
 * capped at 600 rounds. Assertions also read the JSON bodies and queries that the server recorded.
 */
package com.ixvoro.android.pangoo.ui.xiaobailong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.ixvoro.android.pangoo.ui.xiaobailong.h5.H5Activity;
import com.ixvoro.android.stubserver.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import q.rorbin.badgeview.QBadgeView;

/**
 * The management cockpit as its manager uses it: the cards for the chosen area, the area window
 * and search, and a card's H5 report page with the page's js:// calls. The screen is tall enough
 * for all four cards to show at once.
 */
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so each test starts from its own
     * StandInServer.loggedInAs result.
     */
    @Rule
    public final StandInServer server = StandInServer.loggedInAs("zhangwei");

    /** Clicks the row or view showing {@code text} under {@code root}. */
    private static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" is not shown");
        }
        // The matched view is usually a TextView inside a row, so the loop walks up the parents to
        // the first one that is clickable and has a listener. If none qualifies, the climb leaves
        // the view tree and fails with an exception.
        while (!view.isClickable() || !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Screens.idle(600) gives the app time to act on the click before the caller checks
        // anything.
        Screens.idle(600);
    }

    /**
     * Searches depth-first in child order for the first VISIBLE TextView whose text equals text
     * exactly, and returns null if there is none. A view that is not VISIBLE hides its whole
     * subtree, so text in hidden or gone rows never matches.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares character by character against any CharSequence, so styled text
        // matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Polls until text shows under root or 600 rounds pass, and returns root either way. A caller
     * that then clicks gets the "is not shown" error if the text never came.
     */
    private static View waitFor(View root, String text) {
        for (int i = 0; i < 600 && find(root, text) == null; i++) {
            Screens.idle(50);
        }
        return root;
    }

    /** The area window the header opened. */
    private static View openAreaWindow(HomeActivity home) {
        // The header title acts as the button: its current text, such as 华东分公司(9), is the text
        // clicked.
        click(home.findViewById(R.id.titleView), ((TextView) home.findViewById(R.id.titleView)).getText().toString());
        // Waits until the application has shown a popup window; the latest popup's content view is
        // the area window's root.
        for (int i = 0; i < 600 && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null; i++) {
            Screens.idle(50);
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }


    @Test
    public void cardsFollowTheChosenArea() {
        HomeActivity home = Screens.launch(HomeActivity.class);
        // The whole branch: nine sites; on-time and late signs, stays and big-customer bills summed.
        Screens.waitFor(home, "华东分公司(9)");
        Screens.waitFor(home, "9,353");
        for (String figure : List.of("10,300", "947", "375", "3,172")) {
            Screens.waitFor(home, figure);
        }
        // At branch level the ll_daily row is visible; the city step below expects it GONE.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_daily).getVisibility());

        // The same window stays open across the province and city picks, so later steps wait on it
        // again instead of reopening it.
        View window = waitFor(openAreaWindow(home), "江苏(5)");
        click(window, "江苏(5)");
        Screens.waitFor(home, "江苏(5)");
        Screens.waitFor(home, "4,317");
        assertTrue(Screens.texts(home).containsAll(List.of("4,589", "272", "128", "1,536")));
        // Picking a province makes each card request carry areaLevel "area" with the province's
        // label; this check reads the last body posted to the on-time sign rate endpoint.
        assertEquals("{\"areaLevel\":\"area\",\"areaLabel\":\"JS\"}", server.lastBody("/pangu-lite/cockpit/onTimeSignRate"));

        // A city narrows the cards again; goals are set per branch and area, so they hide.
        click(waitFor(window, "苏州(3)"), "苏州(3)");
        Screens.waitFor(home, "苏州(3)");
        Screens.waitFor(home, "2,554");
        assertEquals(View.GONE, home.findViewById(R.id.ll_daily).getVisibility());
        // A city pick sends areaLevel "city", which is checked here on the stay rate endpoint.
        assertEquals("{\"areaLevel\":\"city\",\"areaLabel\":\"SZ\"}", server.lastBody("/pangu-lite/cockpit/stayRate"));

        // A site closes the window.
        click(waitFor(window, "苏州园区(1)"), "苏州园区(1)");
        Screens.waitFor(home, "苏州园区(1)");
        Screens.waitFor(home, "641");
        // A popup that is no longer showing confirms that the site pick dismissed the window.
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void searchFindsASiteAndNarrowsTheCardsToIt() {
        HomeActivity home = Screens.launch(HomeActivity.class);
        Screens.waitFor(home, "华东分公司(9)");
        View window = openAreaWindow(home);
        ((SearchView) window.findViewById(R.id.search_bar)).setQuery("园区", true);
        // Search results show the full province / city / site path; clicking one picks that site.
        click(waitFor(window, "江苏 / 苏州 / 苏州园区"), "江苏 / 苏州 / 苏州园区");
        Screens.waitFor(home, "641");
        assertEquals("{\"areaLevel\":\"site\",\"areaLabel\":\"苏州园区\"}", server.lastBody("/pangu-lite/cockpit/onTimeSignRate"));
        // The first search request the server received must carry the typed text as its keyword
        // query parameter.
        assertEquals("园区", server.get().received().stream().filter(r -> r.path.endsWith("/cockpit/area/search"))
                .findFirst().get().query.get("keyword"));
    }

    @Test
    public void moreShowsTheModulesPastSevenAndFoldsThemAgain() {
        // Twelve modules: five past the seventh, and three blanks to fill their row.
        List<Map<String, Object>> menu = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            menu.add(Map.of("name", "M" + i, "title", "模块" + i, "leaf", true, "visiable", true));
        }
        // The route is replaced before launch, so the home screen's first menu request already
        // gets these twelve modules.
        server.get().route("GET", "/pangu-lite/menu/list", r -> StubServer.ok(Map.of("items", menu)));
        HomeActivity home = Screens.launch(HomeActivity.class);
        Screens.waitFor(home, "展开");
        assertTrue(Screens.texts(home).contains("模块7") && !Screens.texts(home).contains("模块8"));

        // The decor view is searched because the toggle's position in the layout is not pinned
        // down here.
        click(home.getWindow().getDecorView(), "展开");
        Screens.waitFor(home, "模块12");
        assertTrue(Screens.texts(home).containsAll(List.of("模块8", "模块9", "收起")));

        click(home.getWindow().getDecorView(), "收起");
        Screens.waitFor(home, "展开");
        // Checks both the first hidden module and one in the middle of the hidden range.
        assertTrue(!Screens.texts(home).contains("模块8") && !Screens.texts(home).contains("模块10"));
    }

    /** The message icon's badge: a dot while any notice is unread, none once all are read. */
    @Test
    public void badgeDotFollowsTheUnreadNotices() {
        // Uses ActivityController instead of Screens.launch so the same activity can be paused and
        // resumed later.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        View icon = controller.get().findViewById(R.id.ivMessage);
        // The badge is a QBadgeView that ends up as the icon parent's second child; the loop waits
        // until it is there.
        for (int i = 0; i < 600 && !(((ViewGroup) icon.getParent()).getChildAt(1) instanceof QBadgeView); i++) {
            Screens.idle(50);
        }
        QBadgeView badge = (QBadgeView) ((ViewGroup) icon.getParent()).getChildAt(1);
        // While notices are unread, the badge text is empty, which shows as a dot rather than a
        // count.
        assertEquals("", badge.getBadgeText());

        // Marks every stored notice as read on the server; pausing and resuming makes the activity
        // fetch the unread state again.
        server.get().array("notices").forEach(n -> n.getAsJsonObject().addProperty("readFlag", true));
        controller.pause().resume();
        for (int i = 0; i < 600 && badge.getBadgeText() != null; i++) {
            Screens.idle(50);
        }
        assertNull(badge.getBadgeText());
    }

    @Test
    public void reportPageOpenedWithoutDataCloses() {
        // An H5Activity started with no intent extras finishes itself during setup.
        assertTrue(Robolectric.buildActivity(H5Activity.class).setup().get().isFinishing());
    }

    @Test
    public void cardOpensItsReportPageWhichTalksToTheApp() throws Exception {
        HomeActivity home = Screens.launch(HomeActivity.class);
        Screens.waitFor(home, "9,353");
        // The click climbs from the figure to its card, which starts H5Activity; Screens.next
        // returns that started activity.
        click(home.getWindow().getDecorView(), "9,353");
        H5Activity page = (H5Activity) Screens.next();
        WebView web = page.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The report URL is the server's H5 path for the card, with a token query parameter, and
        // dataSrc names the card.
        assertTrue(url, url.startsWith(server.get().baseUrl() + "/h5/cockpit/signEfficiency?token="));
        assertTrue(url, url.contains("dataSrc=signEfficiency"));
        // A secure report page may pull in no script or frame over plain HTTP.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // The loading indicator shows until the page has finished loading.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        String html;
        try (InputStream in = connection.getInputStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(html, html.contains("准点签收率"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // For the same reason onPageFinished is called by hand, and that call is what hides the
        // loading dialog checked next.
        client.onPageFinished(web, url);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        // The page asks for its data through js://getData; the app answers by calling the page back.
        Matcher call = Pattern.compile("js://getData\\?callback=\\w+").matcher(html);
        assertTrue(call.find());
        assertTrue(client.shouldOverrideUrlLoading(web, call.group()));
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:render({"));
        assertTrue(answer, answer.contains("\"manageHeader\":\"华东分公司\"") && answer.contains("\"tab\":\"质量\""));

        assertTrue(client.shouldOverrideUrlLoading(web, "js://close"));
        assertTrue(page.isFinishing());
    }
}
