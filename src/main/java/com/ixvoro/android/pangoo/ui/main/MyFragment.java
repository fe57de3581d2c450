/*
 * Shows the 我的 tab with an about entry and a logout entry. It creates no presenter.
 */
package com.ixvoro.android.pangoo.ui.main;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.ixvoro.android.base.push.GeTuiPushManager;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.FragmentMyBinding;
import com.ixvoro.android.pangoo.ui.base.BaseFragment;
import com.ixvoro.android.pangoo.ui.base.SimplePresenter;
import com.ixvoro.android.route.BestRoute;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Description: 主标签的我的页面
 */
public class MyFragment extends BaseFragment<FragmentMyBinding, SimplePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected SimplePresenter createPresenter() {
        return null;
    }

    @Override
    public String getTitle() {
        return "我的";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvAbout.setOnClickListener(view1 -> {
            BestRoute.build("/ui/about/AboutActivity").open();
        });

        // The push alias is unbound first, while the domain account can still be read from
        // preferences. Login info is cleared next, and login opens through replaceAll, which closes every open screen.
        binding.tvLogout.setOnClickListener(view1 -> {
            GeTuiPushManager.unbindAlias(CommonPreferences.getInstance().getDetailInfo().getDomainAccount());
            CommonPreferences.getInstance().clearLoginInfo();
            BestRoute.build("/ui/login/LoginActivity").replaceAll();
            ToastUtils.showShort("退出登录");
        });
    }
}
