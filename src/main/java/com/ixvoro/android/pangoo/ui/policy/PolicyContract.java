/*
 * Reuses the out-cost view and presenter contracts as the policy screen's types, adding no methods
 * of its own.
 */
package com.ixvoro.android.pangoo.ui.policy;

import com.ixvoro.android.pangoo.ui.cost.OutCostContract;

public interface PolicyContract {
    interface ViewContract extends OutCostContract.View {
    }

    interface PresenterContract extends OutCostContract.Presenter {
    }
}
