/*
 * Sends one abnormal alert request through the inherited requests object and hands its callback
 * result to the attached view. Success passes the model along, and failure notifies the view
 * before showing a toast.
 */
package com.ixvoro.android.pangoo.ui.alert

import com.ixvoro.android.base.net.HttpManager
import com.ixvoro.android.base.net.model.request.AbnormalAlertReqModel
import com.ixvoro.android.base.net.model.response.AbnormalAlertResModel
import com.ixvoro.android.pangoo.ui.base.BasePresenter
import com.blankj.utilcode.util.ToastUtils

class AbNormalPresenter(view: AbNormalContract.View):BasePresenter<AbNormalContract.View>(view),AbNormalContract.Presenter{
    override fun getAbnormalSite(reqModel: AbnormalAlertReqModel) {
        // Each call starts a new request, so overlapping calls each report back to the view on
        // their own.
        requests.getAbnormalAlertList(reqModel,object :HttpManager.ResponseCallback<AbnormalAlertResModel>{
            override fun onSuccess(model: AbnormalAlertResModel?) {
                // A null model is passed through unchanged, so the view must handle null.
                view.onGetAbnormalSite(model)
            }

            override fun onError(code: String?, message: String?) {
                // The view is told first, then the message, which may be null, goes to ToastUtils.showShort.
                view.onGetAbnormalError()
                ToastUtils.showShort(message)

            }
        })
    }
}
