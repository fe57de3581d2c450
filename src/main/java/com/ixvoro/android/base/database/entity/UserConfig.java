/*
 * Holds one user's preference record: its id, the user id, the last selected site and three spare
 * text fields. The fields are public and are also reachable through getters and setters, which
 * read and write them directly.
 */
package com.ixvoro.android.base.database.entity;

import com.ixvoro.android.base.net.model.response.SiteInfoModel;

/**
 * 记录用户部分偏好设置
 */
public class UserConfig {
    public Long id;

    public Long userId;

    public SiteInfoModel lastSelectSite;

    public String backField_one;

    public String backField_two;

    public String backField_three;

    public UserConfig(Long id, Long userId, SiteInfoModel lastSelectSite,
                      String backField_one, String backField_two, String backField_three) {
        this.id = id;
        this.userId = userId;
        this.lastSelectSite = lastSelectSite;
        this.backField_one = backField_one;
        this.backField_two = backField_two;
        this.backField_three = backField_three;
    }

    /**
     * Leaves every field null, so userId must be set before getUserId is called.
     */
    public UserConfig() {
    }

    public String getBackField_one() {
        return this.backField_one;
    }

    public String getBackField_three() {
        return this.backField_three;
    }

    public String getBackField_two() {
        return this.backField_two;
    }

    public Long getId() {
        return this.id;
    }

    public SiteInfoModel getLastSelectSite() {
        return this.lastSelectSite;
    }

    /**
     * Unboxes the Long field into a primitive long, so a null userId throws NullPointerException.
     */
    public long getUserId() {
        return this.userId;
    }

    public void setBackField_one(String backField_one) {
        this.backField_one = backField_one;
    }

    public void setBackField_three(String backField_three) {
        this.backField_three = backField_three;
    }

    public void setBackField_two(String backField_two) {
        this.backField_two = backField_two;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastSelectSite(SiteInfoModel lastSelectSite) {
        this.lastSelectSite = lastSelectSite;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * This overload stores the Long as given, including null, while the long overload above
     * autoboxes.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
