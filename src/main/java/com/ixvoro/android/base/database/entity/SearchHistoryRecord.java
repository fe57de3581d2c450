/*
 * greenDAO entity of the history_record table (see SearchHistoryRecordDao): one search text per
 * user. The fields are public and are also reachable through getters and setters.
 */
package com.ixvoro.android.base.database.entity;

/**
 * 站点搜索历史
 */
public class SearchHistoryRecord {
    public Long id;

    public String searchTxt;

    public long userId;

    public SearchHistoryRecord(Long id, String searchTxt, long userId) {
        this.id = id;
        this.searchTxt = searchTxt;
        this.userId = userId;
    }

    public SearchHistoryRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchTxt() {
        return this.searchTxt;
    }

    public void setSearchTxt(String searchTxt) {
        this.searchTxt = searchTxt;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
