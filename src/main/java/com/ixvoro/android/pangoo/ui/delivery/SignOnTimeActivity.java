/*
 * Shows on-time sign rates per site for a range of days and an optional site filter, and lists
 * them in a pull-to-refresh list. The range starts as yesterday, from the start to the end of that
 * day. Two date pickers, a site picker opened with request code 17, and a reset button change
 * startDate, endDate or selectedSite. Every change, and the first load, goes through
 * ptrFrame.autoRefresh. Its handler calls loadSignData, so each request reads the current field
 * values. The presenter answers with onGetSignData or onGetSignError, and both stop the refresh
 * indicator.
 */
package com.ixvoro.android.pangoo.ui.delivery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ixvoro.android.base.net.model.request.GetOnTimeSignReqModel;
import com.ixvoro.android.base.net.model.response.GetOnTimeSignResModel;
import com.ixvoro.android.base.net.model.response.SiteInfoModel;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.base.util.DateUtils;
import com.ixvoro.android.base.util.StatusBarUtil;
import com.ixvoro.android.base.util.StringUtils;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.SignOntimeActivityBinding;
import com.ixvoro.android.pangoo.databinding.SignRateItemBinding;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.pangoo.widget.recyler.BindingAdapter;
import com.ixvoro.android.pangoo.widget.view.WatermarkBuilder;
import com.ixvoro.android.route.BestRoute;
import com.ixvoro.android.route.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import org.jetbrains.annotations.Nullable;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

@Route(path = "/ui/delivery/SignOnTimeActivity")
public class SignOnTimeActivity extends BaseActivity<SignOntimeActivityBinding, SignOnTimePresenter> implements SignOnTimeContract.View {

    /**
     * The pickers, the request and the detail screen all share these two bounds. The pickers keep
     * startDate at a start of day and endDate at an end of day, and never let the start pass the
     * end.
     */
    private Date startDate = DateUtils.startOfDay(DateTime.now().minusDays(1).toDate());
    private Date endDate = DateUtils.endOfDay(DateTime.now().minusDays(1).toDate());
    private TimePickerView endPicker;
    private TimePickerView startPicker;
    /**
     * Null means all sites; loadSignData then sends a null site code.
     */
    private SiteInfoModel selectedSite;

    public BindingAdapter<SignRateItemBinding, GetOnTimeSignResModel> mAdapter =
            new BindingAdapter<SignRateItemBinding, GetOnTimeSignResModel>(R.layout.sign_rate_item) {
                @SuppressLint("SetTextI18n")
                @Override
                public void bindItem(SignRateItemBinding itemBinding, int position) {
                    GetOnTimeSignResModel rateModel = getItem(position);
                    if (rateModel == null) return;
                    // Rows without a site code hide the icon, and onItemClick ignores them, so
                    // they show a rate but open no detail screen.
                    if (TextUtils.isEmpty(rateModel.getSiteCode())) {
                        itemBinding.icon.setVisibility(View.INVISIBLE);

                    } else {
                        itemBinding.icon.setVisibility(View.VISIBLE);
                    }
                    itemBinding.siteName.setText(rateModel.getSiteName());
                    // The rate is a fraction, scaled to a percent before StringUtils rounds it: a
                    // signRate of 0.5 gives the string 50.0, and a percent sign is appended.
                    itemBinding.rate.setText(StringUtils.toRoundedDouble(String.valueOf(rateModel.getSignRate() * 100.0)) + "%");
                    // Only the first row hides its divider, so no separator is drawn above the
                    // list.
                    if (position == 0) {
                        itemBinding.line.setVisibility(View.INVISIBLE);
                    } else {
                        itemBinding.line.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onItemClick(SignRateItemBinding itemBinding, int position) {
                    super.onItemClick(itemBinding, position);
                    GetOnTimeSignResModel item = getItem(position);
                    if (item == null) return;
                    if (TextUtils.isEmpty(item.getSiteCode())) return;
                    // The detail screen gets the same range as this query, as epoch milliseconds
                    // in strings, and the row model itself under the key site.
                    BestRoute.build("/ui/delivery/site/SiteDeliveryDetailActivity")
                            .withString("startTime", String.valueOf(startDate.getTime()))
                            .withString("endTime", String.valueOf(endDate.getTime()))
                            .withSerializable("site", getItem(position))
                            .open();
                }
            }.setEmptyView(R.layout.empty_image_view, binding -> {
            });


    @Override
    protected void onToolbarBack() {

    }

    @Override
    public SignOnTimePresenter initPresenter() {
        return new SignOnTimePresenter(this);
    }

    @Override
    public String getActivityTitle() {
        return "准点签收";
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_ontime;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 17 is the request code used when tvSelect opens the site picker; only that reply
            // with RESULT_OK changes the filter.
            if (requestCode == 17) {
                Serializable site = data.getSerializableExtra("site");
                if (site != null) {
                    selectedSite = (SiteInfoModel) site;
                    binding.tvSelect.setText(selectedSite.siteName);
                    // The site is stored before refreshing, so loadSignData sends the new site
                    // code.
                    binding.ptrFrame.autoRefresh();
                }
            }
        }
    }

    @Override
    public void afterViews(SignOntimeActivityBinding binding) {
        WatermarkBuilder.getInstance().showWithMargin(this, CommonPreferences.getInstance().getDetailInfo().getDomainAccount(),
                StatusBarUtil.getStatusBarHeight(this));


        // Every load goes through this handler, so autoRefresh both shows the pull indicator and
        // starts the request.
        binding.ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadSignData();
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //选择所有
        binding.tvReset.setOnClickListener(v -> {
            // With the site cleared, the next request covers all sites, and the label goes back to
            // its prompt text.
            selectedSite = null;
            binding.ptrFrame.autoRefresh();
            binding.tvSelect.setText("选择站点");
        });


        // The labels show only the day, while the stored values keep their time of day.
        binding.tvStartTime.setText(new DateTime(startDate).toString("YYYY-MM-dd"));
        binding.tvEndTime.setText(new DateTime(endDate).toString("YYYY-MM-dd"));

        startPicker = new TimePickerBuilder(getViewContext(), (date, v) -> {
            // The chosen day is taken from its start and rejected if it lies after the current
            // end. For example, with the end at yesterday 23:59:59.999, picking today gives today
            // 00:00, which is larger, so a toast is shown and nothing changes.
            if (DateUtils.startOfDay(date).getTime() > endDate.getTime()) {
                ToastUtils.showShort("开始时间不能大于结束时间");
            } else {
                // Picking the day already set does not reload.
                if (startDate.getTime() != DateUtils.startOfDay(date).getTime()) {
                    startDate = DateUtils.startOfDay(date);
                    binding.tvStartTime.setText(new DateTime(date.getTime()).toString("YYYY-MM-dd"));
                    binding.ptrFrame.autoRefresh();
                }
            }
        }).setRangDate(null, Calendar.getInstance()).build();

        //创建时间选择器
        endPicker = new TimePickerBuilder(getViewContext(), (date, v) -> {
            // The end is widened to the end of the chosen day before the check, so picking the
            // same day as the start passes.
            if (startDate.getTime() > DateUtils.endOfDay(date).getTime()) {
                ToastUtils.showShort("开始时间不能大于结束时间");
            } else {
                if (endDate.getTime() != DateUtils.endOfDay(date).getTime()) {
                    binding.tvEndTime.setText(new DateTime(date.getTime()).toString("YYYY-MM-dd"));
                    endDate = DateUtils.endOfDay(date);
                    binding.ptrFrame.autoRefresh();
                }
            }
        }).setRangDate(null, Calendar.getInstance()).build();


        binding.tvStartTime.setOnClickListener(v -> startPicker.show());
        binding.tvEndTime.setOnClickListener(v -> endPicker.show());
        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened for a result so that onActivityResult receives the chosen site under
                // request code 17.
                BestRoute.build("/ui/site/SelectSiteActivity").open(SignOnTimeActivity.this, 17);

            }
        });
        // The first load is posted 100 ms later, so it starts after afterViews has returned rather
        // than inside it.
        binding.getRoot().postDelayed(() -> binding.ptrFrame.autoRefresh(), 100);

    }

    private void loadSignData() {
        GetOnTimeSignReqModel req = new GetOnTimeSignReqModel();
        // Both bounds are sent as epoch milliseconds in strings, the same form passed to the
        // detail screen.
        req.setStartTime(String.valueOf(startDate.getTime()));
        req.setEndTime(String.valueOf(endDate.getTime()));
        req.setSiteCode(selectedSite == null ? null : selectedSite.siteCode);
        presenter.getSignData(req);
    }


    @Override
    public void onGetSignData(@Nullable List<GetOnTimeSignResModel> data) {
        binding.ptrFrame.refreshComplete();
        // No data clears the rows of the previous query.
        mAdapter.setData(false, data);
    }


    @Override
    public void onGetSignError() {
        // On failure only the indicator stops; the adapter is not touched, so rows from the last
        // successful query stay on screen.
        binding.ptrFrame.refreshComplete();

    }

}
