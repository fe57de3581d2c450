/*
 * Presenter for the arrival screen that forwards segment and province loading to a wrapped segment
 * presenter, whose results reach the view that segment presenter was built with.
 */
package com.ixvoro.android.pangoo.ui.policy.arrival;

import com.ixvoro.android.base.net.model.request.KgSegmentReqModel;
import com.ixvoro.android.base.net.model.request.TopCustomerReqModel;
import com.ixvoro.android.pangoo.ui.base.BasePresenter;
import com.ixvoro.android.pangoo.ui.policy.segment.SegmentPresenter;

public class ArrivalPresenter extends BasePresenter<ArrivalContract.View> implements ArrivalContract.Presenter {

    /**
     * Makes the actual requests. ProCityFragment builds it with itself as the view, so the results
     * arrive through that fragment's callbacks.
     */
    private SegmentPresenter segmentPresenter;

    public ArrivalPresenter(SegmentPresenter presenter, ArrivalContract.View view) {
        super(view);
        segmentPresenter = presenter;
    }


    @Override
    public void loadSegment(KgSegmentReqModel reqModel) {
        segmentPresenter.loadSegment(reqModel);
    }

    @Override
    public void loadProvinces() {
        segmentPresenter.loadProvinces();
    }

    @Override
    public void loadTopCustomers(TopCustomerReqModel reqModel) {
    }


}
