/*
 * Checks the out-cost screen's fee figures, and the requests it sends to the stub server, for a
 * chosen site and for a province over the date range set by range(). assertFees reads the nine
 * fields listed in FEES once the refresh is over and compares them with the expected values as one
 * joined string. lastFeeRequest returns the newest body sent to the fee path. The second test then
 * launches the screen again to see what it shows on reopening.
 */
package com.ixvoro.android.pangoo.ui.cost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.gson.JsonObject;
import com.ixvoro.android.pangoo.Pickers;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.ixvoro.android.pangoo.ui.main.MainActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Out-cost fees by site or province over a date range, as the stand-in server computes them from its
 * cost records; the mode is remembered.
 */
@RunWith(RobolectricTestRunner.class)
public class OutCostActivityTest {

    /**
     * The order matters, because assertFees compares the shown texts with its arguments position
     * by position.
     */
    private static final int[] FEES = {
            R.id.deliverFeePerOrder, R.id.deliverFeePerOrderUnder0d5, R.id.deliverFeePerOrderUnder3,
            R.id.deliverFeePerOrderOver3, R.id.transitFeePerOrder, R.id.transitFeePerOrderUnder3,
            R.id.transitFeePerOrderOver3, R.id.transitFeePerKgUnder3, R.id.transitFeePerKgOver3,
    };

    @Rule
    public final StandInServer server = StandInServer.loggedInAs("zhangwei");

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the refresh to end and its header to close, then checks the nine fees in order. */
    private static void assertFees(Activity activity, String... expected) {
        PtrFrameLayout ptr = activity.findViewById(R.id.ptrFrame);
        // Polls up to 600 × 50 ms while a refresh runs or the first fee still differs. The loop
        // ends without failing and leaves the comparison below to report.
        for (int i = 0; i < 600 && (ptr.isRefreshing() || !text(activity, FEES[0]).equals(expected[0])); i++) {
            Screens.idle(50);
        }
        // The extra 2 s gives the refresh header time to close after the data arrives.
        Screens.idle(2000);
        String[] shown = new String[FEES.length];
        for (int i = 0; i < FEES.length; i++) {
            shown[i] = text(activity, FEES[i]);
        }
        // Joining both sides into one string makes a failure print all nine values at once, not
        // just the first mismatch.
        assertEquals(String.join(" ", expected), String.join(" ", shown));
    }

    /** The body of the last fee request the server received. */
    private JsonObject lastFeeRequest() {
        // The reduce keeps the last match, so this is the newest request, and get() throws if none
        // reached the path.
        return server.get().received().stream().filter(r -> r.path.equals("/pangu-lite/siteCost/list"))
                .reduce((first, second) -> second).get().json();
    }

    /** The text the watermark layer over the screen draws. */
    private static String watermark(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The layer over the screen is the content view's last child, and its background drawable
        // draws the mark.
        Drawable mark = content.getChildAt(content.getChildCount() - 1).getBackground();
        // Gives the drawable fixed 100 × 100 bounds to draw into.
        mark.setBounds(0, 0, 100, 100);
        StringBuilder drawn = new StringBuilder();
        // The Canvas subclass records each drawText call instead of rendering it, so the drawn
        // text can be read back.
        mark.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text);
            }
        });
        return drawn.toString();
    }

    private static void range(Activity activity) {
        activity.findViewById(R.id.llStartTime).performClick();
        // The month is given as the field shows it: 2026, 11, 2 reads 2026-11-02.
        Pickers.date(2026, 11, 2);
        activity.findViewById(R.id.llEndTime).performClick();
        Pickers.date(2026, 11, 3);
        assertEquals("2026-11-02 2026-11-03", text(activity, R.id.tvStartTime) + " " + text(activity, R.id.tvEndTime));
    }

    @Test
    public void siteFeesOverTheRangeFromHomeTile() {
        MainActivity main = Screens.launch(MainActivity.class);
        Screens.tap(main, "出港成本");
        Activity cost = Screens.next();
        assertTrue(cost instanceof OutCostActivity);
        // The mark starts with the logged-in user's name, and the message prints the whole text if
        // it does not.
        assertTrue(watermark(cost), watermark(cost).startsWith("zhangwei"));
        range(cost);

        Screens.tap(cost, "选择站点");
        Activity picker = Screens.next();
        ((SearchView) picker.findViewById(R.id.searchView)).setQuery("571001", true);
        Screens.tap(picker, "杭州西湖站");
        Pickers.returnResult(picker, cost);

        // 571001's records of 2 and 3 November (the 5th is out of range).
        assertFees(cost, "2.5", "1.4", "2.0", "3.75", "2.21", "1.5", "4.0", "1.25", "0.8");
        // The site chosen in the picker is the one sent in the fee request.
        assertEquals("571001", lastFeeRequest().get("siteCode").getAsString());
    }

    @Test
    public void provinceModeSumsTheProvinceAndSurvivesReopening() {
        Activity cost = Screens.launch(OutCostActivity.class);
        range(cost);
        Screens.tap(cost, "省市维度");
        Screens.tap(cost, "选择省市");
        Pickers.waitForDialog();
        // Confirming the province picker unchanged selects 浙江省, as the next line checks.
        Pickers.confirm();
        assertEquals("浙江省", text(cost, R.id.tvSelect));
        // All Zhejiang sites (571001, 571002, 574001) on 2 and 3 November.
        assertFees(cost, "2.67", "1.43", "2.0", "4.0", "2.33", "1.5", "4.0", "1.2", "0.8");
        // In province mode the request carries the province code and leaves siteCode out.
        assertEquals("330000", lastFeeRequest().get("provinceCode").getAsString());
        assertFalse(lastFeeRequest().has("siteCode"));

        // A fresh instance shows what the screen brings back by itself.
        Activity again = Screens.launch(OutCostActivity.class);
        assertEquals("站点维度", text(again, R.id.tvDimension));
        assertEquals("选择省市", text(again, R.id.tvSelect));
        // A tap offers the provinces again, not the site picker.
        Screens.tap(again, "选择省市");
        Pickers.waitForDialog();
        // What opens is a dialog, the province list; a site picker would be a new activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
