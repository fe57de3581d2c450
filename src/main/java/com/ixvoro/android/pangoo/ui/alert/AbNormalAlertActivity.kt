/*
 * Lists abnormal-site alerts a page at a time. Pull-to-refresh, the delayed auto-refresh in
 * afterViews, the adapter's retry and every FeedbackEvent end in loadPage(1), while reaching the
 * list end calls loadPage(pageNumber + 1). loadPage stores the page in pageNumber before asking
 * the presenter. onGetAbnormalSite and onGetAbnormalError read that same field to replace the
 * rows, append them or step back. The EventBus subscription lasts from onCreate to onDestroy.
 */
package com.ixvoro.android.pangoo.ui.alert

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoro.android.base.net.model.request.AbnormalAlertReqModel
import com.ixvoro.android.base.net.model.response.AbnormalAlertResModel
import com.ixvoro.android.pangoo.R
import com.ixvoro.android.pangoo.databinding.ActivityAlertAbnormalBinding
import com.ixvoro.android.pangoo.databinding.ItemAbnormalAlertBinding
import com.ixvoro.android.pangoo.event.model.FeedbackEvent
import com.ixvoro.android.pangoo.ui.base.BaseActivity
import com.ixvoro.android.pangoo.widget.recyler.BindingAdapter
import com.ixvoro.android.route.BestRoute
import com.ixvoro.android.route.annotation.Route
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Abnormal alert list (POST siteAbnormal/list), paged and pulled to refresh; a row opens the
 * feedback screen for its site and alert, and a committed feedback (FeedbackEvent) reloads the list.
 */
@Route(path = "/ui/alert/AbNormalAlertActivity")
class AbNormalAlertActivity : BaseActivity<ActivityAlertAbnormalBinding, AbNormalPresenter>(), AbNormalContract.View {

    /**
     * Page asked for last; 1 after a refresh, one more for each load-more.
     */
    private var pageNumber = 1

    private val adapter = object : BindingAdapter<ItemAbnormalAlertBinding, AbnormalAlertResModel.AbnormalAlert>(R.layout.item_abnormal_alert) {
        override fun bindItem(binding: ItemAbnormalAlertBinding, position: Int) {
            // Positions with no item are skipped and left unbound.
            val item = getItem(position) ?: return
            binding.tvTitle.text = item.siteName
            binding.tvFeedback.text = if (item.feedback) "已反馈" else "反馈"
            // Once feedback is given the label changes and the feedback icon is removed from the
            // layout.
            binding.ivFeedback.visibility = if (item.feedback) View.GONE else View.VISIBLE
            // signRateOnTime is a fraction: 0.9567 × 100 is printed with two decimals as 95.67,
            // and %% adds a literal percent sign.
            binding.tvSignRateOnTime.text = String.format("准点签收率：%.2f%%", item.signRateOnTime * 100)
            binding.tvUnSign7daysBefore.text = "7天前未签收：" + item.unSign7DaysBefore
            binding.tvDeliveryPressure.text = "派件压力：" + item.deliveryPressure
        }

        override fun onItemClick(binding: ItemAbnormalAlertBinding, position: Int) {
            val item = getItem(position) ?: return
            // The three extras carry the alert's site code, site name and id to the feedback
            // screen.
            BestRoute.build("/ui/alert/feedback/FeedBackActivity")
                    .withString("siteCode", item.siteCode)
                    .withString("siteName", item.siteName)
                    .withLong("alertId", item.id)
                    .open()
        }

        override fun onRetry() {
            // A retry reloads from page 1 through the refresh handler rather than repeating the
            // failed page.
            binding.ptrFrame.autoRefresh()
        }
    }.setEmptyView(R.layout.empty_abnormal_alert_view, object : BindingAdapter.EmptyViewListener {
        override fun onBind(binding: ViewDataBinding?) {
        }
    })

    override fun getActivityTitle(): String = "异常预警"

    override fun getLayoutId(): Int = R.layout.activity_alert_abnormal

    override fun getViewContext(): Context = this

    override fun initPresenter(): AbNormalPresenter = AbNormalPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate and unregistered in onDestroy, so the bus stops
        // delivering to this activity once it is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun afterViews(dataBinding: ActivityAlertAbnormalBinding?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The next page is one past the last page asked for, not derived from the row count.
        binding.recyclerView.setOnLoadMoreLister { loadPage(pageNumber + 1) }
        binding.ptrFrame.setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                loadPage(1)
            }
        })
        // Delayed so the refresh layout has been laid out before it animates.
        binding.ptrFrame.postDelayed({ binding.ptrFrame.autoRefresh() }, 100)
    }

    /**
     * pageNumber must be set before the request goes out, because the result handlers read it to
     * tell a refresh from a load-more.
     */
    private fun loadPage(page: Int) {
        pageNumber = page
        val reqModel = AbnormalAlertReqModel()
        reqModel.pageNumber = page
        reqModel.objectsPerPage = binding.recyclerView.pageSize
        presenter.getAbnormalSite(reqModel)
    }

    override fun onGetAbnormalSite(model: AbnormalAlertResModel?) {
        // The refresh header is closed on every answer, including load-more results.
        binding.ptrFrame.refreshComplete()
        val records = model?.records ?: emptyList()
        // Example: on page 2 with 20 rows shown and 20 new records, loaded is 40, so with
        // totalRecords 45 hasMore is true; page 3 returning 5 records makes loaded 45 and ends
        // paging. A null model gives no records and hasMore false.
        val loaded = (if (pageNumber == 1) 0 else adapter.items.size) + records.size
        val hasMore = model != null && loaded < model.totalRecords
        if (pageNumber == 1) adapter.setData(hasMore, records) else adapter.addData(hasMore, records)
    }

    override fun onGetAbnormalError() {
        binding.ptrFrame.refreshComplete()
        // A failed load-more stays on the page already shown and may be tried again.
        if (pageNumber > 1) {
            pageNumber--
            adapter.addData(true, null)
        }
    }

    @Subscribe
    fun onFeedback(event: FeedbackEvent) {
        // The event's text is not read; any committed feedback reloads the whole list from page 1.
        binding.ptrFrame.autoRefresh()
    }
}
