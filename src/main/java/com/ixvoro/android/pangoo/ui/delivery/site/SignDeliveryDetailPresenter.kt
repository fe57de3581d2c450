package com.ixvoro.android.pangoo.ui.delivery.site

import com.ixvoro.android.base.net.HttpManager
import com.ixvoro.android.base.net.model.request.GetOnTimeSignReqModel
import com.ixvoro.android.base.net.model.response.GetOnTimeSignResModel
import com.ixvoro.android.pangoo.ui.base.BasePresenter
import com.blankj.utilcode.util.ToastUtils

/**
 * Loads the day-by-day sign rates of one site (POST signOnTime/detail) for the detail chart.
 */
class SignDeliveryDetailPresenter(view: SignDeliveryDetailContract.View) :
        BasePresenter<SignDeliveryDetailContract.View>(view), SignDeliveryDetailContract.Presenter {

    override fun querySignDataBySite(model: GetOnTimeSignReqModel) {
        requests.getOnTimeSignDetail(model, object : HttpManager.ResponseCallback<MutableList<GetOnTimeSignResModel>> {
            override fun onSuccess(list: MutableList<GetOnTimeSignResModel>?) {
                view.onGetDetail(list)
            }

            // The message goes to ToastUtils.showShort before the view hears of the failure.
            override fun onError(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
                view.onGetError()
            }
        })
    }
}
