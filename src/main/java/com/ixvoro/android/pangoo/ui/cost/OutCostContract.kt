/*
 * Pairs the cost view with its presenter, which requests a cost result and a province list; the
 * view receives each through one callback.
 */
package com.ixvoro.android.pangoo.ui.cost

import com.ixvoro.android.base.net.model.request.OutCostReqModel
import com.ixvoro.android.base.net.model.response.OutCostResModel
import com.ixvoro.android.base.net.model.response.ProNode
import com.ixvoro.android.pangoo.ui.base.BaseView

interface OutCostContract {

    interface Presenter: com.ixvoro.android.pangoo.ui.base.Presenter{

        fun getOutCost(model: OutCostReqModel?)

        fun getOutProvinces()

    }

    interface View: BaseView{

        fun onGetOutCost(model: OutCostResModel?)

        /**
         * JvmSuppressWildcards keeps the Java signature as List<ProNode> rather than List<?
         * extends ProNode>.
         */
        fun onGetOutProvinces(list: List<@JvmSuppressWildcards ProNode>?)

    }

}
