/*
 * Loads reason codes and submits a feedback memo through the inherited requests object, and
 * reports each result back to the view. Both methods show the loading dialog first. Every callback
 * branch dismisses the dialog before it notifies the view, so each completed request closes the
 * dialog.
 */
package com.ixvoro.android.pangoo.ui.alert.feedback

import com.ixvoro.android.base.database.entity.FeedbackMemo
import com.ixvoro.android.base.loading.LoadingDialog
import com.ixvoro.android.base.net.HttpManager
import com.ixvoro.android.base.net.model.request.CodeInfoReqModel
import com.ixvoro.android.base.net.model.response.CodeInfoModel
import com.ixvoro.android.pangoo.ui.base.BasePresenter
import com.blankj.utilcode.util.ToastUtils

class FeedbackPresenter(view: FeedbackContract.View):
        BasePresenter<FeedbackContract.View>(view),
        FeedbackContract.Presenter {

    override fun getAbReasonType() {
        LoadingDialog.show(view.viewContext)

        val model = CodeInfoReqModel()
        // The code field selects which code list getCodeInfoList returns; this request asks for
        // the siteAbnormalType list.
        model.code = "siteAbnormalType"

        requests.getCodeInfoList(model, object : HttpManager.ResponseCallback<List<CodeInfoModel>> {
            override fun onError(code: String?, msg: String?) {
                LoadingDialog.dismiss()
                // Passes the server message to ToastUtils.showShort before the view hears of the failure.
                ToastUtils.showShort(msg)
                view.onGetReasonsError()
            }

            override fun onSuccess(data: List<CodeInfoModel>?) {
                LoadingDialog.dismiss()
                // data may be null and is passed on unchanged, so onGetReasons must handle null as
                // well as an empty list.
                view.onGetReasons(data)
            }
        })
    }

    override fun feedback(reqModel: FeedbackMemo) {
        LoadingDialog.show(view.viewContext)
        requests.commitFeedback(reqModel, object : HttpManager.ResponseCallback<Any?>{
            override fun onError(code: String?, msg: String?) {
                LoadingDialog.dismiss()
                ToastUtils.showShort(msg)
                view.onFeedbackError()
            }

            override fun onSuccess(data: Any?) {
                LoadingDialog.dismiss()
                view.onFeedbackSuccess()
            }

        })
    }
}
