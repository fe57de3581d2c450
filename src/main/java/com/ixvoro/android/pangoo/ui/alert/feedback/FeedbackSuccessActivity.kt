/*
 * Shows the confirmation after feedback is sent. The close button and the back key both call
 * BestRoute rollback to the AbNormalAlertActivity route.
 */
package com.ixvoro.android.pangoo.ui.alert.feedback

import android.content.Context
import android.view.View
import com.ixvoro.android.pangoo.R
import com.ixvoro.android.pangoo.databinding.ActivityFeedbackSuccessBinding
import com.ixvoro.android.pangoo.ui.base.BaseActivity
import com.ixvoro.android.pangoo.ui.base.BaseView
import com.ixvoro.android.pangoo.ui.base.SimplePresenter
import com.ixvoro.android.route.BestRoute
import com.ixvoro.android.route.annotation.Route

@Route(path = "/ui/alert/feedback/FeedbackSuccessActivity")
class FeedbackSuccessActivity : BaseActivity<ActivityFeedbackSuccessBinding, SimplePresenter>(), BaseView {
    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_success
    }

    override fun getActivityTitle(): String {
        return ""
    }

    override fun initPresenter(): SimplePresenter {
        return SimplePresenter(this)
    }

    override fun getViewContext(): Context {
        return this
    }

    override fun afterViews(dataBinding: ActivityFeedbackSuccessBinding?) {
        binding.tvClose.setOnClickListener(BackToAlertListener.instance);
    }

    /**
     * Does not call super, so back never just finishes this screen; it goes through the same
     * rollback as the close button.
     */
    override fun onBackPressed() {
        BestRoute.build("/ui/alert/AbNormalAlertActivity").rollback()
    }

    /**
     * Holds no state, so one shared instance serves as the click listener.
     */
    private class BackToAlertListener : View.OnClickListener {
        override fun onClick(v: View?) {
           BestRoute.build("/ui/alert/AbNormalAlertActivity").rollback()
        }

        companion object {
            val instance = BackToAlertListener()
        }
    }
}
