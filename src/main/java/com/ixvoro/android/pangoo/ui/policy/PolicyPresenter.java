/*
 * Presenter for the policy screen, with no loading logic of its own. Province loading is forwarded
 * to the OutCostPresenter given at construction, which PolicyArrivalActivity builds with itself as
 * the view.
 */
package com.ixvoro.android.pangoo.ui.policy;

import com.ixvoro.android.base.net.model.request.OutCostReqModel;
import com.ixvoro.android.pangoo.ui.base.BasePresenter;
import com.ixvoro.android.pangoo.ui.cost.OutCostPresenter;

import g.b.a.e_2;

public class PolicyPresenter extends BasePresenter<PolicyContract.ViewContract>
        implements PolicyContract.PresenterContract{


    private OutCostPresenter outCostPresenter;

    public PolicyPresenter(OutCostPresenter outCostPresenter, PolicyContract.ViewContract viewContract) {
        super(viewContract);
        this.outCostPresenter = outCostPresenter;
    }

    @Override
    public void loadProvinces() {
        outCostPresenter.loadProvinces();
    }

    @Override
    public void queryOutCost(@e_2 OutCostReqModel requestModel) {

    }
}
