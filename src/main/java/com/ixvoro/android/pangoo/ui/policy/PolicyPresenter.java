/*
 * Presenter for the policy screen, with no loading logic of its own. Province loading is forwarded
 * to the OutCostPresenter given at construction, which PolicyArrivalActivity builds with itself as
 * the view.
 */
package com.ixvoro.android.pangoo.ui.policy;

import com.ixvoro.android.base.net.model.request.OutCostReqModel;
import com.ixvoro.android.pangoo.ui.base.BasePresenter;
import com.ixvoro.android.pangoo.ui.cost.OutCostPresenter;

import org.jetbrains.annotations.Nullable;

public class PolicyPresenter extends BasePresenter<PolicyContract.ViewContract>
        implements PolicyContract.PresenterContract{


    private OutCostPresenter outCostPresenter;

    public PolicyPresenter(OutCostPresenter outCostPresenter, PolicyContract.ViewContract viewContract) {
        super(viewContract);
        this.outCostPresenter = outCostPresenter;
    }

    @Override
    public void getOutProvinces() {
        outCostPresenter.getOutProvinces();
    }

    @Override
    public void getOutCost(@Nullable OutCostReqModel requestModel) {

    }
}
