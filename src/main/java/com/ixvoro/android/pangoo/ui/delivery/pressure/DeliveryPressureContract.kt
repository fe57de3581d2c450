/*
 * Defines the view and presenter roles for the pressure screen. The presenter takes a site
 * pressure request, and the view gets back either the result list, which may be null, or an error
 * signal.
 */
package com.ixvoro.android.pangoo.ui.delivery.pressure

import com.ixvoro.android.base.net.model.request.GetSitePressureReqModel
import com.ixvoro.android.base.net.model.response.GetSitePressureResModel
import com.ixvoro.android.pangoo.ui.base.BaseView

class DeliveryPressureContract {
    interface View : BaseView {
        fun onGetPressure(list: MutableList<GetSitePressureResModel>?)
        fun onGetPressureError()
    }

    interface Presenter : com.ixvoro.android.pangoo.ui.base.Presenter {
        fun getSitePressure(reqModel: GetSitePressureReqModel)
    }
}
