/*
 * Receives the site chosen on the site selection screen.
 */
package com.ixvoro.android.pangoo.ui.policy;

import com.ixvoro.android.base.net.model.response.SiteInfoModel;

/**
 * Description: 站点选择的监听
 */
public interface SiteListener {
    void onSiteSelected(SiteInfoModel site);
}
