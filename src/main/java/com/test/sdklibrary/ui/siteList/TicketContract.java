package com.test.sdklibrary.ui.siteList;

import android.content.Context;

/**
 * What SiteListPresenter reports back to the site list screen.
 */
public interface TicketContract {

    interface View {
        void onChooseSuccess(String ticket);

        void onFail(String code, String error);

        Context getViewContext();
    }
}
