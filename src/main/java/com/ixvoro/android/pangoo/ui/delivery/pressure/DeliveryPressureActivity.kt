/*
 * Shows per-site delivery pressure figures in a pull-to-refresh list, optionally filtered to one
 * chosen site. Every load goes through the refresh frame: autoRefresh triggers the PtrHandler, the
 * handler calls loadData, and loadData asks the presenter. The presenter answers through
 * onGetPressure or onGetPressureError, and both end the refresh. mSite is the shared filter: the
 * site picker result sets it, the reset button clears it, and loadData reads it. The recycler
 * switches between a full-height, backgroundless state and a wrap-content state with a background,
 * depending on whether any rows arrived.
 */
package com.ixvoro.android.pangoo.ui.delivery.pressure

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixvoro.android.base.net.model.request.GetSitePressureReqModel
import com.ixvoro.android.base.net.model.response.GetSitePressureResModel
import com.ixvoro.android.base.net.model.response.SiteInfoModel
import com.ixvoro.android.base.util.CommonPreferences
import com.ixvoro.android.base.util.StatusBarUtil
import com.ixvoro.android.pangoo.R
import com.ixvoro.android.pangoo.databinding.ActivityDeliveryPressureBinding
import com.ixvoro.android.pangoo.databinding.HeaderDeliveryPressureBinding
import com.ixvoro.android.pangoo.databinding.ItemDeliveryPressureBinding
import com.ixvoro.android.pangoo.ui.base.BaseActivity
import com.ixvoro.android.pangoo.widget.recyler.BindingAdapter
import com.ixvoro.android.pangoo.widget.view.WatermarkBuilder
import com.ixvoro.android.route.BestRoute
import com.ixvoro.android.route.annotation.Route
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout

@Route(path = "/ui/delivery/pressure/DeliveryPressureActivity")
class DeliveryPressureActivity : BaseActivity<ActivityDeliveryPressureBinding, DeliveryPressurePresenter>(), DeliveryPressureContract.View {

    /**
     * Empty-view callback that binds nothing, so the empty layout is shown as it is.
     */
    private object EmptyBindingCallback : BindingAdapter.EmptyViewListener {
        override fun onBind(binding: ViewDataBinding?) {
        }
    }

    override fun getActivityTitle(): String {
        return "派件压力"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_delivery_pressure
    }

    override fun getViewContext(): Context {
        return this
    }

    override fun initPresenter(): DeliveryPressurePresenter {
        return DeliveryPressurePresenter(this)
    }

    /**
     * Currently chosen site. When it is null, the request goes out with a null siteCode.
     * onActivityResult and the reset button write it.
     */
    var mSite: SiteInfoModel? = null


    /**
     * Builds a request from mSite and hands it to the presenter, and the result arrives later
     * through onGetPressure or onGetPressureError. Only the refresh handler calls it, so a refresh
     * is in progress whenever it runs.
     */
    private fun loadData() {
        val reqModel = GetSitePressureReqModel()
        reqModel.siteCode = mSite?.siteCode
        presenter.getSitePressure(reqModel)
    }

    /**
     * Adapter with an empty view and a header that is always shown. onRetry starts a refresh
     * through the frame instead of calling loadData directly, so the refresh indicator stays in
     * step with the load.
     */
    private var mAdapter = object : BindingAdapter<ItemDeliveryPressureBinding, GetSitePressureResModel>(R.layout.item_delivery_pressure) {
        override fun onRetry() {
            binding.ptrFrame.autoRefresh()
        }

        override fun bindItem(binding: ItemDeliveryPressureBinding?, position: Int) {
            val item = getItem(position)
            binding?.apply {
                siteName.text = item?.siteName
                // On a null item or field, toString on the nullable value gives the text "null".
                signYesterday.text = item?.signYesterday.toString()
                lastSevenDayUnSign.text = item?.notSignLast7Days.toString()
                deliveryPressure.text = item?.deliveryPressure.toString()
                // Hides the divider line for the row at position 0 and shows it for every other
                // row.
                line.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            }
        }
    }
            .setEmptyView(R.layout.empty_image_view, EmptyBindingCallback)
            .setHeaderView(R.layout.header_delivery_pressure, object : BindingAdapter.HeaderViewListener {
                override fun onBind(binding: ViewDataBinding?) {
                    // The help icon opens a dialog built from the help layout, with a transparent
                    // window background. Tapping anywhere on that layout dismisses the dialog.
                    val headerBinding = binding as HeaderDeliveryPressureBinding?
                    headerBinding?.ivHelp?.setOnClickListener({
                        val layout = LayoutInflater.from(this@DeliveryPressureActivity).inflate(R.layout.dialog_pressure_help, null);

                        val builder = AlertDialog.Builder(this@DeliveryPressureActivity).setView(layout)
                        val alertDialog = builder.create()
                        layout.setOnClickListener({ alertDialog.dismiss() })
                        val window = alertDialog.window
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        alertDialog.show()

                    })
                }
            })
            .setShowHeader(true)

    /**
     * Handles the site picker opened with request code 17 in afterViews. Only RESULT_OK is acted
     * on, so a cancelled pick keeps the current site and list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                17 -> {
                    // The picked site comes back as a Serializable extra under "site". It becomes
                    // the filter, its name replaces the subtitle, and a refresh reloads the list
                    // for that site.
                    mSite = data?.getSerializableExtra("site") as SiteInfoModel?
                    binding.tvSelect.text = mSite?.siteName
                    binding.ptrFrame.autoRefresh()
                }
            }
        }
    }


    /**
     * Ends the refresh and replaces the adapter data, then sizes the list. A null or empty result
     * makes it fill the parent with no background through resetFull. Any rows make it wrap its
     * content over the form background.
     */
    override fun onGetPressure(list: MutableList<GetSitePressureResModel>?) {
        binding.ptrFrame.refreshComplete()
        mAdapter.setData(false, list)
        if (list == null || list.isEmpty()) {
            resetFull()
        } else {
            binding.recyclerView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning the same params object again makes the view apply the changed width and
            // height.
            binding.recyclerView.layoutParams = binding.recyclerView.layoutParams
            binding.recyclerView.background = resources.getDrawable(R.drawable.login_form_bg)
        }
    }

    /**
     * On failure only the refresh indicator is stopped, and the list keeps whatever it showed
     * before.
     */
    override fun onGetPressureError() {
        binding.ptrFrame.refreshComplete()
    }


    /**
     * Full-size, backgroundless layout used when there are no rows.
     */
    private fun resetFull() {
        binding.recyclerView.background = null
        binding.recyclerView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.recyclerView.layoutParams = binding.recyclerView.layoutParams
    }

    /**
     * Sets the watermark, wires the site picker, the reset button and the refresh handler,
     * attaches the adapter, and then schedules a first refresh.
     */
    override fun afterViews(dataBinding: ActivityDeliveryPressureBinding?) {

        //界面显示水印
        WatermarkBuilder.getInstance().showWithMargin(this, CommonPreferences.getInstance().detailInfo.domainAccount, StatusBarUtil.getWatermarkMargin(this))
        //点击副标题 选择网点
        binding.tvSelect.setOnClickListener({
            // Request code 17 must match the case in onActivityResult.
            BestRoute.build("/ui/site/SelectSiteActivity").open(this, 17)
        })

        binding.tvReset.setOnClickListener({
            // Restores the subtitle text, clears the site filter and reloads the unfiltered list.
            binding.tvSelect.text = "选择站点"
            mSite = null
            binding.ptrFrame.autoRefresh()
        })

        binding.ptrFrame.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                //下拉刷新触发操作
                loadData()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter


        // The first load starts 100 ms later through autoRefresh, so it goes through the same
        // handler and indicator as a manual pull.
        binding.ptrFrame.postDelayed({
            binding.ptrFrame.autoRefresh()

        }, 100)
    }

}
