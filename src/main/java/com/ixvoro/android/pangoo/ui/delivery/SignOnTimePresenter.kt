/*
 * Requests on-time sign records with the caller's model and passes the outcome to the view. No
 * loading dialog is shown during the request.
 */
package com.ixvoro.android.pangoo.ui.delivery

import com.ixvoro.android.base.net.HttpManager
import com.ixvoro.android.base.net.model.request.GetOnTimeSignReqModel
import com.ixvoro.android.base.net.model.response.GetOnTimeSignResModel
import com.ixvoro.android.pangoo.ui.base.BasePresenter
import com.blankj.utilcode.util.ToastUtils

class SignOnTimePresenter(view: SignOnTimeContract.View) :
        BasePresenter<SignOnTimeContract.View>(view), SignOnTimeContract.Presenter {

    override fun getSignData(model: GetOnTimeSignReqModel?) {
        // model may be null and is passed to getOnTimeSign as it is; inside the callback, the
        // onSuccess parameter shadows it.
        requests.getOnTimeSign(model, object : HttpManager.ResponseCallback<List<GetOnTimeSignResModel>>{
            override fun onSuccess(model: List<GetOnTimeSignResModel>?) {
                // A null list from a successful call goes to onGetSignData, not to onGetSignError.
                getView().onGetSignData(model)
            }

            // ToastUtils.showShort gets the message before the view is told the load failed.
            override fun onError(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
                getView().onGetSignError()
            }

        })
    }
}
