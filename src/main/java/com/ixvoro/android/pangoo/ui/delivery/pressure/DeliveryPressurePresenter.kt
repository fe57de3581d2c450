/*
 * Sends the site pressure request through the requests object and relays the outcome to the view.
 * On success the list goes to onGetPressure unchanged, null included. The view reference comes
 * from the constructor, so every callback goes to the view that created this presenter.
 */
package com.ixvoro.android.pangoo.ui.delivery.pressure

import com.ixvoro.android.base.net.HttpManager
import com.ixvoro.android.base.net.model.request.GetSitePressureReqModel
import com.ixvoro.android.base.net.model.response.GetSitePressureResModel
import com.ixvoro.android.pangoo.ui.base.BasePresenter
import com.blankj.utilcode.util.ToastUtils

class DeliveryPressurePresenter(view: DeliveryPressureContract.View) : BasePresenter<DeliveryPressureContract.View>(view), DeliveryPressureContract.Presenter {

    override fun getSitePressure(reqModel: GetSitePressureReqModel) {
        requests.getSitePressure(reqModel, object : HttpManager.ResponseCallback<MutableList<GetSitePressureResModel>> {
            // The error message is passed to ToastUtils.showShort, then the view is told so it can stop
            // refreshing.
            override fun onError(code: String?, message: String?) {
                ToastUtils.showShort(message)
                view.onGetPressureError()
            }

            override fun onSuccess(t: MutableList<GetSitePressureResModel>?) {
                // Nothing is filtered or checked here, and the view handles null and empty lists
                // itself.
                view.onGetPressure(t)
            }

        })
    }
}
