/*
 * Pairs the unlock screen's view callbacks with its presenter requests. The view asks the
 * presenter to search, fetch a status or unlock, and the presenter answers through the matching
 * on-method.
 */
package com.ixvoro.android.pangoo.ui.site.unlock;

import com.ixvoro.android.base.net.model.request.GetSiteStatusReqModel;
import com.ixvoro.android.base.net.model.request.SearchSiteReqModel;
import com.ixvoro.android.base.net.model.request.UnlockSiteReqModel;
import com.ixvoro.android.base.net.model.response.GetSiteStatusResModel;
import com.ixvoro.android.base.net.model.response.SiteInfoModel;
import com.ixvoro.android.pangoo.ui.base.BaseView;
import com.ixvoro.android.pangoo.ui.base.Presenter;

import java.util.List;

public interface SiteUnlockContract {

    interface SiteUnlockView extends BaseView {

        void onGetSiteStatus(GetSiteStatusResModel resModel);

        void onGetSuggestionError();

        void onGetSuggestionSite(List<SiteInfoModel> result);

        /**
         * True means the site is now unlocked; the view ignores null.
         */
        void onUnlockStatus(Boolean isSuccess);
    }

    interface SiteUnlockPresenter extends Presenter {

        void searchSite(SearchSiteReqModel model);

        void requestSiteStatus(GetSiteStatusReqModel getSiteStatusReqModel);

        void unlockSite(UnlockSiteReqModel unlockSiteReqModel);
    }
}
