/*
 * Checks the BestRoute router under Robolectric by logging each NavigationCallback event as text
 * in calls. Each test then compares the whole list, so an extra or missing event fails as well.
 */
package com.ixvoro.android.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvoro.android.pangoo.ui.setting.IpSettingActivity;
import com.ixvoro.android.route.callback.NavigationCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The router finds a path in the route tables and starts its screen with the extras, and reports
 * an unknown path as lost without starting anything.
 */
@RunWith(RobolectricTestRunner.class)
public class BestRouteTest {

    /**
     * An ordered log of callback events; comparing lists checks both which events fired and how
     * many.
     */
    private final List<String> calls = new ArrayList<>();

    private final NavigationCallback callback = new NavigationCallback() {
        @Override
        public void onLost(Postcard postcard) {
            calls.add("lost " + postcard.getPath());
        }

        @Override
        public void onArrival(Postcard postcard) {
            calls.add("arrived " + postcard.getPath());
        }
    };

    @Test
    public void knownPathStartsItsScreen() {
        BestRoute.build("/ui/setting/IpSettingActivity").withString("k", "v").open(RuntimeEnvironment.getApplication(), callback);
        // Idling the main looper lets any work that open posted there run before the checks.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity takes the next intent Robolectric recorded; null means nothing
        // was started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IpSettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("v", started.getStringExtra("k"));
        assertEquals(List.of("arrived /ui/setting/IpSettingActivity"), calls);
    }

    @Test
    public void unknownPathIsLost() {
        BestRoute.build("/ui/nowhere/NoActivity").open(RuntimeEnvironment.getApplication(), callback);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(List.of("lost /ui/nowhere/NoActivity"), calls);
    }
}
