/*
 * Keeps one configuration row per user holding the last selected site and a node serialized as
 * JSON in a spare text column. Every accessor goes through getOrCreateConfig, which loads or
 * creates the row and writes it back, so even a plain read persists a row for the current user.
 * The save methods then write the row a second time with the changed field.
 */
package com.ixvoro.android.base.dao;

import com.ixvoro.android.base.database.entity.UserConfig;
import com.ixvoro.android.base.database.entity.UserConfigDao;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.base.net.model.response.Node;
import com.ixvoro.android.base.net.model.response.SiteInfoModel;
import com.google.gson.Gson;

public class UserConfigStore extends BaseDao<UserConfig> {

    public UserConfigStore() {
        super(UserConfig.class);
    }

    private UserConfig getOrCreateConfig() {
        UserConfig config = getQueryBuilder().where(UserConfigDao.Properties.UserId.eq(getUserId()))
                .unique();
        if (config == null) {
            config = new UserConfig();
        }
        // Uses the same source as getUserId, so a newly created row matches the lookup above on
        // the next call.
        config.setUserId(CommonPreferences.getInstance().getDetailInfo().getId());
        dao.insertOrReplace(config);
        return config;
    }

    public Node getNode() {
        // If no node was ever saved the column is null and Gson returns null.
        return new Gson().fromJson(getOrCreateConfig().getBackField_one(), Node.class);
    }

    public SiteInfoModel getLastSelectSite() {
        return getOrCreateConfig().lastSelectSite;
    }

    public void saveLastSelectSite(SiteInfoModel site) {
        UserConfig config = getOrCreateConfig();
        config.setLastSelectSite(site);
        dao.insertOrReplace(config);
    }

    public void saveNode(Node node) {
        UserConfig config = getOrCreateConfig();
        config.setBackField_one(new Gson().toJson(node));
        dao.insertOrReplace(config);
    }

}
