package com.ixvoro.android.pangoo.ui.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.appcompat.widget.SearchView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ixvoro.android.pangoo.Pickers;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.ixvoro.android.pangoo.ui.delivery.site.SiteDeliveryDetailActivity;
import com.ixvoro.android.pangoo.ui.main.MainActivity;
import com.ixvoro.android.stubserver.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * On-time sign rates from the home tile: the chooser, the rates of the chosen dates and site (the
 * stand-in server sums them from data/deliveries.json), a site's day-by-day chart, the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOnTimeActivityTest {

    @Rule
    public final StandInServer server = StandInServer.loggedInAs("zhangwei");

    /** Picks a day in the date picker behind {@code field} and waits for the list to reload. */
    private static void pickDate(Activity screen, int field, int year, int month, int day) {
        screen.findViewById(field).performClick();
        Pickers.date(year, month, day);
        Screens.settle(screen);
    }

    @Test
    public void homeTileRatesForChosenDatesAndRowOpensSiteChart() {
        MainActivity home = Screens.launch(MainActivity.class);
        Screens.tap(home, "派件数据");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSignOnTime).performClick();
        Activity sign = Screens.next();
        assertTrue(sign instanceof SignOnTimeActivity);
        Screens.settle(sign);

        pickDate(sign, R.id.tvStartTime, 2026, 12, 10);
        pickDate(sign, R.id.tvEndTime, 2026, 12, 12);
        // Signed on time over delivered, summed over 10–12 Dec: all sites first, then each site.
        Screens.waitFor(sign, "87.55%");
        assertEquals(List.of("2026-12-10", "结束日期：", "2026-12-12", "全部站点", "87.55%", "杭州西湖站", "88.3%",
                "杭州滨江站", "88.81%", "宁波北仑站", "88.28%", "南京鼓楼站", "85.09%"), Screens.texts(sign).subList(4, 17));

        // The all-sites row opens nothing; a site's row opens its chart for the same dates.
        Screens.tap(sign, "全部站点");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        Screens.tap(sign, "杭州西湖站");
        ActivityController<SiteDeliveryDetailActivity> screen = Robolectric.buildActivity(SiteDeliveryDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        SiteDeliveryDetailActivity detail = screen.get();
        Screens.waitFor(detail, "71.95%");
        assertTrue(Screens.texts(detail).containsAll(List.of("杭州西湖站", "2026-12-12", "71.95%", "2026-12-11",
                "94.11%", "2026-12-10", "93.72%")));
        String body = server.lastBody("/pangu-lite/deliveryData/signOnTime/detail");
        assertTrue(body, body.contains("\"siteCode\":\"571001\""));
        // The chart holds the site's days oldest first.
        ILineDataSet set = ((LineChart) detail.findViewById(R.id.lineChart)).getData().getDataSetByIndex(0);
        assertEquals(3, set.getEntryCount());
        assertEquals(0.9372f, set.getEntryForIndex(0).getY(), 0.0001f);
        assertEquals(0.9411f, set.getEntryForIndex(1).getY(), 0.0001f);
        assertEquals(0.7195f, set.getEntryForIndex(2).getY(), 0.0001f);

        // The corner button turns the chart to landscape; the screen handles the turn itself and lets the chart
        // scroll fully away. Back turns it to portrait, where the chart collapses only to its minimum height.
        AppBarLayout.LayoutParams chart = (AppBarLayout.LayoutParams) detail.findViewById(R.id.llChartRect).getLayoutParams();
        detail.findViewById(R.id.ivShift).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        assertSame(detail, screen.configurationChange().get());
        assertEquals(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL, chart.getScrollFlags());
        detail.onBackPressed();
        assertFalse(detail.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        assertSame(detail, screen.configurationChange().get());
        assertEquals(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED,
                chart.getScrollFlags());
    }

    @Test
    public void chosenSiteNarrowsTheListAndEmptyRangeShowsEmptyView() {
        SignOnTimeActivity sign = Screens.launch(SignOnTimeActivity.class);
        Screens.settle(sign);
        pickDate(sign, R.id.tvStartTime, 2026, 12, 10);
        pickDate(sign, R.id.tvEndTime, 2026, 12, 12);

        // A start after the end is refused and keeps the range.
        ShadowToast.reset();
        sign.findViewById(R.id.tvStartTime).performClick();
        Pickers.date(2026, 12, 13);
        assertEquals("开始时间不能大于结束时间", Screens.toast());
        assertTrue(Screens.texts(sign).contains("2026-12-10"));

        // The site picked in the picker narrows the list to that site.
        sign.findViewById(R.id.tvSelect).performClick();
        Activity picker = Screens.next();
        ((SearchView) picker.findViewById(R.id.searchView)).setQuery("南京", true);
        Screens.tap(picker, "南京鼓楼站");
        Pickers.returnResult(picker, sign);
        Screens.settle(sign);
        List<String> texts = Screens.texts(sign);
        assertTrue(texts.toString(), texts.containsAll(List.of("南京鼓楼站", "85.09%")) && !texts.contains("杭州西湖站"));
        String body = server.lastBody("/pangu-lite/deliveryData/signOnTime");
        assertTrue(body, body.contains("\"siteCode\":\"025001\""));

        // Days without records: no rows, the empty view.
        pickDate(sign, R.id.tvStartTime, 2026, 11, 1);
        pickDate(sign, R.id.tvEndTime, 2026, 11, 5);
        Screens.waitFor(sign, "暂无数据");
        assertFalse(Screens.texts(sign).contains("85.09%"));

        // An answer without a list clears the rows of the query before it.
        pickDate(sign, R.id.tvEndTime, 2026, 12, 12);
        pickDate(sign, R.id.tvStartTime, 2026, 12, 10);
        Screens.waitFor(sign, "85.09%");
        server.get().route("POST", "/pangu-lite/deliveryData/signOnTime", r -> StubServer.ok(null));
        pickDate(sign, R.id.tvStartTime, 2026, 12, 11);
        assertFalse(Screens.texts(sign).contains("85.09%"));
    }
}
