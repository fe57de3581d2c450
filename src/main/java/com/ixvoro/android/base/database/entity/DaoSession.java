/*
 * One greenDAO session over the schema of DaoMaster, in the form the greenDAO generator writes:
 * it clones each DAO's config, gives it the session's identity scope and registers the DAO under
 * its entity class, so BaseDao can look it up with getDao(Class).
 */
package com.ixvoro.android.base.database.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig feedbackMemoDaoConfig;
    private final DaoConfig searchHistoryRecordDaoConfig;
    private final DaoConfig userConfigDaoConfig;

    private final FeedbackMemoDao feedbackMemoDao;
    private final SearchHistoryRecordDao searchHistoryRecordDao;
    private final UserConfigDao userConfigDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        feedbackMemoDaoConfig = daoConfigMap.get(FeedbackMemoDao.class).clone();
        feedbackMemoDaoConfig.initIdentityScope(type);

        searchHistoryRecordDaoConfig = daoConfigMap.get(SearchHistoryRecordDao.class).clone();
        searchHistoryRecordDaoConfig.initIdentityScope(type);

        userConfigDaoConfig = daoConfigMap.get(UserConfigDao.class).clone();
        userConfigDaoConfig.initIdentityScope(type);

        feedbackMemoDao = new FeedbackMemoDao(feedbackMemoDaoConfig, this);
        searchHistoryRecordDao = new SearchHistoryRecordDao(searchHistoryRecordDaoConfig, this);
        userConfigDao = new UserConfigDao(userConfigDaoConfig, this);

        registerDao(FeedbackMemo.class, feedbackMemoDao);
        registerDao(SearchHistoryRecord.class, searchHistoryRecordDao);
        registerDao(UserConfig.class, userConfigDao);
    }

}
