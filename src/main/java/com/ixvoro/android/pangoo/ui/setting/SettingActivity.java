/*
 * Settings screen that gives BaseActivity its layout and the title "设置", creates no presenter and
 * adds nothing after the views are built, so all it shows comes from the layout.
 */
package com.ixvoro.android.pangoo.ui.setting;

import androidx.databinding.ViewDataBinding;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.pangoo.ui.base.BasePresenter;
import com.ixvoro.android.route.annotation.Route;

@Route(path = "/ui/setting/SettingActivity")
public class SettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void afterViews(ViewDataBinding dataBinding) {

    }

    @Override
    public String getActivityTitle() {
        return "设置";
    }
}
