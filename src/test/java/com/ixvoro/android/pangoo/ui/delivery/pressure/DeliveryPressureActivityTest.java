package com.ixvoro.android.pangoo.ui.delivery.pressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.ixvoro.android.pangoo.Pickers;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.ixvoro.android.pangoo.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Delivery pressure from the home tile: each site's parcels left unsigned over the last 7 days,
 * yesterday's signed parcels and their ratio, as the stand-in server sums them; the help card; a
 * site chosen in the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryPressureActivityTest {

    @Rule
    public final StandInServer server = StandInServer.loggedInAs("zhangwei");

    @Test
    public void homeTileListsEachSitesPressureExplainsItAndChosenSiteNarrowsIt() {
        MainActivity home = Screens.launch(MainActivity.class);
        Screens.tap(home, "派件数据");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeliveryPressure).performClick();
        Activity pressure = Screens.next();
        assertTrue(pressure instanceof DeliveryPressureActivity);
        // Rows read site, unsigned over 7 days, signed yesterday, pressure; highest pressure first.
        Screens.waitFor(pressure, "杭州西湖站");
        Screens.settle(pressure);
        List<String> texts = Screens.texts(pressure);
        int row = texts.indexOf("杭州西湖站");
        assertEquals(List.of("杭州西湖站", "292", "479", "0.61", "南京鼓楼站", "186", "324", "0.57"),
                texts.subList(row, row + 8));

        // The help icon opens the card that explains the figure; a tap on it closes it.
        pressure.findViewById(R.id.ivHelp).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        ViewGroup card = (ViewGroup) ((ViewGroup) help.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        assertEquals("派件压力说明", ((TextView) card.getChildAt(0)).getText().toString());
        card.performClick();
        assertFalse(help.isShowing());

        // The site picked in the picker narrows the list to that site.
        pressure.findViewById(R.id.tvSelect).performClick();
        Activity picker = Screens.next();
        ((SearchView) picker.findViewById(R.id.searchView)).setQuery("滨江", true);
        Screens.tap(picker, "杭州滨江站");
        Pickers.returnResult(picker, pressure);
        Screens.settle(pressure);
        texts = Screens.texts(pressure);
        row = texts.indexOf("204");
        assertEquals(List.of("杭州滨江站", "204", "427", "0.48"), texts.subList(row - 1, row + 3));
        assertFalse(texts.contains("杭州西湖站"));
        String body = server.lastBody("/pangu/mvc/siteAbnormal/deliveryPressure");
        assertTrue(body, body.contains("\"siteCode\":\"571002\""));
    }
}
