/*
 * Sends the unlock screen's three requests through the shared request helper and turns each reply
 * into a view callback. Status and unlock calls show a loading dialog before the request and
 * dismiss it on both success and error. Search runs without a dialog.
 */
package com.ixvoro.android.pangoo.ui.site.unlock;

import com.ixvoro.android.base.loading.LoadingDialog;
import com.ixvoro.android.base.net.HttpManager;
import com.ixvoro.android.base.net.model.request.GetSiteStatusReqModel;
import com.ixvoro.android.base.net.model.request.SearchSiteReqModel;
import com.ixvoro.android.base.net.model.request.UnlockSiteReqModel;
import com.ixvoro.android.base.net.model.response.GetSiteStatusResModel;
import com.ixvoro.android.base.net.model.response.SiteInfoModel;
import com.ixvoro.android.pangoo.ui.base.BasePresenter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * Presenter for site search, status lookup and unlock; every callback reports to the view and
 * shows server messages as toasts via ToastUtils.
 */
public class SiteUnlockPresenterImpl extends BasePresenter<SiteUnlockContract.SiteUnlockView>
        implements SiteUnlockContract.SiteUnlockPresenter {
    public SiteUnlockPresenterImpl(SiteUnlockContract.SiteUnlockView view) {
        super(view);
    }

    @Override
    public void searchSite(SearchSiteReqModel model) {
        requests.searchSite(model, new HttpManager.ResponseCallback<List<SiteInfoModel>>() {
            @Override
            public void onError(String code, String message) {
                // Lets the view empty its suggestion list before the message is shown.
                getView().onGetSuggestionError();
                ToastUtils.showShort(message);
            }

            @Override
            public void onSuccess(List<SiteInfoModel> result) {
                getView().onGetSuggestionSite(result);
            }
        });
    }

    @Override
    public void requestSiteStatus(final GetSiteStatusReqModel request) {
        // The dialog is dismissed in both callbacks; a path that skipped dismissal would leave it
        // on screen.
        LoadingDialog.show(getView().getViewContext());
        requests.getSiteStatus(request, new HttpManager.ResponseCallback<GetSiteStatusResModel>() {
            @Override
            public void onError(String code, String message) {
                ToastUtils.showShort(message);
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(GetSiteStatusResModel result) {
                if (result != null){
                    // The requested code is copied into the reply because the view's unlock button
                    // reads siteCode from this object.
                    result.siteCode = request.siteCode;
                }
                getView().onGetSiteStatus(result);
                LoadingDialog.dismiss();

            }
        });
    }

    @Override
    public void unlockSite(UnlockSiteReqModel unlockSiteReqModel) {
        LoadingDialog.show(getView().getViewContext());
        requests.unlockSite(unlockSiteReqModel, new HttpManager.ResponseCallback<Boolean>() {
            @Override
            public void onError(String code, String message) {
                LoadingDialog.dismiss();
                ToastUtils.showShort(message);
            }

            @Override
            public void onSuccess(Boolean result) {
                // The result is passed on as is, null included; the view ignores null.
                getView().onUnlockStatus(result);
                LoadingDialog.dismiss();
            }
        });
    }
}
