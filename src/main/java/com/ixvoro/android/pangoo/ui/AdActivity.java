/*
 * Declares a routable screen that only supplies its layout; it has no title, no presenter and does
 * nothing once its views exist.
 */
package com.ixvoro.android.pangoo.ui;

import androidx.databinding.ViewDataBinding;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.pangoo.ui.base.BasePresenter;
import com.ixvoro.android.route.annotation.Route;

/**
 * Registered under this path, so the router opens this screen by that string.
 */
@Route(path = "/ui/AdActivity")
public class AdActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void afterViews(ViewDataBinding binding) {

    }


}
