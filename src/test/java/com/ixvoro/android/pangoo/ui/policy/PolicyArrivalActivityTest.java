package com.ixvoro.android.pangoo.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ixvoro.android.pangoo.Pickers;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.ixvoro.android.pangoo.ui.main.MainActivity;
import com.ixvoro.android.pangoo.ui.policy.arrival.ProCityFragment;
import com.ixvoro.android.pangoo.ui.policy.segment.KgSegmentFragment;
import com.ixvoro.android.pangoo.ui.site.select.SelectSiteActivity;
import com.ixvoro.android.stubserver.StubServer;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Send-out volume by weight segment: by a site picked through search, or by a province, over a date
 * range; the figures are what the stand-in server counts from its shipment records.
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyArrivalActivityTest {

    @Rule
    public final StandInServer server = StandInServer.loggedInAs("zhangwei");

    /** The view of the policy screen's fragment of the given type (both hold the same ids). */
    private static View fragmentView(Activity policy, Class<? extends Fragment> type) {
        return ((FragmentActivity) policy).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElseThrow(AssertionError::new).getView();
    }

    /** Picks a day with the fragment's start or end date picker, then waits for the list to load. */
    private void pickDate(View fragment, int dateId, int day) {
        int requests = distributions().size();
        fragment.findViewById(dateId).performClick();
        Pickers.date(2026, 11, day);
        for (int i = 0; i < 600 && distributions().size() == requests; i++) {
            Screens.idle(50);
        }
        settle(fragment);
    }

    /**
     * Waits until the fragment's pull-to-refresh is back at rest (PTR_STATUS_INIT, after the list has
     * loaded and the header closed): until then it ignores autoRefresh, so a new range would not be asked.
     */
    private static void settle(View fragment) {
        PtrFrameLayout ptr = fragment.findViewById(R.id.ptrFrame);
        for (int i = 0; i < 600 && ReflectionHelpers.<Byte>getField(ptr, "mStatus") != PtrFrameLayout.PTR_STATUS_INIT; i++) {
            Screens.idle(50);
        }
        Screens.idle(1200);
    }

    /** Opens the screen again up to resumed (shown, its restored choice's refresh would spin setup). */
    private static Activity reopen() {
        return Robolectric.buildActivity(PolicyArrivalActivity.class).create().start().resume().get();
    }

    private static String shown(Activity activity) {
        return String.join(",", Screens.texts(activity));
    }

    /** The distribution requests the server received, in order. */
    private List<JsonObject> distributions() {
        return server.get().received().stream().filter(r -> r.path.endsWith("/quantity/out/distribution"))
                .map(StubServer.Request::json).collect(Collectors.toList());
    }

    private JsonObject lastDistribution() {
        List<JsonObject> all = distributions();
        return all.get(all.size() - 1);
    }

    @Test
    public void siteFromHomeTileShowsItsWeightSegments() {
        MainActivity main = Screens.launch(MainActivity.class);
        Screens.tap(main, "发件量分布");
        Activity policy = Screens.next();
        assertTrue(policy instanceof PolicyArrivalActivity);

        Screens.tap(policy, "选择站点");
        Activity picker = Screens.next();
        assertTrue(picker instanceof SelectSiteActivity);
        ((SearchView) picker.findViewById(R.id.searchView)).setQuery("西湖", true);
        Screens.tap(picker, "杭州西湖站");
        Pickers.returnResult(picker, policy);
        assertEquals("杭州西湖站", ((TextView) policy.findViewById(R.id.tvSelect)).getText().toString());
        View site = fragmentView(policy, KgSegmentFragment.class);
        settle(site);

        pickDate(site, R.id.tvStartTime, 2);
        pickDate(site, R.id.tvEndTime, 4);
        // Shipments of 571001 on 2 to 4 November, by segment: bills and average weight.
        assertTrue(shown(policy), shown(policy).contains("重量段,票数,平均重量(kg),"
                + "0-0.5kg,4,0.25,0.5-1kg,2,0.7,1-3kg,3,1.83,3-5kg,1,4.0,10kg以上,1,12.0"));
        assertFalse(shown(policy), shown(policy).contains("5-10kg"));
        assertEquals(3, distributions().size());
        assertEquals("571001", lastDistribution().get("siteCode").getAsString());

        // No customer chosen: the filter shows 全部客户 as its hint; a picked customer shows as its text.
        TextView customers = site.findViewById(R.id.tvCustomers);
        assertEquals("", customers.getText().toString());
        assertEquals("全部客户", customers.getHint().toString());
        customers.performClick();
        Pickers.waitForDialog();
        Pickers.confirm(); // the customer with the most bills
        assertEquals("西湖丝绸商行", customers.getText().toString());
        settle(site);

        // Reopened, the screen starts from the site picked last.
        Activity again = reopen();
        assertEquals("杭州西湖站", ((TextView) again.findViewById(R.id.tvSelect)).getText().toString());
    }

    @Test
    public void provinceModeShowsItsSitesFiguresAndAnEmptyRangeShowsTheEmptyState() {
        Activity policy = Screens.launch(PolicyArrivalActivity.class);
        Screens.tap(policy, "省市维度");
        Screens.tap(policy, "选择省市");
        Pickers.waitForDialog();
        Pickers.confirm(); // the first province the user may view, as a whole
        assertEquals("浙江省", ((TextView) policy.findViewById(R.id.tvSelect)).getText().toString());
        View city = fragmentView(policy, ProCityFragment.class);
        settle(city);

        // All three Zhejiang sites' shipments from 3 November on.
        pickDate(city, R.id.tvStartTime, 3);
        assertTrue(shown(policy), shown(policy).contains(
                "0-0.5kg,3,0.28,0.5-1kg,2,0.75,1-3kg,2,1.75,5-10kg,2,6.75,10kg以上,1,12.0"));
        JsonObject request = lastDistribution();
        assertEquals("330000", request.get("sendProvinceId").getAsString());
        assertFalse(request.has("siteCode"));

        // From 6 November on there are none: the figures give way to the empty state.
        pickDate(city, R.id.tvStartTime, 6);
        assertFalse(shown(policy), shown(policy).contains("kg"));
        assertTrue(shown(policy), shown(policy).contains("暂无数据"));

        Activity again = reopen();
        assertEquals("站点维度", ((TextView) again.findViewById(R.id.tvDimension)).getText().toString());
        assertEquals("浙江省", ((TextView) again.findViewById(R.id.tvSelect)).getText().toString());
    }

    @Test
    public void aRecreatedScreenHoldsOneFragmentPerModeAndShowsOne() {
        ActivityController<PolicyArrivalActivity> screen = Robolectric.buildActivity(PolicyArrivalActivity.class)
                .create().start().resume();
        List<Fragment> fragments = screen.recreate().get().getSupportFragmentManager().getFragments();
        assertEquals(2, fragments.size());
        assertEquals(1, fragments.stream().filter(f -> !f.isHidden()).count());
    }
}
