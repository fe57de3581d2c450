/*
 * Lets the user view and edit three server addresses (check-update, gateway and user center) kept
 * in CommonPreferences. afterViews fills the three fields from the stored values and wires the
 * save button. The button writes all three back only when checkInputs accepts every field;
 * otherwise nothing is saved and a toast names the first bad field.
 */
package com.ixvoro.android.pangoo.ui.setting;

import android.util.Patterns;
import android.view.View;

import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.ActivityIpSettingBinding;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.pangoo.ui.base.SimplePresenter;
import com.ixvoro.android.route.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Pattern;

@Route(path = "/ui/setting/IpSettingActivity")
public class IpSettingActivity extends BaseActivity<ActivityIpSettingBinding, SimplePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_ip_setting;
    }

    @Override
    public SimplePresenter initPresenter() {
        // No presenter is created; this screen reads and writes CommonPreferences directly.
        return null;
    }

    @Override
    public void afterViews(ActivityIpSettingBinding dataBinding) {
        binding.etUpdateIp.setText(CommonPreferences.getInstance().getCheckUpdateIp());
        binding.etGateWayIp.setText(CommonPreferences.getInstance().getGateWayCenterIp());
        binding.etUserCenterIp.setText(CommonPreferences.getInstance().getUserCenterIp());
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three values are written together, and only after every field passes, so a
                // bad entry never leaves the stored set half updated.
                if (checkInputs()) {
                    CommonPreferences.getInstance().saveGateWayCenterIp(binding.etGateWayIp.getText().toString());
                    CommonPreferences.getInstance().saveUserCenterIp(binding.etUserCenterIp.getText().toString());
                    CommonPreferences.getInstance().saveCheckUpdateIp(binding.etUpdateIp.getText().toString());
                    ToastUtils.showShort("保存成功");
                }
            }
        });
    }

    @Override
    public String getActivityTitle() {
        return "";
    }

    private boolean checkInputs() {
        Pattern p = Patterns.WEB_URL;
        if (!p.matcher(binding.etUpdateIp.getText().toString()).matches()) {
            ToastUtils.showShort("检测升级ip地址不合法");
            return false;
        }
        if (!p.matcher(binding.etGateWayIp.getText().toString()).matches()) {
            ToastUtils.showShort("网关ip地址不合法");
            return false;
        }
        if (!p.matcher(binding.etUserCenterIp.getText().toString()).matches()) {
            ToastUtils.showShort("用户中心ip地址不合法");
            return false;
        }
        return true;
    }
}
