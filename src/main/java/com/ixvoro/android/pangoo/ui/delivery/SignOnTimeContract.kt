/*
 * Holds the presenter and view interfaces for on-time sign data, and the outer class has no
 * members of its own. The view receives either the loaded list or an error callback.
 */
package com.ixvoro.android.pangoo.ui.delivery

import com.ixvoro.android.base.net.model.request.GetOnTimeSignReqModel
import com.ixvoro.android.base.net.model.response.GetOnTimeSignResModel
import com.ixvoro.android.pangoo.ui.base.BaseView

class SignOnTimeContract {

    interface Presenter : com.ixvoro.android.pangoo.ui.base.Presenter {

        fun getSignData(model: GetOnTimeSignReqModel?)

    }

    interface View : BaseView{

        fun onGetSignData(list: List<@JvmSuppressWildcards GetOnTimeSignResModel>?)

        fun onGetSignError()

    }
}
