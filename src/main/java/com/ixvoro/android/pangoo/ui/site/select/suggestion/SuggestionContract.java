/*
 * Pairs the suggestion screen's presenter and view. The view calls searchSite with a request, and
 * the presenter answers through onGetSuggestionSite with the matching sites.
 */
package com.ixvoro.android.pangoo.ui.site.select.suggestion;

import com.ixvoro.android.base.net.model.request.SearchSiteReqModel;
import com.ixvoro.android.base.net.model.response.SiteInfoModel;
import com.ixvoro.android.pangoo.ui.base.BaseView;
import com.ixvoro.android.pangoo.ui.base.Presenter;

import java.util.List;

public interface SuggestionContract {

    interface SuggestionPresenterContract extends Presenter {

        void searchSite(SearchSiteReqModel request);

    }

    interface SuggestionView extends BaseView {

        void onGetSuggestionSite(List<SiteInfoModel> siteInfoModels);

    }
}
