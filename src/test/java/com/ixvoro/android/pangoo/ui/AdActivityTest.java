package com.ixvoro.android.pangoo.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvoro.android.pangoo.databinding.AdActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The ad screen starts from the manifest and inflates activity_ad through the data-binding mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @Test
    public void adScreenShowsItsLayoutThroughDataBinding() {
        try (ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class).setup()) {
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            // BaseActivity puts the status-bar spacer first, the layout after it.
            View root = content.getChildAt(1);
            assertTrue(DataBindingUtil.getBinding(root) instanceof AdActivityBinding);
        }
    }
}
