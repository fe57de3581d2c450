/*
 * Shows outgoing-item cost figures for either one site or one province/city over a date range that
 * defaults to yesterday. afterViews wires the pull-to-refresh frame, the site/province selector,
 * two date pickers and the province/city options picker. Every selection path stores exactly one
 * target (siteInfoModel or proCityNode), clears the other and calls autoRefresh. The refresh
 * handler runs loadData, which builds the request for the presenter, and onGetOutCost fills the
 * fee fields and ends the refresh. The chosen dimension is persisted in CommonPreferences, toggled by
 * toggleMode and restored on startup through setMode.
 */
package com.ixvoro.android.pangoo.ui.cost

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent

import com.ixvoro.android.base.net.model.request.OutCostReqModel
import com.ixvoro.android.base.net.model.response.CityNode
import com.ixvoro.android.base.net.model.response.Node
import com.ixvoro.android.base.net.model.response.OutCostResModel
import com.ixvoro.android.base.net.model.response.ProNode
import com.ixvoro.android.base.net.model.response.SiteInfoModel
import com.ixvoro.android.base.util.AppUtil
import com.ixvoro.android.base.util.DateUtils
import com.ixvoro.android.base.util.CommonPreferences
import com.ixvoro.android.pangoo.R
import com.ixvoro.android.pangoo.databinding.OutCostBinding
import com.ixvoro.android.pangoo.ui.base.BaseActivity
import com.ixvoro.android.pangoo.widget.view.WatermarkBuilder
import com.ixvoro.android.route.BestRoute
import com.ixvoro.android.route.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils

import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout

import java.util.ArrayList
import java.util.Calendar

import org.joda.time.DateTime

/**
 * 描述： 出件成本
 */
@Route(path = "/ui/cost/OutCostActivity")
class OutCostActivity : BaseActivity<OutCostBinding, OutCostPresenter>(), OutCostContract.View {
    /**
     * Both bounds start from yesterday's date passed through DateUtils and are held as epoch
     * milliseconds; loadData sends them as decimal strings.
     */
    var startTime = DateUtils.startOfDay(DateTime.now().minusDays(1).toDate()).time
    var endTime = DateUtils.endOfDay(DateTime.now().minusDays(1).toDate()).time

    /**
     * These values are stored in CommonPreferences.outCostMode by toggleMode and read back in afterViews,
     * so changing them breaks restoring a saved mode.
     */
    private val provinceMode = "2"
    private val siteMode = "1"
    private var mode = siteMode


    /**
     * siteInfoModel and proCityNode are kept mutually exclusive: choosing a site nulls proCityNode
     * and choosing a province or city nulls siteInfoModel, so the request carries one target.
     */
    var siteInfoModel: SiteInfoModel? = null

    var proCityNode: Node? = null
    /**
     * provinces and cities are parallel: cities[i] holds province i's children with a blank
     * CityNode inserted at index 0.
     */
    var provinces: List<ProNode>? = null
    var cities: ArrayList<ArrayList<CityNode>>? = null

    private lateinit var proCityOpts: OptionsPickerView<Node>
    private lateinit var startTimePicker: TimePickerView
    private lateinit var endTimePicker: TimePickerView

    override fun initPresenter(): OutCostPresenter = OutCostPresenter(this)

    override fun getActivityTitle(): String = "出件成本"

    override fun getViewContext(): Context = this

    override fun getLayoutId() = R.layout.activity_out_cost

    override fun afterViews(dataBinding: OutCostBinding) {
        WatermarkBuilder.getInstance().showText(this, CommonPreferences.getInstance().detailInfo.domainAccount + " " + AppUtil.getVersionName(this))

        // Every selection calls autoRefresh, so all cost requests pass through this handler into
        // loadData.
        binding.ptrFrame.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                loadData()
            }
        })

        // 显示模式
        binding.tvDimension.setOnClickListener { toggleMode() }

        // 站点或省市  选择
        binding.tvSelect.setOnClickListener {
            if (mode == siteMode) {
                // Request code 274 must match the check in onActivityResult, or the chosen site is
                // ignored.
                BestRoute.build("/ui/site/SelectSiteActivity").open(this, 274)
            } else if (mode == provinceMode) {
                // The province list is fetched once; after onGetOutProvinces caches it, later taps
                // reuse it without a network call.
                if (provinces != null && cities != null) {
                    // 缓存值后显示
                    proCityOpts.show()
                } else {
                    presenter?.getOutProvinces()
                }
            }
        }
        // 开始时间
        binding.llStartTime.setOnClickListener {
            startTimePicker.show()
        }

        // 结束时间
        binding.llEndTime.setOnClickListener {
            endTimePicker.show()
        }
        binding.tvStartTime.text = DateTime(startTime).toString("YYYY-MM-dd")
        binding.tvEndTime.text = DateTime(endTime).toString("YYYY-MM-dd")

        // Index 0 of each city list is the blank placeholder, so picking it selects the whole
        // province. For example, (2, 0) gives provinces[2], while (2, 3) gives cities[2][3].
        proCityOpts = OptionsPickerBuilder(this) { provinceIndex, cityIndex, _, _ ->
            proCityNode = if (cityIndex == 0) provinces?.get(provinceIndex) else cities?.get(provinceIndex)?.get(cityIndex)
            siteInfoModel = null
            binding.tvSelect.text = proCityNode.toString()

            binding.ptrFrame.autoRefresh()
            proCityOpts.dismiss()
        }
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("省市选择")
            .setSubCalSize(16)
            .setTitleSize(18)
            .setTitleColor(resources.getColor(R.color.c_333333))
            .setSubmitColor(resources.getColor(R.color.colorPrimary))
            .setCancelColor(resources.getColor(R.color.colorPrimary))
            .setContentTextSize(18)
            .isCenterLabel(false)
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0, 0)
            .setOutSideCancelable(false)
            .isDialog(false)
            .isRestoreItem(true)
            .build()


        // A new start is checked against the current endTime; if rejected, startTime and its label
        // keep their old values.
        startTimePicker = TimePickerBuilder(this) { date, _ ->
            if (checkTime(DateUtils.startOfDay(date).time, endTime)) {
                startTime = DateUtils.startOfDay(date).time
                binding.tvStartTime.text = DateTime(startTime).toString("YYYY-MM-dd")
            } else {
                ToastUtils.showShort("开始时间不能大于结束时间")
            }
        }
            .setRangDate(null, Calendar.getInstance())
            .build()

        // Same check from the other side: the new end must not precede the stored startTime.
        endTimePicker = TimePickerBuilder(this) { date, _ ->
            if (checkTime(startTime, DateUtils.endOfDay(date).time)) {
                endTime = DateUtils.endOfDay(date).time
                binding.tvEndTime.text = DateTime(endTime).toString("YYYY-MM-dd")
            } else {
                ToastUtils.showShort("开始时间不能大于结束时间")
            }
        }
            .setRangDate(null, Calendar.getInstance())
            .build()

        // The refresh starts here only when a province or city is already chosen; otherwise
        // loadData would just show the "please select" toast.
        if (proCityNode != null) {
            binding.ptrFrame.autoRefresh()
        }
        // This restores the labels and mode only; the fee fields and any selection are not
        // touched.
        if (CommonPreferences.getInstance().outCostMode != null) {
            setMode(CommonPreferences.getInstance().outCostMode)
        }
    }

    private fun setMode(mode: String?) {
        // The label branch below tests the argument, not the field, so a null argument keeps the
        // current mode but shows the site-mode labels.
        if (mode != null) {
            this.mode = mode
        }
        mode.run {
            if (this == provinceMode) {
                binding.tvSelect.text = "选择省市"
                binding.tvDimension.text = "站点维度"
            } else {
                binding.tvSelect.text = "选择站点"
                binding.tvDimension.text = "省市维度"
            }
        }
    }

    private fun loadData() {
        // refreshComplete is needed on this early return, because the pull that started the
        // refresh would otherwise never finish.
        if (proCityNode == null && siteInfoModel == null) {
            ToastUtils.showShort("请选择站点或省市")
            binding.ptrFrame.refreshComplete()
            return
        }
        // Only one of site code, province key and city key is non-null, because of the exclusive
        // selection rule above.
        val model = OutCostReqModel(
            siteInfoModel?.siteCode,
            startTime.toString(),
            endTime.toString(),
            if (proCityNode is ProNode) (proCityNode as ProNode).key else null,
            if (proCityNode is CityNode) (proCityNode as CityNode).key else null
        )

        presenter?.getOutCost(model)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or different result leaves both the selection and the figures unchanged.
        if (requestCode == 274 && resultCode == Activity.RESULT_OK) {
            proCityNode = null
            // A missing extra makes siteInfoModel null, so the refresh that follows stops at
            // loadData's guard.
            siteInfoModel = data?.getSerializableExtra("site") as SiteInfoModel?
            binding.tvSelect.text = siteInfoModel?.siteName

            binding.ptrFrame.autoRefresh()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onGetOutCost(model: OutCostResModel?) {
        // The refresh ends even for a null model; in that case the previously shown figures stay.
        binding.ptrFrame.refreshComplete()
        model?.run {
            binding.deliverFeePerOrder.text = deliverFeePerOrder.toString()
            binding.deliverFeePerOrderOver3.text = deliverFeePerOrderOver3.toString()
            binding.deliverFeePerOrderUnder0d5.text = deliverFeePerOrderUnder0d5.toString()
            binding.deliverFeePerOrderUnder3.text = deliverFeePerOrderUnder3.toString()

            binding.transitFeePerOrder.text = transitFeePerOrder.toString()
            binding.transitFeePerKgOver3.text = transitFeePerKgOver3.toString()
            binding.transitFeePerKgUnder3.text = transitFeePerKgUnder3.toString()
            binding.transitFeePerOrderOver3.text = transitFeePerOrderOver3.toString()
            binding.transitFeePerOrderUnder3.text = transitFeePerOrderUnder3.toString()
        }

    }

    override fun onGetOutProvinces(provinceInfoModels: List<ProNode>?) {
        // On null or empty data the lists stay null, so the next tap on the selector fetches
        // again.
        if (provinceInfoModels.isNullOrEmpty()) {
            ToastUtils.showShort("省市数据信息为空")
        } else {
            // cities is rebuilt on each call. The placeholder is added into each province's own
            // children list when it exists. A province with null children gets a list holding only
            // the placeholder, so only the whole province can be chosen.
            cities = ArrayList()
            this.provinces = provinceInfoModels
            provinceInfoModels?.forEach { p ->
                (p.children ?: ArrayList())
                    .apply {
                        add(0, CityNode().apply { value = "" })
                        cities?.add(this)
                    }

            }
            proCityOpts.setPicker(provinceInfoModels, cities as List<List<Node>>?)
            proCityOpts.show()
        }
    }

    private fun checkTime(startTime: Long, endTime: Long): Boolean {
        // Equal values pass. Because start uses startOfDay and end uses endOfDay, choosing the same
        // day for both is accepted.
        return startTime <= endTime
    }

    /**
     * 切换模式
     */
    private fun toggleMode() {
        // Only the mode and labels change here; a selection made in the other mode stays set and
        // is still used by the next loadData.
        mode = if (mode == siteMode) {
            binding.tvSelect.text = "选择省市"
            binding.tvDimension.text = "站点维度"
            provinceMode
        } else {
            binding.tvSelect.text = "选择站点"
            binding.tvDimension.text = "省市维度"
            siteMode
        }
        // The fee fields are zeroed so figures from the previous dimension are not left on screen,
        // and the new mode is saved for the next launch.
        reset()
        CommonPreferences.getInstance().saveOutCostMode(mode)
    }

    private fun reset() {
        // This writes the same nine fields that onGetOutCost fills, so a field added there must
        // also be added here.
        binding.deliverFeePerOrder.text = "0"
        binding.deliverFeePerOrderOver3.text = "0"
        binding.deliverFeePerOrderUnder0d5.text = "0"
        binding.deliverFeePerOrderUnder3.text = "0"

        binding.transitFeePerOrder.text = "0"
        binding.transitFeePerKgOver3.text = "0"
        binding.transitFeePerKgUnder3.text = "0"
        binding.transitFeePerOrderOver3.text = "0"
        binding.transitFeePerOrderUnder3.text = "0"
    }

}
