/*
 * Callback contract for a home screen presenter's results, on top of BaseView. Each call hands
 * over one response model or list for one part of the screen. Unread-message loading reports
 * success and failure through separate calls. The area window steps pass the same
 * AreaCommonResModel and AreaSearchResModel types that AreaSelectionPopup displays.
 */
package com.ixvoro.android.pangoo.ui.xiaobailong;

import com.ixvoro.android.base.net.model.response.AreaCommonResModel;
import com.ixvoro.android.base.net.model.response.AreaSearchResModel;
import com.ixvoro.android.base.net.model.response.BigCustomerSendBillResModel;
import com.ixvoro.android.base.net.model.response.Item;
import com.ixvoro.android.base.net.model.response.OnTimeSignRateResModel;
import com.ixvoro.android.base.net.model.response.StayRateResModel;
import com.ixvoro.android.base.net.model.response.TargetAchieveBusinessResModel;
import com.ixvoro.android.base.net.model.response.UnreadResModel;
import com.ixvoro.android.pangoo.ui.base.BaseView;

import java.util.List;

/**
 * What HomePresenter tells the cockpit home screen: the page rows, refreshed cards, the module
 * menu state, the unread count and the steps of the area selection window.
 */
public interface HomeView extends BaseView {

    /**
     * Rows are typed as Object, so one list can mix several model types.
     */
    void displayHomePage(List<Object> homeItems);

    void updateBigCustomerSendBills(BigCustomerSendBillResModel response);

    void updatePickupRate(StayRateResModel response);

    void updateOnTimeSignRate(OnTimeSignRateResModel response);

    void updateTargetAchievement(TargetAchieveBusinessResModel model);

    void updateHeaderBar(AreaCommonResModel resp);

    void onSetMenuError();

    void expandMoreMenu(List<Item> items);

    void closeMenu();

    void onGetUnread(List<UnreadResModel> list);

    void onGetUnreadFail();

    void displaySitesInWindow(AreaCommonResModel resp);

    void displayCitiesInWindow(AreaCommonResModel resp);

    void displaySearchResultInWindow(List<AreaSearchResModel> results);

    /**
     * Takes the same pair as the AreaSelectionPopup constructor: the current area tree, and the
     * site id used to highlight a listed site.
     */
    void popupAreaSelectionWindow(AreaCommonResModel currentArea, String siteId);
}
