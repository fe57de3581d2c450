/*
 * Pairs a view and a presenter interface for loading abnormal alert data. The presenter takes a
 * request model, and the view later receives either the response model, which may be null, or an
 * error callback with no arguments.
 */
package com.ixvoro.android.pangoo.ui.alert

import com.ixvoro.android.base.net.model.request.AbnormalAlertReqModel
import com.ixvoro.android.base.net.model.response.AbnormalAlertResModel
import com.ixvoro.android.pangoo.ui.base.BaseView

interface AbNormalContract {

    interface View : BaseView {

        /**
         * Carries no error details; the presenter hands the message to ToastUtils.showShort separately.
         */
        fun onGetAbnormalError();

        fun onGetAbnormalSite(model: AbnormalAlertResModel?)

    }

    interface Presenter : com.ixvoro.android.pangoo.ui.base.Presenter {

        fun getAbnormalSite(model: AbnormalAlertReqModel)

    }

}
