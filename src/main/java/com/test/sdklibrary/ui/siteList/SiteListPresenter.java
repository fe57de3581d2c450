package com.test.sdklibrary.ui.siteList;

import com.test.sdklibrary.config.UcConstants;
import com.test.sdklibrary.data.HttpUtils;
import com.test.sdklibrary.net.model.request.ChooseSiteReqModel;

/**
 * Sends the chosen authorization to the current server and hands the returned ticket to the site
 * list screen.
 */
public class SiteListPresenter {
    private final TicketContract.View view;

    public SiteListPresenter(TicketContract.View view) {
        this.view = view;
    }

    public void requestChooseSite(ChooseSiteReqModel model) {
        HttpUtils.post(UcConstants.PATH_CHOOSE_AUTH, model, String.class, new HttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String ticket) {
                view.onChooseSuccess(ticket);
            }

            @Override
            public void onFail(String code, String msg) {
                view.onFail(code, msg);
            }
        });
    }
}
