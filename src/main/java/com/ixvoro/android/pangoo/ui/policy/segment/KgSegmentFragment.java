/*
 * Shows weight-section statistics for a selected site over a date range, optionally narrowed to
 * one of its top customers and to a province. onSiteSelected, the date pickers and the two option
 * pickers update fields and call autoRefresh. Its handler then runs requestSegment through
 * SegmentPresenter, and the results return via showSegment. The customer list is fetched for the
 * current site and dates, so changing either clears the chosen customer. The customer and province
 * pickers are built once and read the latest lists from the customers and provinces fields.
 */
package com.ixvoro.android.pangoo.ui.policy.segment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ixvoro.android.base.net.model.request.KgSegmentReqModel;
import com.ixvoro.android.base.net.model.request.TopCustomerReqModel;
import com.ixvoro.android.base.net.model.response.CustomerInfoModel;
import com.ixvoro.android.base.net.model.response.KgSegmentResModel;
import com.ixvoro.android.base.net.model.response.Node;
import com.ixvoro.android.base.net.model.response.ProvinceInfoModel;
import com.ixvoro.android.base.net.model.response.SiteInfoModel;
import com.ixvoro.android.base.util.DateUtils;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.FragmentKgSegmentBinding;
import com.ixvoro.android.pangoo.databinding.ItemKgSegmentBinding;
import com.ixvoro.android.pangoo.ui.base.BaseFragment;
import com.ixvoro.android.pangoo.ui.policy.NodeListener;
import com.ixvoro.android.pangoo.ui.policy.SiteListener;
import com.ixvoro.android.pangoo.widget.recyler.BindingAdapter;
import com.ixvoro.android.pangoo.widget.recyler.ListDividerDecoration;
import com.blankj.utilcode.util.ToastUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class KgSegmentFragment extends BaseFragment<FragmentKgSegmentBinding, SegmentPresenter> implements SiteListener, SegmentContract.View, NodeListener {

    /**
     * Required for every segment request and for loading customers; it is set only through
     * onSiteSelected.
     */
    private SiteInfoModel selectedSite;

    /**
     * Optional filter. It is reset to null whenever the site or a date bound changes, because it
     * was picked from a list fetched for those values.
     */
    private CustomerInfoModel selectedCustomer;
    private ProvinceInfoModel selectedProvince;

    private com.bigkoo.pickerview.view.TimePickerView startPicker;
    private com.bigkoo.pickerview.view.TimePickerView endPicker;
    /**
     * Built on the first showCustomers or showProvinces call and reused; each later call only
     * replaces their items.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView<CustomerInfoModel> customerPicker;
    private com.bigkoo.pickerview.view.OptionsPickerView<ProvinceInfoModel> provincePicker;
    /**
     * Hold the latest lists so the listeners of the once-built pickers index into current data
     * rather than the list from the first call.
     */
    private List<CustomerInfoModel> customers;
    private List<ProvinceInfoModel> provinces;

    /**
     * The default range is yesterday, from its start of day to its end of day.
     */
    private Date startTime = DateUtils.startOfDay(DateTime.now().minusDays(1).toDate());
    private Date endTime = DateUtils.endOfDay(DateTime.now().minusDays(1).toDate());
    /**
     * Same row binding as the arrival screen: only the first row hides tvLine, and counts and
     * averages are turned into text by string concatenation.
     */
    private BindingAdapter<ItemKgSegmentBinding, KgSegmentResModel.WeightSection> adapter = new BindingAdapter<ItemKgSegmentBinding, KgSegmentResModel.WeightSection>(R.layout.item_kg_segment) {
        @SuppressLint("SetTextI18n")
        @Override
        public void bindItem(ItemKgSegmentBinding binding, int position) {
            KgSegmentResModel.WeightSection item = getItem(position);
            if (item == null) {
                return;
            }
            if (position == 0) {
                binding.tvLine.setVisibility(View.GONE);
            } else {
                binding.tvLine.setVisibility(View.VISIBLE);
            }
            binding.tvKgSegment.setText(item.weightSectionName);
            binding.tvQuantity.setText(item.billCount + "");
            binding.tvKgAverage.setText(item.weightAvg + "");
        }
    }.setShowHeader(true)
            .setHeaderView(R.layout.header_kg_segment, binding -> {

            })
            .setEmptyView(R.layout.empty_view, binding -> {

            });

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kg_segment;
    }

    /**
     * Needs a site; customer and province narrow the request only when chosen. Each early exit
     * ends the refresh so the indicator stops.
     */
    private void requestSegment() {
        KgSegmentReqModel reqModel = new KgSegmentReqModel();
        if (selectedSite == null) {
            ToastUtils.showShort("请选择站点");
            binding.ptrFrame.refreshComplete();
            return;
        }

        reqModel.startTime = startTime;
        reqModel.endTime = endTime;
        reqModel.siteCode = selectedSite.siteCode;
        if (selectedCustomer != null) {
            reqModel.customerId = selectedCustomer.customerId;
        }
        if (selectedProvince != null) {
            reqModel.provinceId = selectedProvince.provinceId;
        }
        if (presenter != null) {
            presenter.loadSegment(reqModel);
        } else {
            binding.ptrFrame.refreshComplete();
        }
    }


    @Override
    public Context getViewContext() {
        // Used by the presenter for its loading dialog, and here to build the pickers.
        return getContext();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addItemDecoration(new ListDividerDecoration(1));
        // Both pull gestures and autoRefresh calls land here. Without a site the refresh is ended
        // at once, with a toast.
        binding.ptrFrame.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (selectedSite != null) {
                    requestSegment();
                } else {
                    ToastUtils.showShort("请选择站点");
                    frame.refreshComplete();
                }
            }
        });
        // Top customers are requested for the current site and date range. The presenter answers
        // through showCustomers, which opens the picker.
        binding.tvCustomers.setOnClickListener(v -> {
            if (selectedSite == null) {
                ToastUtils.showShort("请选择站点");
                return;
            }
            TopCustomerReqModel reqModel = new TopCustomerReqModel();
            reqModel.siteCode = selectedSite.siteCode;
            reqModel.startTime = startTime;
            reqModel.endTime = endTime;
            presenter.loadTopCustomers(reqModel);
        });
        // Unlike the arrival screen, every tap reloads the province list before the picker is
        // shown.
        binding.tvProvinceFlow.setOnClickListener(v -> {
            presenter.loadProvinces();
        });
        binding.tvStartTime.setText(new DateTime(startTime).toString("YYYY-MM-dd"));
        binding.tvEndTime.setText(new DateTime(endTime).toString("YYYY-MM-dd"));
        // A picked start is snapped to start of day and refused if it is later than endTime. A
        // real change also clears the chosen customer and its label before refreshing, because
        // that customer came from a list for the old range.
        startPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getViewContext(), (date, v) -> {
            if (DateUtils.startOfDay(date).getTime() > endTime.getTime()) {
                ToastUtils.showShort("开始时间不能大于结束时间");
                return;
            }
            if (startTime.getTime() != DateUtils.startOfDay(date).getTime()) {
                startTime = DateUtils.startOfDay(date);
                selectedCustomer = null;
                binding.tvCustomers.setText(null);
                binding.ptrFrame.autoRefresh();
            }
            binding.tvStartTime.setText(new DateTime(date.getTime()).toString("YYYY-MM-dd"));

        }).setRangDate(null, Calendar.getInstance()).build();
        // Mirrors the start picker, using end of day. For example, picking the day before the
        // start day gives an end-of-day earlier than startTime, so it is refused. A real change
        // again clears the customer.
        endPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getViewContext(), (date, v) -> {
            if (startTime.getTime() > DateUtils.endOfDay(date).getTime()) {
                ToastUtils.showShort("开始时间不能大于结束时间");
                return;
            }
            if (endTime.getTime() != DateUtils.endOfDay(date).getTime()) {
                endTime = DateUtils.endOfDay(date);
                selectedCustomer = null;
                binding.tvCustomers.setText(null);
                binding.ptrFrame.autoRefresh();
            }
            binding.tvEndTime.setText(new DateTime(date.getTime()).toString("YYYY-MM-dd"));
        }).setRangDate(null, Calendar.getInstance()).build();

        // Both pickers were built above, so these taps only show them.
        binding.tvStartTime.setOnClickListener(v -> {
            startPicker.show();
        });
        binding.tvEndTime.setOnClickListener(v -> {
            endPicker.show();
        });
    }

    @Override
    protected SegmentPresenter createPresenter() {
        // This fragment is the presenter's view, so results come back to showSegment,
        // showCustomers and showProvinces here.
        return new SegmentPresenter(this);
    }

    @Override
    public void showCustomers(List<CustomerInfoModel> data) {
        // Drops a response that arrives after the hosting activity is destroyed.
        if (getActivity() != null && getActivity().isDestroyed()) {
            return;
        }
        this.customers = data;
        if (customerPicker == null) {
            // options1 is the index picked in customers. A site is always set here, because
            // loading customers requires one, but the refresh is still guarded.
            customerPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getViewContext(), (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                selectedCustomer = customers.get(options1);

                binding.tvCustomers.setText(selectedCustomer.toString());
                binding.tvCustomers.setSelected(true);
                if (selectedSite != null) {
                    binding.ptrFrame.autoRefresh();
                }
            }).build();
        }
        // A null list leaves the picker's previous items in place, but the picker is still shown.
        if (data != null) {
            customerPicker.setPicker(data);
        }
        if (!customerPicker.isShowing()) {
            customerPicker.show();
        }

    }

    @Override
    public void onSiteSelected(SiteInfoModel site) {
        // Reselecting the same siteCode does nothing. A new site clears the customer, whose list
        // belonged to the old site, and then refreshes.
        if (selectedSite != null && TextUtils.equals(site.siteCode, selectedSite.siteCode)) {
            return;
        }
        selectedSite = site;
        selectedCustomer = null;
        binding.tvCustomers.setText(null);
        binding.ptrFrame.autoRefresh();
    }

    @Override
    public void showSegment(KgSegmentResModel data) {
        // The refresh ends before either branch. Null data swaps the list for the background
        // image.
        binding.ptrFrame.refreshComplete();
        if (data != null) {
            adapter.setData(false, data.weightSections);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.ivBackGround.setVisibility(View.INVISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.ivBackGround.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void stopRefresh() {
        // Called by the presenter when the segment request fails.
        binding.ptrFrame.refreshComplete();
    }

    @Override
    public void showProvinces(List<ProvinceInfoModel> data) {
        // Same guard against a destroyed activity as in showCustomers.
        if (getActivity() != null && getActivity().isDestroyed()) {
            return;
        }
        this.provinces = data;
        if (provincePicker == null) {
            // options1 indexes provinces, which is replaced on every call. A refresh follows only
            // once a site is chosen.
            provincePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getViewContext(), (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                selectedProvince = provinces.get(options1);

                binding.tvProvinceFlow.setText(selectedProvince.provinceName);
                binding.tvProvinceFlow.setSelected(true);
                if (selectedSite != null) {
                    binding.ptrFrame.autoRefresh();
                }
            }).build();
        }
        if (data != null) {
            provincePicker.setPicker(data);
        }
        if (!provincePicker.isShowing()) {
            provincePicker.show();
        }
    }

    @Override
    public void onNodeSelected(Node node) {

    }

    @Override
    public String getTitle() {
        return "";
    }
}
