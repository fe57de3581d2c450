/*
 * Runs the site search for SearchSuggestionFragment and reports the results back to it.
 */
package com.ixvoro.android.pangoo.ui.site.select.suggestion;

import com.ixvoro.android.base.net.HttpManager;
import com.ixvoro.android.base.net.model.request.SearchSiteReqModel;
import com.ixvoro.android.base.net.model.response.SiteInfoModel;
import com.ixvoro.android.base.loading.LoadingDialog;
import com.ixvoro.android.pangoo.ui.base.BasePresenter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class SuggestionPresenter extends BasePresenter<SuggestionContract.SuggestionView>
        implements SuggestionContract.SuggestionPresenterContract {

    public SuggestionPresenter(SuggestionContract.SuggestionView view) {
        super(view);
    }

    @Override
    public void searchSite(SearchSiteReqModel request) {
        // A loading dialog covers the request and is dismissed on both success and error. On
        // success it is dismissed before the view gets the sites. On error only the description is
        // toasted and the view gets no callback, so its list stays cleared from the submit.
        LoadingDialog.show(getView().getViewContext());
        requests.searchSite(request, new HttpManager.ResponseCallback<List<SiteInfoModel>>() {
            @Override
            public void onSuccess(List<SiteInfoModel> siteInfoModels) {
                LoadingDialog.dismiss();
                getView().onGetSuggestionSite(siteInfoModels);
            }

            @Override
            public void onError(String code, String describe) {
                ToastUtils.showShort(describe);
                LoadingDialog.dismiss();
            }
        });
    }
}
