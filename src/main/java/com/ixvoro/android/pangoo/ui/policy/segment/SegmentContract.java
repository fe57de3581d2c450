/*
 * Declares the two roles of the weight-section screens: the presenter loads segments, top
 * customers and provinces, and the view receives each result or a signal to stop refreshing.
 */
package com.ixvoro.android.pangoo.ui.policy.segment;

import com.ixvoro.android.base.net.model.request.KgSegmentReqModel;
import com.ixvoro.android.base.net.model.request.TopCustomerReqModel;
import com.ixvoro.android.base.net.model.response.CustomerInfoModel;
import com.ixvoro.android.base.net.model.response.KgSegmentResModel;
import com.ixvoro.android.base.net.model.response.ProvinceInfoModel;
import com.ixvoro.android.pangoo.ui.base.BaseView;

import java.util.List;

public interface SegmentContract {
    interface Presenter extends com.ixvoro.android.pangoo.ui.base.Presenter {
        void loadSegment(KgSegmentReqModel reqModel);

        void loadTopCustomers(TopCustomerReqModel reqModel);

        void loadProvinces();
    }

    interface View extends BaseView {
        /**
         * Ends the pull-to-refresh indicator when loading segments fails.
         */
        void stopRefresh();

        /**
         * Receives the loaded weight sections, or null.
         */
        void showSegment(KgSegmentResModel data);

        void showProvinces(List<ProvinceInfoModel> data);

        void showCustomers(List<CustomerInfoModel> customers);
    }

}
