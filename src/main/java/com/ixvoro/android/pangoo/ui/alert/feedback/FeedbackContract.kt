/*
 * Declares the presenter and view pair for the feedback alert. The presenter fetches reason codes
 * and submits a FeedbackMemo, and the view gets separate success and error callbacks for each
 * request.
 */
package com.ixvoro.android.pangoo.ui.alert.feedback

import com.ixvoro.android.base.database.entity.FeedbackMemo
import com.ixvoro.android.base.net.model.response.CodeInfoModel
import com.ixvoro.android.pangoo.ui.base.BaseView

interface FeedbackContract {

    interface Presenter: com.ixvoro.android.pangoo.ui.base.Presenter{

        fun getAbReasonType()

        fun feedback(reqModel: FeedbackMemo)

    }

    interface View: BaseView{

        fun onGetReasonsError()

        fun onGetReasons(list: List<CodeInfoModel>?)

        fun onFeedbackError()

        fun onFeedbackSuccess()

    }

}
