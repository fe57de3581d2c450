/*
 * Keeps feedback memos keyed by site code in the local database, capped at about twenty: saving
 * first drops the oldest memo by creation time, then inserts or replaces the new one.
 */
package com.ixvoro.android.base.dao;

import com.ixvoro.android.base.database.entity.FeedbackMemo;
import com.ixvoro.android.base.database.entity.FeedbackMemoDao;

import java.util.List;

public class FeedbackMemoStore extends BaseDao<FeedbackMemo> {
    public FeedbackMemoStore() {
        super(FeedbackMemo.class);
    }

    public void saveMemo(FeedbackMemo memo) {
        List<FeedbackMemo> list = dao.queryBuilder().orderAsc(FeedbackMemoDao.Properties.CreateTime).list();//按时间正序
        if (!list.isEmpty()) {
            // Only the single oldest row is removed per save, so with 20 stored a new memo leaves
            // 20; if the memo replaces an existing key instead, the count drops to 19.
            if (list.size() >= 20) {//最多保存20个
                dao.delete(list.get(0));
            }
        }
        dao.insertOrReplace(memo);
    }

    public FeedbackMemo findBySiteCode(String siteCode) {
        // greenDAO's unique() returns null when nothing matches and throws if several rows share
        // the site code.
        return dao.queryBuilder().where(FeedbackMemoDao.Properties.SiteCode.eq(siteCode))
                .unique();
    }

    public void deleteBySiteCode(String siteCode) {
        FeedbackMemo memo = dao.queryBuilder()
                .where(FeedbackMemoDao.Properties.SiteCode.eq(siteCode)).unique();
        if (memo != null) {
            dao.delete(memo);
        }
    }
}
