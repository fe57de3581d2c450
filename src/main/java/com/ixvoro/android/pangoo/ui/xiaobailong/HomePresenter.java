/*
 * refresh runs three steps in order: getCockpitUser stores user, loadMenu builds and shows the
 * page list, and loadCards sends four card requests that all use the shared scope. A header click
 * opens an area window from the tree cached in areaTree. selectArea, selectCity and selectSite
 * each go through choose, which rewrites scope, clears siteId, renames the header and reloads the
 * cards; the first two then fetch the node's children for the window. openH5 packs the current
 * scope, user and token into JSON for the H5 screen. menuExpanded and moreItems carry the MORE
 * cell's state from buildPage to onItemClick.
 */
package com.ixvoro.android.pangoo.ui.xiaobailong;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixvoro.android.base.net.HttpManager;
import com.ixvoro.android.base.net.model.request.AreaModuleReqModel;
import com.ixvoro.android.base.net.model.request.UnReadReqModel;
import com.ixvoro.android.base.net.model.response.AreaCommonResModel;
import com.ixvoro.android.base.net.model.response.AreaSearchResModel;
import com.ixvoro.android.base.net.model.response.BigCustomerSendBillResModel;
import com.ixvoro.android.base.net.model.response.H5AreaData;
import com.ixvoro.android.base.net.model.response.H5Data;
import com.ixvoro.android.base.net.model.response.Item;
import com.ixvoro.android.base.net.model.response.MenuTreeVoResModel;
import com.ixvoro.android.base.net.model.response.ModuleItem;
import com.ixvoro.android.base.net.model.response.NetGateAuthorResModel;
import com.ixvoro.android.base.net.model.response.OnTimeSignRateResModel;
import com.ixvoro.android.base.net.model.response.StayRateResModel;
import com.ixvoro.android.base.net.model.response.TargetAchieveBusinessResModel;
import com.ixvoro.android.base.net.model.response.UnreadResModel;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.pangoo.enums.HomeMenuItem;
import com.ixvoro.android.pangoo.ui.base.BasePresenter;
import com.ixvoro.android.route.BestRoute;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the cockpit home page: the user's header, the module menu (seven cells and MORE when
 * there are more than eight), and the four metric cards for the chosen area. The area selection
 * window walks areas, cities and sites; each choice narrows the scope, renames the header and
 * reloads the cards. Cards and module cells that are not native screens open as H5 pages.
 */
public class HomePresenter extends BasePresenter<HomeView> {
    /**
     * Name of the synthetic expand cell; onItemClick recognises the cell by this name.
     */
    private static final String MORE = "MORE";
    /** H5 page of a card, followed by the card's code. */
    private static final String CARD_ROUTE = "/h5/cockpit/";
    /**
     * Level values written into scope.areaLevel and sent with child requests.
     */
    private static final String LEVEL_AREA = "area";
    private static final String LEVEL_CITY = "city";
    private static final String LEVEL_SITE = "site";

    /**
     * Serialises the H5 page data in openH5.
     */
    private final Gson gson = new Gson();
    /** Scope of the cards; both fields null for the user's whole range. */
    private final AreaModuleReqModel scope = new AreaModuleReqModel();
    /**
     * Set on each successful refresh; it heads the page list and is sent to H5 pages, and stays
     * null until then.
     */
    private NetGateAuthorResModel user;
    /**
     * Filled by the first successful area load and reused from then on.
     */
    private AreaCommonResModel areaTree;
    /**
     * Label of the chosen site, passed to the area window; choose clears it on every new choice.
     */
    private String siteId;
    /**
     * Modules past the seventh when the menu has more than eight; empty otherwise.
     */
    private List<Item> moreItems = new ArrayList<>();
    private boolean menuExpanded;

    public HomePresenter(HomeView view) {
        super(view);
    }

    /**
     * Reloads the user and the menu, shows the page, then fills its cards.
     */
    public void refresh() {
        requests.getCockpitUser(new HttpManager.ResponseCallback<NetGateAuthorResModel>() {
            @Override
            public void onSuccess(NetGateAuthorResModel responseData) {
                // A missing body is replaced by an empty model, so the page still has a header
                // entry.
                user = responseData == null ? new NetGateAuthorResModel() : responseData;
                loadMenu();
            }

            @Override
            public void onError(String code, String errorMessage) {
                // A failed user load stops the chain; neither menu nor cards are requested.
                view.onSetMenuError();
            }
        });
    }

    private void loadMenu() {
        requests.getMenuTree(new HttpManager.ResponseCallback<MenuTreeVoResModel>() {
            @Override
            public void onSuccess(MenuTreeVoResModel responseData) {
                // With no items the page holds only the header, the four cards and the bottom
                // marker.
                List<Item> items = responseData == null || responseData.getItems() == null
                        ? new ArrayList<>() : responseData.getItems();
                view.displayHomePage(buildPage(items));
                // The cards are requested only after the page that holds them has been handed to
                // the view.
                loadCards();
            }

            @Override
            public void onError(String code, String errorMessage) {
                view.onSetMenuError();
            }
        });
    }

    /**
     * Example: 10 modules give the header, modules 0 to 6, the MORE cell, the four cards and the
     * bottom marker, with modules 7 to 9 kept in moreItems; 8 modules are all shown and no MORE
     * cell is added.
     */
    private List<Object> buildPage(List<Item> items) {
        List<Object> page = new ArrayList<>();
        page.add(user);
        // A rebuilt page starts folded, so the next MORE tap expands.
        menuExpanded = false;
        if (items.size() > 8) {
            page.addAll(items.subList(0, 7));
            page.add(new Item(null, true, MORE, "展开", "", true));
            // Copied because subList is only a view of the given list.
            moreItems = new ArrayList<>(items.subList(7, items.size()));
        } else {
            page.addAll(items);
            moreItems = new ArrayList<>();
        }
        page.add(withRoute(new TargetAchieveBusinessResModel()));
        page.add(withRoute(new OnTimeSignRateResModel()));
        page.add(withRoute(new StayRateResModel()));
        page.add(withRoute(new BigCustomerSendBillResModel()));
        page.add("bottom");
        return page;
    }

    private static ModuleItem withRoute(ModuleItem card) {
        card.route = CARD_ROUTE + card.code;
        return card;
    }

    /**
     * The four requests are independent and may answer in any order; an error or empty body leaves
     * that card as it was.
     */
    private void loadCards() {
        requests.getTargetAchievement(scope, new HttpManager.ResponseCallback<TargetAchieveBusinessResModel>() {
            @Override
            public void onSuccess(TargetAchieveBusinessResModel responseData) {
                if (responseData != null) view.updateTargetAchievement(responseData);
            }

            @Override
            public void onError(String code, String errorMessage) {
            }
        });
        requests.getOnTimeSignRate(scope, new HttpManager.ResponseCallback<OnTimeSignRateResModel>() {
            @Override
            public void onSuccess(OnTimeSignRateResModel responseData) {
                if (responseData != null) view.updateOnTimeSignRate(responseData);
            }

            @Override
            public void onError(String code, String errorMessage) {
            }
        });
        requests.getStayRate(scope, new HttpManager.ResponseCallback<StayRateResModel>() {
            @Override
            public void onSuccess(StayRateResModel responseData) {
                if (responseData != null) view.updatePickupRate(responseData);
            }

            @Override
            public void onError(String code, String errorMessage) {
            }
        });
        requests.getBigCustomerSendBills(scope, new HttpManager.ResponseCallback<BigCustomerSendBillResModel>() {
            @Override
            public void onSuccess(BigCustomerSendBillResModel responseData) {
                if (responseData != null) view.updateBigCustomerSendBills(responseData);
            }

            @Override
            public void onError(String code, String errorMessage) {
            }
        });
    }

    /**
     * MORE expands or folds the extra modules; a native module opens its screen; any other
     * module with a route opens as an H5 page.
     */
    public void onItemClick(Item item) {
        if (TextUtils.equals(item.getName(), MORE)) {
            if (menuExpanded) {
                view.closeMenu();
            } else {
                // The view gets a copy, so it cannot change the presenter's list.
                view.expandMoreMenu(new ArrayList<>(moreItems));
            }
            // Toggled after either branch, so taps alternate between expand and close.
            menuExpanded = !menuExpanded;
            return;
        }
        for (HomeMenuItem menuItem : HomeMenuItem.values()) {
            // A native module is one whose code equals the item's name; the first match opens and
            // the search stops.
            if (TextUtils.equals(menuItem.getCode(), item.getName())) {
                menuItem.onNavigate((Activity) view.getViewContext());
                return;
            }
        }
        // An item with neither a native match nor a route does nothing.
        if (!TextUtils.isEmpty(item.getRoute())) {
            openH5(item.getRoute(), item.getName(), item.getTitle());
        }
    }

    /**
     * Goals are set per company and branch, so they show until a city or site is chosen.
     */
    public boolean isTargetVisible() {
        // True while no level is chosen (the whole range) or an area is chosen; false for a city
        // or site.
        return scope.areaLevel == null || LEVEL_AREA.equals(scope.areaLevel);
    }

    public void onModuleClick(ModuleItem moduleItem) {
        openH5(moduleItem.route, moduleItem.code, moduleItem.topTitle);
    }

    private void openH5(String route, String dataSrc, String tab) {
        H5Data data = new H5Data();
        data.routePath = route;
        // The token is read when the page opens, not when the presenter was made.
        data.token = CommonPreferences.getInstance().getDetailInfo().getToken();
        data.dataSrc = dataSrc;
        data.tab = tab;
        data.areaConf = new H5AreaData();
        // The H5 page gets the current scope, so it opens on the same area as the cards.
        data.areaConf.level = scope.areaLevel;
        data.areaConf.label = scope.areaLabel;
        data.user = user;
        // Everything travels as one JSON string in the data extra.
        BestRoute.build("/ui/xiaobailong/H5Activity").withString("data", gson.toJson(data)).open();
    }

    /**
     * Opens the area window on the user's area tree, loading it first if needed.
     */
    public void onHeaderClick() {
        if (areaTree != null) {
            view.popupAreaSelectionWindow(areaTree, siteId);
            return;
        }
        // An empty request asks for the top of the tree; on a null body or an error no window
        // opens.
        requests.getCockpitArea(new AreaModuleReqModel(), new HttpManager.ResponseCallback<AreaCommonResModel>() {
            @Override
            public void onSuccess(AreaCommonResModel responseData) {
                if (responseData != null) {
                    areaTree = responseData;
                    view.popupAreaSelectionWindow(areaTree, siteId);
                }
            }

            @Override
            public void onError(String code, String errorMessage) {
            }
        });
    }

    public void selectArea(AreaCommonResModel area) {
        choose(LEVEL_AREA, area);
        loadChildren(area, true);
    }

    public void selectCity(AreaCommonResModel city) {
        choose(LEVEL_CITY, city);
        loadChildren(city, false);
    }

    public void selectSite(AreaCommonResModel site) {
        choose(LEVEL_SITE, site);
        // Set after choose, because choose clears siteId.
        siteId = site.label;
    }

    /**
     * Narrows the cards to the chosen node and shows its name and count in the header.
     */
    private void choose(String level, AreaCommonResModel node) {
        scope.areaLevel = level;
        scope.areaLabel = node.label;
        siteId = null;
        // A fresh model carries only the header text and count, so the view receives nothing else
        // from the node.
        AreaCommonResModel header = new AreaCommonResModel();
        header.header = node.header;
        header.number = node.number;
        view.updateHeaderBar(header);
        // Cards reload on every choice, including choosing the same node again.
        loadCards();
    }

    private void loadChildren(AreaCommonResModel node, boolean cities) {
        AreaModuleReqModel req = new AreaModuleReqModel();
        // scope.areaLevel was just set by choose, so a chosen area sends area with its label and
        // its cities are shown, and a chosen city sends city and its sites are shown.
        req.areaLevel = scope.areaLevel;
        req.areaLabel = node.label;
        requests.getCockpitArea(req, new HttpManager.ResponseCallback<AreaCommonResModel>() {
            @Override
            public void onSuccess(AreaCommonResModel responseData) {
                if (responseData == null) {
                    return;
                }
                if (cities) {
                    view.displayCitiesInWindow(responseData);
                } else {
                    view.displaySitesInWindow(responseData);
                }
            }

            @Override
            public void onError(String code, String errorMessage) {
            }
        });
    }

    public void searchArea(String key) {
        requests.searchCockpitArea(key, new HttpManager.ResponseCallback<List<AreaSearchResModel>>() {
            @Override
            public void onSuccess(List<AreaSearchResModel> responseData) {
                // A null body shows an empty result list; an error leaves the window as it was.
                view.displaySearchResultInWindow(responseData == null ? new ArrayList<>() : responseData);
            }

            @Override
            public void onError(String code, String errorMessage) {
            }
        });
    }

    public void loadUnread() {
        // Unlike the menu chain, a failure here is passed to the view.
        requests.getUnreadNoticeCount(new UnReadReqModel(), new HttpManager.ResponseCallback<List<UnreadResModel>>() {
            @Override
            public void onSuccess(List<UnreadResModel> responseData) {
                view.onGetUnread(responseData);
            }

            @Override
            public void onError(String code, String errorMessage) {
                view.onGetUnreadFail();
            }
        });
    }
}
