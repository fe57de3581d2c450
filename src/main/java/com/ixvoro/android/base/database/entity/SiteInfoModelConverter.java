/*
 * Turns a SiteInfoModel into JSON text and back with one Gson instance per converter, and passes
 * null through unchanged in both directions.
 */
package com.ixvoro.android.base.database.entity;

import com.ixvoro.android.base.net.model.response.SiteInfoModel;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores UserConfig.lastSelectSite as JSON text in its column (greenDAO @Convert converter used
 * by UserConfigDao).
 */
public class SiteInfoModelConverter implements PropertyConverter<SiteInfoModel, String> {
    private final Gson gson = new Gson();

    @Override
    public SiteInfoModel convertToEntityProperty(String databaseValue) {
        // Malformed stored JSON makes Gson throw here, while the row is being read.
        return databaseValue == null ? null : gson.fromJson(databaseValue, SiteInfoModel.class);
    }

    @Override
    public String convertToDatabaseValue(SiteInfoModel entityProperty) {
        return entityProperty == null ? null : gson.toJson(entityProperty);
    }
}
