/*
 * Fetches the cost figures and the province list through the inherited requests object and
 * forwards them to the view. The two methods handle failure differently: the cost request reports
 * an error by passing null, while the province request leaves the view uninformed.
 */
package com.ixvoro.android.pangoo.ui.cost

import com.ixvoro.android.base.loading.LoadingDialog
import com.ixvoro.android.base.net.HttpManager
import com.ixvoro.android.base.net.model.request.OutCostReqModel
import com.ixvoro.android.base.net.model.response.OutCostResModel
import com.ixvoro.android.base.net.model.response.ProNode
import com.ixvoro.android.pangoo.ui.base.BasePresenter
import com.blankj.utilcode.util.ToastUtils

class OutCostPresenter(view: OutCostContract.View?):
        BasePresenter<OutCostContract.View>(view),
        OutCostContract.Presenter {

    override fun getOutCost(model: OutCostReqModel?) {
        // Unlike getOutProvinces, this method shows no loading dialog while the request runs.
        requests.getOutCost(model, object : HttpManager.ResponseCallback<OutCostResModel>{
            override fun onSuccess(model: OutCostResModel?) {
                view.onGetOutCost(model)
            }

            override fun onError(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
                // A failure arrives as null, which is the same value a null success body gives, so
                // onGetOutCost cannot tell the two cases apart.
                view.onGetOutCost(null)
            }
        })
    }

    /**
     * Only the success path notifies the view; on error the dialog is dismissed and ToastUtils.showShort gets the
     * message.
     */
    override fun getOutProvinces() {
        LoadingDialog.show(view.viewContext)
        requests.getProvinceAuthority(object: HttpManager.ResponseCallback<List<ProNode>>{
            override fun onSuccess(model: List<ProNode>?) {
                LoadingDialog.dismiss()
                view.onGetOutProvinces(model)
            }

            override fun onError(code: String?, msg: String?) {
                LoadingDialog.dismiss()
                ToastUtils.showShort(msg)
            }
        })
    }
}
