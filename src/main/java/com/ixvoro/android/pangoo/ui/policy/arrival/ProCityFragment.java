/*
 * Shows weight-section statistics (section name, bill count, average weight) for a sending
 * province or city over a date range, optionally narrowed by a province picked from a list.
 * Choosing a node, a date or a province calls autoRefresh on the pull-to-refresh frame, and its
 * handler runs requestSegment. The presenter's response comes back through showSegment, which ends
 * the refresh and fills the list. The click handlers, the pickers and the request builder share
 * the selection and date fields. The province picker is built on the first province load and
 * reused afterwards.
 */
package com.ixvoro.android.pangoo.ui.policy.arrival;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ixvoro.android.base.net.model.request.KgSegmentReqModel;
import com.ixvoro.android.base.net.model.response.CustomerInfoModel;
import com.ixvoro.android.base.net.model.response.KgSegmentResModel;
import com.ixvoro.android.base.net.model.response.Node;
import com.ixvoro.android.base.net.model.response.ProvinceInfoModel;
import com.ixvoro.android.base.util.DateUtils;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.FragmentPolicyArrivalBinding;
import com.ixvoro.android.pangoo.databinding.ItemKgSegmentBinding;
import com.ixvoro.android.pangoo.ui.base.BaseFragment;
import com.ixvoro.android.pangoo.ui.policy.NodeListener;
import com.ixvoro.android.pangoo.ui.policy.segment.SegmentPresenter;
import com.ixvoro.android.pangoo.widget.recyler.BindingAdapter;
import com.ixvoro.android.pangoo.widget.recyler.ListDividerDecoration;
import com.blankj.utilcode.util.ToastUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class ProCityFragment extends BaseFragment<FragmentPolicyArrivalBinding, ArrivalPresenter> implements NodeListener, ArrivalContract.View {
    /**
     * Province or city chosen via onNodeSelected; no request is built while it is null.
     */
    private Node selectedNode;

    /**
     * Built on the first showProvinces call. While it is null, tapping the province field loads
     * the list from the server.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView<ProvinceInfoModel> provincePicker;

    /**
     * Optional filter; when it is null the request leaves provinceId unset.
     */
    private ProvinceInfoModel selectedProvince;
    private com.bigkoo.pickerview.view.TimePickerView startPicker;
    private com.bigkoo.pickerview.view.TimePickerView endPicker;
    /**
     * Defaults to yesterday: startTime is the start of that day and endTime its end, so the first
     * request covers one full day.
     */
    private Date startTime = DateUtils.startOfDay(DateTime.now().minusDays(1).toDate());
    private Date endTime = DateUtils.endOfDay(DateTime.now().minusDays(1).toDate());
    /**
     * Rows show the section name, bill count and average weight. The header and empty layouts need
     * no binding.
     */
    private BindingAdapter<ItemKgSegmentBinding, KgSegmentResModel.WeightSection> adapter = new BindingAdapter<ItemKgSegmentBinding, KgSegmentResModel.WeightSection>(R.layout.item_kg_segment) {
        @SuppressLint("SetTextI18n")
        @Override
        public void bindItem(ItemKgSegmentBinding binding, int position) {
            KgSegmentResModel.WeightSection item = getItem(position);
            if (item == null) {
                return;
            }
            // Only the first row hides its tvLine separator.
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
        return R.layout.fragment_policy_arrival;
    }

    /**
     * Builds the segment request from the current selections and dates. Every early exit calls
     * refreshComplete so the pull-to-refresh indicator stops.
     */
    private void requestSegment() {
        KgSegmentReqModel reqModel = new KgSegmentReqModel();
        if (selectedNode == null) {
            binding.ptrFrame.refreshComplete();
            ToastUtils.showShort("未选择发件省市");
            return;
        }
        // A province node fills sendProvinceId and any other node fills sendCityId; only one of
        // the two is set.
        if (selectedNode.isPro()) {
            reqModel.sendProvinceId = selectedNode.getKey();
        } else {
            reqModel.sendCityId = selectedNode.getKey();
        }
        if (selectedProvince != null) {
            reqModel.provinceId = selectedProvince.provinceId;
        }
        reqModel.startTime = startTime;
        reqModel.endTime = endTime;
        if (presenter != null) {
            presenter.loadSegment(reqModel);
        } else {
            binding.ptrFrame.refreshComplete();
        }
    }


    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first tap fetches provinces, and showProvinces then builds and opens the picker.
        // Later taps reopen that picker without a new request.
        binding.tvProvinceFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (provincePicker == null) {
                    presenter.loadProvinces();
                } else {
                    if (!provincePicker.isShowing()) {
                        provincePicker.show();
                    }
                }
            }
        });


        binding.tvStartTime.setText(new DateTime(startTime).toString("YYYY-MM-dd"));
        binding.tvEndTime.setText(new DateTime(endTime).toString("YYYY-MM-dd"));
        // A picked start is snapped to start of day and refused with a toast if it is after
        // endTime. For example, with endTime at the end of yesterday, picking today is refused.
        // Only a real change stores the date and refreshes, but the label is rewritten either way.
        startPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getViewContext(), (date, v) -> {
            if (DateUtils.startOfDay(date).getTime() > endTime.getTime()) {
                ToastUtils.showShort("开始时间不能大于结束时间");
                return;
            }
            if (startTime.getTime() != DateUtils.startOfDay(date).getTime()) {
                startTime = DateUtils.startOfDay(date);
                binding.ptrFrame.autoRefresh();
            }
            binding.tvStartTime.setText(new DateTime(date.getTime()).toString("YYYY-MM-dd"));

        }).setRangDate(null, Calendar.getInstance()).build();
        // A picked end is snapped to end of day and refused if it is before startTime. The end of
        // the allowed range for both pickers is the current time from Calendar.getInstance().
        endPicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getViewContext(), (date, v) -> {
            if (startTime.getTime() > DateUtils.endOfDay(date).getTime()) {
                ToastUtils.showShort("开始时间不能大于结束时间");
                return;
            }
            if (endTime.getTime() != DateUtils.endOfDay(date).getTime()) {
                endTime = DateUtils.endOfDay(date);
                binding.ptrFrame.autoRefresh();
            }
            binding.tvEndTime.setText(new DateTime(date.getTime()).toString("YYYY-MM-dd"));
        }).setRangDate(null, Calendar.getInstance()).build();

        binding.tvStartTime.setOnClickListener(v -> {
            startPicker.show();
        });
        binding.tvEndTime.setOnClickListener(v -> {
            endPicker.show();
        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(1));
        // Every refresh, whether from a pull or from autoRefresh, comes through here.
        binding.ptrFrame.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (selectedNode != null) {
                    requestSegment();
                } else {
                    ToastUtils.showShort("请选择发件省市");
                    frame.refreshComplete();
                }
            }
        });
    }

    @Override
    protected ArrivalPresenter createPresenter() {
        // The segment presenter gets this fragment as its view, so its callbacks land in
        // showSegment and showProvinces here.
        return new ArrivalPresenter(new SegmentPresenter(this), this);
    }

    @Override
    public void onNodeSelected(Node node) {
        // Reselecting a node with the same key is ignored, which avoids a duplicate refresh.
        // TextUtils.equals also treats two null keys as equal.
        if (selectedNode != null && TextUtils.equals(node.getKey(), selectedNode.getKey())) {
            return;
        }
        selectedNode = node;
        binding.ptrFrame.autoRefresh();
    }


    @Override
    public void showSegment(KgSegmentResModel data) {
        // Ends the refresh first, on both branches. Null data hides the list and shows the
        // background image instead.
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
        // Called by the segment presenter when the segment request fails.
        binding.ptrFrame.refreshComplete();
    }

    @Override
    public void showProvinces(List<ProvinceInfoModel> data) {
        if (provincePicker == null) {
            // The listener reads the data list passed in on this first call, and options1 is the
            // picked index in it. A refresh follows only if a node is already selected.
            provincePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getViewContext(), (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                selectedProvince = data.get(options1);

                binding.tvProvinceFlow.setText(selectedProvince.provinceName);
                binding.tvProvinceFlow.setSelected(true);
                if (selectedNode != null) {
                    binding.ptrFrame.autoRefresh();
                }
            }).build();
        }
        // The items are set on every call, even when the picker already exists.
        if (data != null) {
            provincePicker.setPicker(data);
        }
        if (!provincePicker.isShowing()) {
            provincePicker.show();
        }
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void showCustomers(List<CustomerInfoModel> customers) {

    }
}
