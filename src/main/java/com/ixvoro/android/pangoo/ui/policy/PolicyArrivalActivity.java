/*
 * Shows policy data in one of two modes, by site or by province/city. Each mode has its own
 * fragment in one container, shown or hidden by mode. The select button opens the site selection
 * screen or the province/city picker. A choice goes to that fragment, onto the button and into
 * UserConfigStore, and switching modes replays the saved choice. The mode starts from preferences,
 * and each toggle saves it back.
 */
package com.ixvoro.android.pangoo.ui.policy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvoro.android.base.dao.UserConfigStore;
import com.ixvoro.android.base.net.model.response.CityNode;
import com.ixvoro.android.base.net.model.response.Node;
import com.ixvoro.android.base.net.model.response.OutCostResModel;
import com.ixvoro.android.base.net.model.response.ProNode;
import com.ixvoro.android.base.net.model.response.SiteInfoModel;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.base.util.StatusBarUtil;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.ActivityPolicyBinding;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.pangoo.ui.cost.OutCostPresenter;
import com.ixvoro.android.pangoo.ui.policy.arrival.ProCityFragment;
import com.ixvoro.android.pangoo.ui.policy.segment.KgSegmentFragment;
import com.ixvoro.android.pangoo.widget.view.WatermarkBuilder;
import com.ixvoro.android.route.BestRoute;
import com.ixvoro.android.route.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/policy/PolicyArrivalActivity")
public class PolicyArrivalActivity extends BaseActivity<ActivityPolicyBinding, PolicyPresenter> implements PolicyContract.ViewContract  {

    /**
     * Keeps the last site and node, so each mode can restore its selection.
     */
    private UserConfigStore selectionStore = new UserConfigStore();

    // 切换模式
    private String cityModeCode = "2";
    private String siteModeCode = "1";
    /**
     * Starts in site mode, the same branch switchMode takes when the stored mode is null.
     */
    private String currentMode = siteModeCode;

    private OptionsPickerView pickerView;

    /**
     * cityList.get(i) holds the cities of provinces.get(i), led by an empty entry. Both stay null
     * until a load succeeds.
     */
    private List<ProNode> provinces = null;//请求回来的省份、市信息
    private List<List<CityNode>> cityList = null;

    private SiteInfoModel selectedSite;
    private Node selectedNode;

    // 站点维度
    private KgSegmentFragment siteFragment;
    // 省市维度
    private ProCityFragment cityFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy;
    }

    @Override
    public String getActivityTitle() {
        return "";
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    // 选择站点
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x11 matches the request code used when opening the site selection screen. Only a
        // successful result carrying a non-null site is applied.
        if (resultCode == RESULT_OK && requestCode == 0x11) {
            if (data != null) {
                selectedSite = (SiteInfoModel) data.getSerializableExtra("site");
                if (selectedSite != null) {
                    siteFragment.onSiteSelected(selectedSite);
                    binding.select.setText(selectedSite.siteName);
                    selectionStore.saveLastSelectSite(selectedSite);
                }
            }
        }
    }


    @Override
    public void afterViews(ActivityPolicyBinding policyBinding) {
        // 水印
        WatermarkBuilder.getInstance()
                .showWithMargin(this, CommonPreferences.getInstance().getDetailInfo().getDomainAccount(),
                        StatusBarUtil.getStatusBarHeight(this));

        // 两个维度的页面
        cityFragment = new ProCityFragment();
        siteFragment = new KgSegmentFragment();
        // Both fragments are added once and afterwards only hidden or shown, so each keeps its
        // state across toggles. replace drops the ones restored after a recreation.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, siteFragment)
                .add(R.id.container, cityFragment)
                .commitAllowingStateLoss();
        // Applies the stored mode without writing it back; only toggleMode saves the preference.
        switchMode(CommonPreferences.getInstance().getSiteOutMode());

        // 点击站点选择
        binding.select.setOnClickListener(view -> {
            if (TextUtils.equals(currentMode, siteModeCode)) {
                // 点击站点选择
                BestRoute.build("/ui/site/SelectSiteActivity").open(this, 0x11);
            } else {
                // 点击省市选择
                // 如果未获取省市信息，则使用异步操作加载省市信息
                if (provinces == null || cityList == null) {
                    // Provinces are fetched only while none are loaded. onGetOutProvinces then
                    // fills both lists and itself calls pickerView.show().
                    presenter.getOutProvinces();
                } else {
                    // 选择器未显示时显示
                    if (!pickerView.isShowing()) {
                        pickerView.show();
                    }
                }
            }
        });

        binding.dimension.setOnClickListener(view -> {
            toggleMode();
        });

        //条件选择器
        pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            ProNode provinceNode = provinces.get(options1);
            // options1 indexes provinces and cityList alike; option2 indexes that province's city
            // list.
            CityNode cityNode = cityList.get(options1).get(option2);

            // Index 0 is the empty entry, meaning the whole province. Example: children [C1, C2]
            // become [empty, C1, C2]; option2 0 selects the province and 2 selects C2.
            if (option2 == 0) {
                selectedNode = provinceNode;
            } else {
                selectedNode = cityNode;
            }

            binding.select.setText(selectedNode.toString());

            cityFragment.onNodeSelected(selectedNode);

            selectionStore.saveNode(selectedNode);
            pickerView.dismiss();
        }).setSubmitText("确定").setCancelText("取消").setTitleText("省市选择").setSubCalSize(16).setTitleSize(18).setTitleColor(getResources().getColor(R.color.c_333333)).setSubmitColor(getResources().getColor(R.color.colorPrimary)).setCancelColor(getResources().getColor(R.color.colorPrimary)).setContentTextSize(18).isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(0, 0, 0).setOutSideCancelable(false).isDialog(false).isRestoreItem(true).build();
    }

    @Override
    public PolicyPresenter initPresenter() {
        // The OutCostPresenter is built with this activity as its view, and PolicyPresenter
        // forwards province loading to it.
        return new PolicyPresenter(new OutCostPresenter(this), this);
    }

    @Override
    public void onGetOutCost(@Nullable OutCostResModel costModel) {
        // do nothing.
    }

    @Override
    public void onGetOutProvinces(@Nullable List<ProNode> provinceNodes) {
        // A null or empty answer leaves both lists null, so the next tap requests them again.
        if (provinceNodes == null || provinceNodes.isEmpty()) {
            ToastUtils.showShort("省市数据信息为空");
            return;
        }
        cityList = new ArrayList<>();
        provinces = provinceNodes;
        for (ProNode node : provinceNodes) {
            List<CityNode> nodes = node.getChildren();
            if (nodes == null) {
                nodes = new ArrayList<>();
            }
            // 首项为空，选中时表示整个省份
            CityNode defaultNode = new CityNode();
            defaultNode.setValue("");
            // Inserted into the province's own children list when it has one, so that list gains
            // the entry too.
            nodes.add(0, defaultNode);
            cityList.add(nodes);
        }
        //省市联动
        pickerView.setPicker(provinceNodes, cityList);
        pickerView.show();
    }

    /**
     * Setting labels and fragments for the given mode without saving it. Any value other than "2"
     * takes the site branch.
     */
    private void switchMode(String mode) {
        if (mode != null) {
            currentMode = mode;
        }

        if (TextUtils.equals(mode, cityModeCode)) {
            if (selectedNode != null) {
                binding.select.setText(selectedNode.toString());
            } else {
                binding.select.setText("选择省市");
            }
            binding.dimension.setText("站点维度");
            getSupportFragmentManager().beginTransaction()
                    .hide(siteFragment)
                    .show(cityFragment)
                    .commitAllowingStateLoss();
            // 恢复选择状态
            restoreCityState();
        } else {
            if (selectedSite != null) {
                binding.select.setText(selectedSite.siteName);
            } else {
                binding.select.setText("选择站点");
            }
            binding.dimension.setText("省市维度");
            getSupportFragmentManager().beginTransaction()
                    .hide(cityFragment)
                    .show(siteFragment)
                    .commitAllowingStateLoss();
            restoreSiteState();
        }
    }

    /**
     * The label is set at once. The fragment callback is posted 100 ms later on the root view, so
     * it runs after the fragment transaction just committed. Without a saved node, nothing
     * changes.
     */
    private void restoreCityState() {
        Node lastNode = selectionStore.getNode();
        if (lastNode != null) {
            binding.getRoot().postDelayed(() -> {
                cityFragment.onNodeSelected(lastNode);
            }, 100);
            binding.select.setText(lastNode.getValue());
        }
    }

    /**
     * Same as restoreCityState, but for the last saved site.
     */
    private void restoreSiteState() {
        SiteInfoModel lastSite = selectionStore.getLastSelectSite();
        if (lastSite != null) {
            binding.getRoot().postDelayed(() -> {
                siteFragment.onSiteSelected(lastSite);
            }, 100);
            binding.select.setText(lastSite.siteName);
        }
    }

    private void toggleMode() {
        // Flips the mode and resets the label to its prompt. The restore call then overwrites the
        // label with any saved choice.
        if (TextUtils.equals(currentMode, siteModeCode)) {
            binding.select.setText("选择省市");
            binding.dimension.setText("站点维度");
            currentMode = cityModeCode;
            getSupportFragmentManager().beginTransaction()
                    .hide(siteFragment)
                    .show(cityFragment)
                    .commitAllowingStateLoss();
            // 恢复选择状态
            restoreCityState();
        } else {
            binding.select.setText("选择站点");
            binding.dimension.setText("省市维度");
            currentMode = siteModeCode;
            getSupportFragmentManager().beginTransaction()
                    .hide(cityFragment)
                    .show(siteFragment)
                    .commitAllowingStateLoss();
            restoreSiteState();
        }
        // Only toggles are saved, so the next afterViews opens in the last chosen mode.
        CommonPreferences.getInstance().saveSiteOutMode(currentMode);
    }
}
