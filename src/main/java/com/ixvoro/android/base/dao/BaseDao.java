/*
 * Base for the local greenDAO stores: the constructor fetches the entity's DAO from the shared
 * session, and subclasses query through it, scoping rows by the logged-in user's id read from
 * preferences.
 */
package com.ixvoro.android.base.dao;

import com.ixvoro.android.base.session.SessionManager;
import com.ixvoro.android.base.util.CommonPreferences;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 本地存储
 */
abstract class BaseDao<ENTITY> {
    protected AbstractDao<ENTITY, ?> dao;

    public BaseDao(Class<ENTITY> clazz) {
        dao = (AbstractDao<ENTITY, ?>) SessionManager.getSession().getDao(clazz);
    }

    /**
     * @return 默认查询构造器
     */
    public QueryBuilder<ENTITY> getQueryBuilder() {
        return dao.queryBuilder();
    }

    /**
     * Reads the id from the stored login details; with none stored, getDetailInfo returns a fresh
     * LoginResModel, so the id is that model's default.
     */
    public int getUserId() {
        return CommonPreferences.getInstance().getDetailInfo().getId();
    }
}
