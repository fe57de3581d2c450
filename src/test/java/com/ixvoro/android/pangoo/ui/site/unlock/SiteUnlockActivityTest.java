/*
 * Tests the site unlock screen under Robolectric, starting logged in on the StandInServer. A site
 * is found by typing a keyword into the SearchView and picking a suggestion, whose text is the
 * site name and code. Tests then read its lock status, unlock it from the button, and check the
 * requests the server recorded. A refused unlock must leave the status and button as they were and
 * show the server's message. The explanation screen is opened through its BestRoute path.
 */
package com.ixvoro.android.pangoo.ui.site.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.ixvoro.android.pangoo.ui.main.MainActivity;
import com.ixvoro.android.route.BestRoute;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Site unlock from its home tile: search a site, read its lock status, unlock it when its balance
 * allows; and the unlock explanation screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SiteUnlockActivityTest {

    @Rule
    public final StandInServer server = StandInServer.loggedInAs("zhangwei");

    /** Types {@code keyword} into the search box and picks {@code entry} from the suggestions. */
    private static void find(Activity screen, String keyword, String entry) {
        ((SearchView) screen.findViewById(R.id.searchView)).setQuery(keyword, false);
        // setQuery is called without submitting, so any search comes from the typed text alone;
        // Screens.pick then chooses the suggestion shown as entry.
        Screens.pick(entry);
    }

    private List<String> searches() {
        // Lists the keyword of each site search request, in arrival order.
        return server.get().received().stream().filter(r -> r.path.equals("/pangu-lite/base/site/search"))
                .map(r -> r.query.get("keyword")).collect(Collectors.toList());
    }

    @Test
    public void lockedSiteWithEnoughBalanceIsFoundAndUnlockedFromTheHomeTile() {
        MainActivity home = Screens.launch(MainActivity.class);
        Screens.tap(home, "站点解锁");
        Activity unlock = Screens.next();
        assertTrue(unlock instanceof SiteUnlockActivity);
        assertTrue(Screens.texts(unlock).contains("站点解锁"));

        // Typing on before the pause ends sends only the last text.
        ((SearchView) unlock.findViewById(R.id.searchView)).setQuery("武", false);
        // "武" was typed just before, yet only one search may reach the server, and it must carry
        // the final text.
        find(unlock, "武汉光", "武汉光谷站 027001");
        assertEquals(List.of("武汉光"), searches());
        Screens.waitFor(unlock, "欠费锁定");
        // The found site must show its name and both of its figures.
        assertTrue(Screens.texts(unlock).containsAll(List.of("武汉光谷站", "3200.0", "3000.0")));

        unlock.findViewById(R.id.btnUnlock).performClick();
        Screens.waitFor(unlock, "未锁定");
        assertEquals(View.GONE, unlock.findViewById(R.id.btnUnlock).getVisibility());
        // The unlock request body must name the site by its code in this exact JSON form.
        assertTrue(server.get().received().stream().anyMatch(r -> r.path.equals("/pangu-lite/siteUnlock/unlock")
                && r.body.contains("\"siteCode\":\"027001\"")));

        // Asked again on a new screen, the server reports the site unlocked.
        SiteUnlockActivity again = Screens.launch(SiteUnlockActivity.class);
        // A new screen reads the site's status from the server again, so this confirms the unlock
        // was kept.
        find(again, "光谷", "武汉光谷站 027001");
        Screens.waitFor(again, "未锁定");
        assertEquals(View.GONE, again.findViewById(R.id.btnUnlock).getVisibility());
    }

    @Test
    public void siteBelowItsThresholdIsRefusedWithTheServersMessage() {
        SiteUnlockActivity unlock = Screens.launch(SiteUnlockActivity.class);
        // A site that is not locked offers no unlock.
        find(unlock, "西湖", "杭州西湖站 571001");
        Screens.waitFor(unlock, "未锁定");
        // An unlocked site shows no unlock button.
        assertEquals(View.GONE, unlock.findViewById(R.id.btnUnlock).getVisibility());

        find(unlock, "滨江", "杭州滨江站 571002");
        Screens.waitFor(unlock, "欠费锁定");
        assertTrue(Screens.texts(unlock).containsAll(List.of("320.5", "1000.0")));
        ShadowToast.reset();
        unlock.findViewById(R.id.btnUnlock).performClick();
        // The refusal arrives as a toast with the server's message, and the site stays locked with
        // its button still shown.
        assertEquals("账户余额低于预警金额，请充值后再解锁", Screens.toast());
        assertTrue(Screens.texts(unlock).contains("欠费锁定"));
        assertEquals(View.VISIBLE, unlock.findViewById(R.id.btnUnlock).getVisibility());
    }

    @Test
    public void introOpensByItsRouteAndExplainsTheUnlock() {
        // The explanation screen is opened by its route path rather than from another screen.
        BestRoute.build("/ui/site/unlock/SiteUnlockIntroActivity").open();
        Activity intro = Screens.next();
        assertTrue(intro instanceof SiteUnlockIntroActivity);
        // The screen shows its title and the full text of the site_unlock_introduce string.
        assertTrue(Screens.texts(intro).containsAll(List.of("解锁说明", intro.getString(R.string.site_unlock_introduce))));
    }
}
