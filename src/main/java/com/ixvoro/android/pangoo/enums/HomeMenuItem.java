/*
 * Fixed set of menu entries, each pairing a drawable icon with a code string and defining its own
 * onNavigate action. Four entries open a screen by route path through BestRoute and ignore the
 * activity. The DELIVERY_DATA entry instead shows a WithIconChoiceDialog on the given activity,
 * which must therefore be able to host a dialog.
 */
package com.ixvoro.android.pangoo.enums;

import android.app.Activity;
import androidx.annotation.DrawableRes;

import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.widget.dialog.WithIconChoiceDialog;
import com.ixvoro.android.route.BestRoute;

public enum HomeMenuItem implements MenuAction {

    menu_1(R.drawable.site_out_piece, "POLICY_CLEAR") {

        @Override
        public void onNavigate(Activity activity) {
            BestRoute.build("/ui/policy/PolicyArrivalActivity").open();
        }
    },
    menu_2(R.drawable.site_out_cost, "OUT_COST") {
        @Override
        public void onNavigate(Activity activity) {
            BestRoute.build("/ui/cost/OutCostActivity").open();
        }
    },
    menu_4(R.drawable.site_unlock, "SITE_UNLOCK") {
        @Override
        public void onNavigate(Activity activity) {
            BestRoute.build("/ui/site/unlock/SiteUnlockActivity").open();
        }
    },
    menu_5(R.drawable.icon_delivery_data, "DELIVERY_DATA") {
        @Override
        public void onNavigate(Activity activity) {
            new WithIconChoiceDialog(activity).show();
        }
    },
    menu_6(R.drawable.icon_abnormal_alert, "ABNORMAL_ALERT") {
        @Override
        public void onNavigate(Activity activity) {
            BestRoute.build("/ui/alert/AbNormalAlertActivity").open();
        }
    };

    /**
     * Not set by the constructor, so it stays null until setTitle is called; each constant exists
     * once per process, so a title set anywhere is seen everywhere.
     */
    private String title;
    @DrawableRes
    private int iconId;
    private String code;

    @Override
    public boolean isLocal() {
        // Every entry reports false.
        return false;
    }

    public String getCode() {
        return code;
    }

    public int getIconId() {
        return iconId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    HomeMenuItem(int iconId, String code) {
        this.iconId = iconId;
        this.code = code;
    }

}
