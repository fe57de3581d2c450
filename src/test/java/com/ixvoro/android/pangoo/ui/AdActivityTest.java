package com.ixvoro.android.pangoo.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.databinding.AdActivityBinding;
import com.ixvoro.android.route.BestRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad screen opens by its route and inflates activity_ad through the data-binding mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @Test
    public void adScreenOpensByItsRouteAndShowsItsLayout() {
        BestRoute.build("/ui/AdActivity").open();
        Activity ad = Screens.next();
        assertTrue(ad instanceof AdActivity);
        ViewGroup content = ad.findViewById(android.R.id.content);
        // BaseActivity puts the status-bar spacer first, the layout after it.
        View root = content.getChildAt(1);
        assertTrue(DataBindingUtil.getBinding(root) instanceof AdActivityBinding);
    }
}
