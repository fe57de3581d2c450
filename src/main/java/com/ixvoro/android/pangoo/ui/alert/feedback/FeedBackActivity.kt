/*
 * Runs the abnormal-alert feedback form for one site. It loads or creates a FeedbackMemo draft
 * keyed by the siteCode extra, fills the views from it, and lets the user pick a resolve date and
 * a reason type and type a reason and a resolution. Every edit is written straight into mFeedback,
 * which a single-thread scheduler saves to FeedbackMemoStore every 1.5 s. Reason types come from
 * the presenter on the first tap and arrive in onGetReasons. Submission goes through checkParams
 * and then presenter.feedback; on success the autosave stops, a FeedbackEvent is posted, the
 * success screen opens and the draft is deleted.
 */
package com.ixvoro.android.pangoo.ui.alert.feedback

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvoro.android.base.database.entity.FeedbackMemo
import com.ixvoro.android.base.dao.FeedbackMemoStore
import com.ixvoro.android.base.net.model.response.CodeInfoModel
import com.ixvoro.android.base.util.StringUtils
import com.ixvoro.android.pangoo.R
import com.ixvoro.android.pangoo.databinding.ActivityFeedbackBinding
import com.ixvoro.android.pangoo.event.model.FeedbackEvent
import com.ixvoro.android.pangoo.ui.base.BaseActivity
import com.ixvoro.android.pangoo.widget.view.TextChangeListener
import com.ixvoro.android.route.BestRoute
import com.ixvoro.android.route.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

@Route(path = "/ui/alert/feedback/FeedBackActivity")
class FeedBackActivity : BaseActivity<ActivityFeedbackBinding, FeedbackPresenter>(), FeedbackContract.View {

    // 每隔1.5秒保存一次草稿
    private lateinit var threadPool: ScheduledExecutorService
    /**
     * Draft being edited. It is set in afterViews before anything reads it, changed on the UI
     * thread and read by the autosave task.
     */
    private lateinit var mFeedback: FeedbackMemo

    private var memoDaoOp: FeedbackMemoStore = FeedbackMemoStore()

    lateinit var reasonOptPickerView: OptionsPickerView<CodeInfoModel>

    /**
     * Reason types from the server. The list stays empty until onGetReasons succeeds, and its
     * indices match the options in reasonOptPickerView.
     */
    private var abReasons: List<CodeInfoModel> = arrayListOf()

    lateinit var timerPickerView: TimePickerView

    override fun initPresenter(): FeedbackPresenter {
        return FeedbackPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun getActivityTitle(): String {
        return "异常反馈"
    }

    override fun getViewContext(): Context {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 定时存储草稿
        threadPool = Executors.newScheduledThreadPool(1)
        super.onCreate(savedInstanceState)
    }

    override fun afterViews(dataBinding: ActivityFeedbackBinding?) {
        val siteCode = intent.getStringExtra("siteCode")
        val siteName = intent.getStringExtra("siteName")
        val abnormalAlertId = intent.getLongExtra("alertId", 0)

        // The lookup runs before the empty-siteCode check below. A found draft becomes mFeedback
        // itself, so when restoreView reads mFeedback.time it gets the memo's time.
        val memo = memoDaoOp.findBySiteCode(siteCode)
        if (memo != null) {
            mFeedback = memo
            restoreView(memo)
        } else {
            mFeedback = FeedbackMemo()
        }
        // Intent values overwrite any restored site fields and alert id, so the draft always
        // matches the alert that was opened.
        mFeedback.siteCode = siteCode
        mFeedback.siteName = siteName

        mFeedback.abnormalAlertId = abnormalAlertId

        // Without a site code the draft cannot be keyed, so the screen closes before any setup.
        if (TextUtils.isEmpty(mFeedback.siteCode)) {
            ToastUtils.showShort("siteCode is null")
            finish()
            return
        }
        timerPickerView = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                // Stores epoch milliseconds as text, which restoreView parses back with
                // StringUtils.toLong; the label shows only the date.
                mFeedback.time = date.time.toString()
                binding.tvResolveTime.text = DateTime(date.time).toString("YYYY-MM-dd")
            }
        }).setType(booleanArrayOf(true, true, true, false, false, false))
            .build()

        //选项选择器
        reasonOptPickerView = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                // options1 indexes abReasons, the same list passed to setPicker in onGetReasons.
                mFeedback.typeCode = abReasons[options1].code
                mFeedback.typeName = abReasons[options1].name
                binding.tvReasonType.text = mFeedback.typeName
            }
        }).build()

        binding.tvSiteName.text = mFeedback.siteName

        binding.tvFeedback.setOnClickListener {
            if (!checkParams()) return@setOnClickListener
            presenter.feedback(mFeedback)
        }
        binding.tvResolveTime.setOnClickListener {
            timerPickerView.show()
        }

        binding.tvReasonType.setOnClickListener {
            // The first tap fetches the list, and onGetReasons then shows the picker; later taps
            // reuse the cached list. A failed or empty fetch leaves the list empty, so the next
            // tap fetches again.
            if (abReasons.isNullOrEmpty()) presenter.getAbReasonType()
            else reasonOptPickerView.show()
        }

        binding.etInputReason.setTextWatcher(object : TextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mFeedback.reasonDesc = s?.toString()
            }
        })

        binding.etInputResolve.setTextWatcher(object : TextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mFeedback.resolution = s?.toString()
            }
        })

        // The first save runs after 100 ms and then every 1500 ms on the pool thread, until
        // onFeedbackSuccess or onDestroy shuts the pool down.
        threadPool.scheduleAtFixedRate({
            memoDaoOp.saveMemo(mFeedback)
        }, 100L, 1500L, TimeUnit.MILLISECONDS)

    }

    /**
     * 显示草稿
     */
    private fun restoreView(feedbackMemo: FeedbackMemo?) {
        if (feedbackMemo == null) return
        binding.run {
            tvSiteName.text = feedbackMemo?.siteName
            if (!TextUtils.isEmpty(feedbackMemo?.time))
                tvResolveTime.text =
                    DateTime(StringUtils.toLong(mFeedback.time)).toString("YYYY-MM-dd")
            tvReasonType.text = feedbackMemo?.typeName
            etInputReason.setText(feedbackMemo?.reasonDesc)
            etInputResolve.setText(feedbackMemo?.resolution)
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. The two texts are read from
     * the EditTexts, not from mFeedback, and each needs at least 5 characters, so a 4-character
     * reason such as "abcd" fails.
     */
    private fun checkParams(): Boolean {
        if (TextUtils.isEmpty(mFeedback.time)) {
            ToastUtils.showShort("未选择承诺恢复日期")
            return false
        }

        if (TextUtils.isEmpty(mFeedback.typeCode)) {
            ToastUtils.showShort("未选择异常类型")
            return false
        }

        if (TextUtils.isEmpty(binding.etInputReason.text)) {
            ToastUtils.showShort("未填写异常原因")
            return false
        }

        if (binding.etInputReason.text.length < 5) {
            ToastUtils.showShort("异常原因少于5个字")
            return false
        }

        if (TextUtils.isEmpty(binding.etInputResolve.text)) {
            ToastUtils.showShort("未填写解决方法")
            return false
        }
        if (binding.etInputResolve.text.length < 5) {
            ToastUtils.showShort("解决办法少于5个字")
            return false
        }
        return true
    }

    override fun onGetReasons(reasons: List<CodeInfoModel>?) {
        if (reasons.isNullOrEmpty()) {
            ToastUtils.showShort("未获取到数据，请重试")
            return
        }
        abReasons = reasons!!
        reasonOptPickerView.setPicker(abReasons)
        reasonOptPickerView.show();
    }

    override fun onGetReasonsError() {
    }

    override fun onFeedbackSuccess() {
        // Stopped first so no later autosave can write the draft back after it is deleted below.
        threadPool.shutdownNow()
        val item = FeedbackEvent()
        item.text = mFeedback.siteCode
        EventBus.getDefault().post(item)
        // After 100 ms the success screen opens and the draft for this site is removed.
        binding.root.postDelayed({
            BestRoute.build("/ui/alert/feedback/FeedbackSuccessActivity").open()
            if (!TextUtils.isEmpty(mFeedback.siteCode))
                memoDaoOp.deleteBySiteCode(mFeedback.siteCode)
        }, 100)
    }

    override fun onFeedbackError() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Also reached when afterViews returned early without a site code, since the pool exists
        // from onCreate.
        threadPool.shutdown()
    }

}
