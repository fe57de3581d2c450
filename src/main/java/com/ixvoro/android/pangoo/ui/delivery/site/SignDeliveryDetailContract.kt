package com.ixvoro.android.pangoo.ui.delivery.site

import com.ixvoro.android.base.net.model.request.GetOnTimeSignReqModel
import com.ixvoro.android.base.net.model.response.GetOnTimeSignResModel
import com.ixvoro.android.pangoo.ui.base.BaseView

/**
 * Contract between the per-site sign detail screen and its presenter: one query per site and date
 * range, answered by onGetDetail or onGetError.
 */
class SignDeliveryDetailContract {

    interface View : BaseView {
        fun onGetError()

        fun mockData()

        /**
         * The list may be null when the request succeeds with no data.
         */
        fun onGetDetail(list: MutableList<GetOnTimeSignResModel>?)
    }

    interface Presenter : com.ixvoro.android.pangoo.ui.base.Presenter {
        fun querySignDataBySite(model: GetOnTimeSignReqModel)
    }
}
