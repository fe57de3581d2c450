/*
 * Runs the three server requests for the weight-section screens through the inherited requests
 * object and hands each result to the view. Province and customer loads show a loading dialog tied
 * to the view's context and dismiss it on success and on error. The segment load shows no dialog
 * and relies on the view's refresh indicator instead. Errors appear as a toast of the server's
 * message.
 */
package com.ixvoro.android.pangoo.ui.policy.segment;

import com.ixvoro.android.base.net.HttpManager;
import com.ixvoro.android.base.net.model.request.KgSegmentReqModel;
import com.ixvoro.android.base.net.model.request.TopCustomerReqModel;
import com.ixvoro.android.base.net.model.response.CustomerInfoModel;
import com.ixvoro.android.base.net.model.response.KgSegmentResModel;
import com.ixvoro.android.base.net.model.response.ProvinceInfoModel;
import com.ixvoro.android.base.loading.LoadingDialog;
import com.ixvoro.android.pangoo.ui.base.BasePresenter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class SegmentPresenter extends BasePresenter<SegmentContract.View> implements SegmentContract.Presenter {

    public SegmentPresenter(SegmentContract.View view) {
        super(view);
    }

    @Override
    public void loadSegment(KgSegmentReqModel reqModel) {
        // On failure the view must still get stopRefresh, or the pull-to-refresh indicator would
        // keep spinning. On success, showSegment ends it.
        requests.getOutDistribution(reqModel, new HttpManager.ResponseCallback<KgSegmentResModel>() {
            @Override
            public void onSuccess(KgSegmentResModel data) {
                getView().showSegment(data);
            }

            @Override
            public void onError(String err, String message) {
                ToastUtils.showShort(message);
                getView().stopRefresh();
            }
        });
    }

    @Override
    public void loadProvinces() {
        // The dialog is closed in both callbacks, before the result or the toast is handled.
        LoadingDialog.show(getView().getViewContext());
        requests.getProvinces(new HttpManager.ResponseCallback<List<ProvinceInfoModel>>() {
            @Override
            public void onSuccess(List<ProvinceInfoModel> data) {
                LoadingDialog.dismiss();
                getView().showProvinces(data);
            }

            @Override
            public void onError(String err, String message) {
                LoadingDialog.dismiss();
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void loadTopCustomers(TopCustomerReqModel reqModel) {
        // Same dialog pattern; the customer list goes to showCustomers, which opens the picker.
        LoadingDialog.show(getView().getViewContext());
        requests.getTopCustomers(reqModel, new HttpManager.ResponseCallback<List<CustomerInfoModel>>() {
            @Override
            public void onSuccess(List<CustomerInfoModel> data) {
                LoadingDialog.dismiss();
                getView().showCustomers(data);
            }

            @Override
            public void onError(String err, String message) {
                LoadingDialog.dismiss();
                ToastUtils.showShort(message);
            }
        });
    }

}
