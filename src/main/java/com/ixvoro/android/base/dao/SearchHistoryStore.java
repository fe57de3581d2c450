/*
 * Stores search history rows per logged-in user: every read, save and clear is filtered or stamped
 * with the current user id from preferences, so one user's history is not returned for another.
 */
package com.ixvoro.android.base.dao;

import com.ixvoro.android.base.database.entity.SearchHistoryRecord;
import com.ixvoro.android.base.database.entity.SearchHistoryRecordDao;

import java.util.List;

public class SearchHistoryStore extends BaseDao<SearchHistoryRecord> {

    public SearchHistoryStore() {
        super(SearchHistoryRecord.class);
    }


    public void clearHistory() {
        // The bulk delete runs as SQL without detaching cached entities, so record objects already
        // loaded stay in greenDAO's identity scope.
        getQueryBuilder()
                .where(SearchHistoryRecordDao.Properties.UserId.eq(getUserId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public List<SearchHistoryRecord> getHistory() {
        return getQueryBuilder()
                .where(SearchHistoryRecordDao.Properties.UserId.eq(getUserId()))
                .build()
                .list();
    }

    public void saveRecord(SearchHistoryRecord record) {
        // Stamping the current id is what lets getHistory and clearHistory find this record later.
        record.setUserId(getUserId());
        dao.insertOrReplace(record);
    }
}
