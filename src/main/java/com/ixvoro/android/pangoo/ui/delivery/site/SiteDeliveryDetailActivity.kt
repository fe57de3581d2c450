/*
 * Shows one site's on-time sign rates over a period as a line chart above a list. afterViews
 * configures the chart, axes and list, then calls handleIntent, which reads the site and date
 * range from the intent and passes a request to the presenter through loadData. A list arriving in
 * onGetDetail is kept in mSignDataList and handed to generateDataSet. That method sorts the list
 * newest first for the list view and feeds it oldest first to the chart. The image button and the
 * back key toggle orientation, and onConfigurationChanged resets scrolling and the number of
 * visible points.
 */
package com.ixvoro.android.pangoo.ui.delivery.site

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import com.google.android.material.appbar.AppBarLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoro.android.base.net.model.request.GetOnTimeSignReqModel
import com.ixvoro.android.base.net.model.response.GetOnTimeSignResModel
import com.ixvoro.android.pangoo.R
import com.ixvoro.android.pangoo.databinding.ActivitySiteDeliveryDetailBinding
import com.ixvoro.android.pangoo.databinding.SignRateDetailItemBinding
import com.ixvoro.android.pangoo.ui.base.BaseActivity
import com.ixvoro.android.pangoo.widget.recyler.BindingAdapter
import com.ixvoro.android.route.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import org.joda.time.DateTime

@Route(path = "/ui/delivery/site/SiteDeliveryDetailActivity")
class SiteDeliveryDetailActivity : BaseActivity<ActivitySiteDeliveryDetailBinding, SignDeliveryDetailPresenter>(),
        SignDeliveryDetailContract.View {

    override fun getLayoutId(): Int = R.layout.activity_site_delivery_detail

    override fun initPresenter(): SignDeliveryDetailPresenter {
        return SignDeliveryDetailPresenter(this)
    }

    override fun getActivityTitle(): String {
        return ""
    }

    override fun getViewContext(): Context = this

    private var mSite: GetOnTimeSignResModel? = null
    private var startTime: String? = null
    private var endTime: String? = null
    private var mSignDataList: ArrayList<GetOnTimeSignResModel> = ArrayList()
    private var mAdapter: BindingAdapter<SignRateDetailItemBinding, GetOnTimeSignResModel> =
            SignRateAdapter(R.layout.sign_rate_detail_item).setEmptyView(R.layout.empty_image_view, EmptyViewBinder)

    /**
     * Sorts the list in place, so mSignDataList is reordered too; the adapter and the x-axis
     * formatter both depend on this newest-first order.
     */
    private fun generateDataSet(signDataList: ArrayList<GetOnTimeSignResModel>) {
        if (signDataList.size > 1) {
            signDataList.sortWith(TimeDescComparator())
        }

        val yAxis = binding.lineChart.axisLeft
        // min starts at 1f, the top of the axis. An empty list keeps min at 1 and gives a floor of
        // 0.5, and rates 0.8 and 0.6 also give a floor of 0.5. Any single rate below 0.5 drops the
        // floor to 0.
        var min = 1f
        var max = 0f
        for (data in signDataList) {
            if (data.signRate < min) {
                min = data.signRate.toFloat()
            }
            if (data.signRate > max) {
                max = data.signRate.toFloat()
            }
        }

        yAxis?.axisMinimum = if (min < 0.5f) {
            0f
        } else {
            0.5f
        }

        // The adapter gets the same list in newest-first order; the x-axis formatter reads dates
        // back through mAdapter.getItem and relies on this order.
        mAdapter.setData(false, signDataList)
        val entries = ArrayList<Entry>()
        // Reverses the list so x grows with time: for times t1<t2<t3 the sorted list is
        // [t3,t2,t1], so entry 0 takes element 2 (t1) and entry 2 takes element 0 (t3).
        for (index in 0 until signDataList.size) {
            val d = signDataList[signDataList.size - 1 - index]
            entries.add(Entry(index.toFloat(), d.signRate.toFloat()))
        }
        binding.lineChart.xAxis.labelCount = entries.size
        val set1: LineDataSet
        // On a reload the existing first data set keeps its styling and only swaps its entries; on
        // the first load a styled set is built. In both cases the set is then wrapped in a new
        // LineData.
        if (binding.lineChart.data != null && binding.lineChart.data.dataSetCount > 0) {
            set1 = binding.lineChart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = entries
            set1.notifyDataSetChanged()
            binding.lineChart.data.notifyDataChanged()
            binding.lineChart.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(entries, "准点签收率")
            set1.mode = LineDataSet.Mode.LINEAR
            set1.setDrawValues(true)
            set1.valueFormatter = PercentValueFormatter
            set1.color = Color.GRAY
            set1.setCircleColor(Color.BLACK)
            set1.lineWidth = 1f
            set1.circleRadius = 2f
            set1.setDrawCircleHole(false)
            set1.valueTextSize = 9f
            set1.valueTextColor = Color.BLACK
            set1.disableDashedHighlightLine()
            set1.setDrawFilled(true)
            // Fills down to the left axis's current minimum, 0 or 0.5, so the shading starts at
            // the visible floor.
            set1.fillFormatter = object : IFillFormatter {
                override fun getFillLinePosition(dataSet: ILineDataSet, dataProvider: LineDataProvider): Float {
                    return binding.lineChart.axisLeft.axisMinimum
                }
            }
        }

        var dataSets: ArrayList<ILineDataSet> = ArrayList()
        // add the data sets
        dataSets.add(set1)
        // create a data object with the data sets
        val data = LineData(dataSets)
        // set data
        binding.lineChart.data = data
        //显示的点设置
        val i = if (ScreenUtils.isPortrait()) {
            7f
        } else {
            15f
        }
        // Fixes the visible window to 7 points when ScreenUtils.isPortrait() holds, otherwise 15; more points scroll
        // with drag, since scaling is off.
        binding.lineChart.setVisibleXRange(i, i)
        binding.lineChart.animateXY(1000, 1000)
    }

    private fun handleIntent() {
        // Reads the extras site, startTime and endTime; a missing site leaves the title and
        // siteCode null.
        mSite = intent.getSerializableExtra("site") as GetOnTimeSignResModel?
        startTime = intent.getStringExtra("startTime")
        endTime = intent.getStringExtra("endTime")
        setToolbarTitle(mSite?.siteName)
        loadData()
    }

    private fun loadData() {
        val model = GetOnTimeSignReqModel()
        model.startTime = startTime
        model.endTime = endTime
        model.siteCode = mSite?.siteCode
        // Nothing is returned here; the chart and list change only when onGetDetail receives a
        // list.
        presenter.querySignDataBySite(model)
    }

    override fun onGetError() {
    }

    override fun mockData() {

    }

    /**
     * When ScreenUtils.isPortrait() is false, back acts like the image button and switches the orientation back
     * instead of leaving.
     */
    override fun onBackPressed() {
        if (ScreenUtils.isPortrait()) {
            super.onBackPressed()
        } else {
            binding.ivShift.performClick()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Under ScreenUtils.isLandscape() the chart scrolls fully away; otherwise it collapses only down to its
        // minimum height.
        val layoutParams = binding.llChartRect.layoutParams as AppBarLayout.LayoutParams
        if (ScreenUtils.isLandscape()) {
            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        } else {
            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
        // Delayed 100 ms, so the visible range and animation are reapplied after the rotation has
        // been handled, using the orientation reported at that time.
        binding.root.postDelayed({
            //显示的点设置
            val i = if (ScreenUtils.isPortrait()) {
                7f
            } else {
                15f
            }
            binding.lineChart.setVisibleXRange(i, i)
            binding.lineChart.invalidate()
            binding.lineChart.animateXY(1000, 1000)
        }, 100)
    }

    override fun onGetDetail(list: MutableList<GetOnTimeSignResModel>?) {
        list?.let {
            // A null list is ignored and the old data stays; a non-null list must be an ArrayList,
            // or the cast throws ClassCastException.
            mSignDataList = list as ArrayList<GetOnTimeSignResModel>
            generateDataSet(mSignDataList)
        }
    }

    override fun afterViews(dataBinding: ActivitySiteDeliveryDetailBinding?) {
        binding.ivShift.setOnClickListener {
            // Toggles orientation: when ScreenUtils.isPortrait() holds it goes landscape, otherwise portrait.
            if (ScreenUtils.isPortrait()) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        // 画表格
        binding.lineChart.setBackgroundColor(resources.getColor(R.color.viewBackground))
        // no description text
        binding.lineChart.description.apply {
            isEnabled = true
        }
        binding.lineChart.setNoDataText("")

        binding.lineChart.description.text = ""
        binding.lineChart.setTouchEnabled(true)

        // Taps and drags do not highlight points, so dragging only scrolls the chart.
        binding.lineChart.isHighlightPerDragEnabled = false
        binding.lineChart.isHighlightPerTapEnabled = false
        binding.lineChart.setOnChartValueSelectedListener(ChartValueLogger())

        binding.lineChart.setDrawGridBackground(false)
        binding.lineChart.isDragEnabled = true
        // Scaling is off on both axes, so the visible width comes only from setVisibleXRange.
        binding.lineChart.isScaleXEnabled = false
        binding.lineChart.isScaleYEnabled = false
        binding.lineChart.setPinchZoom(true)
        binding.lineChart.isDoubleTapToZoomEnabled = false

        //X轴
        val xAxis = binding.lineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.disableGridDashedLine()
        xAxis.axisLineWidth = 1f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(true)
        xAxis.granularity = 1f
        // Maps an x index back to its date: index i reads adapter item size-1-i, undoing the
        // reversal in generateDataSet. Indexes outside the list get an empty label.
        xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                val index = value.toInt()
                if (index >= 0 && index < mSignDataList.size) {

                    return DateTime(mAdapter.getItem(mSignDataList.size - 1 - index)?.time).toString("MM-dd")
                }
                return ""
            }
        }

        //Y轴
        val leftAxis = binding.lineChart.axisLeft
        val rightAxis = binding.lineChart.axisRight
        rightAxis.isEnabled = false
        leftAxis.disableAxisLineDashedLine()
        leftAxis.setDrawGridLines(false)
        leftAxis.axisLineWidth = 1f
        // The axis starts at the full 0..1 fraction range; generateDataSet may raise the minimum
        // to 0.5.
        leftAxis.axisMinimum = 0f
        leftAxis.axisMaximum = 1f
        leftAxis.valueFormatter = PercentAxisFormatter


        //设置图例
        val l = binding.lineChart.legend
        // modify the legend ...
        l.textColor = Color.BLACK
        l.form = Legend.LegendForm.LINE
        l.formLineWidth = 1f

        // Runs last because the requested data is drawn into the chart and list configured above.
        handleIntent()
    }

}
