/*
 * Maps UserConfig objects to the USER_CONFIG table through greenDAO, in the form the greenDAO
 * generator writes (compare SearchHistoryRecordDao). lastSelectSite goes through
 * SiteInfoModelConverter and is stored as JSON text. Properties, the bind indexes and the cursor
 * offsets all share the column order id, userId, lastSelectSite, backField_one, backField_two,
 * backField_three.
 */
package com.ixvoro.android.base.database.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvoro.android.base.net.model.response.SiteInfoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Uses the same key scheme as FeedbackMemoDao: the Long id is the key and maps to _id. DaoSession
 * builds this DAO and registers it under UserConfig.
 */
public class UserConfigDao extends AbstractDao<UserConfig, Long> {
    public static final String TABLENAME = "USER_CONFIG";

    /**
     * Properties of entity UserConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * userId is a primitive long backed by a NOT NULL column, so it is bound and read without
         * null checks.
         */
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        /**
         * The Property type is String because the column holds the converter's JSON text, so a
         * QueryBuilder condition on it compares against that text, not against a SiteInfoModel.
         */
        public final static Property LastSelectSite = new Property(2, String.class, "lastSelectSite", false, "LAST_SELECT_SITE");
        /**
         * BACK_FIELD_ONE to BACK_FIELD_THREE are nullable TEXT columns that this DAO only copies
         * to and from the entity.
         */
        public final static Property BackField_one = new Property(3, String.class, "backField_one", false, "BACK_FIELD_ONE");
        public final static Property BackField_two = new Property(4, String.class, "backField_two", false, "BACK_FIELD_TWO");
        public final static Property BackField_three = new Property(5, String.class, "backField_three", false, "BACK_FIELD_THREE");
    }

    /**
     * There is one converter, and so one Gson, per DAO instance; both bindValues overloads and
     * both readEntity methods use it.
     */
    private final SiteInfoModelConverter lastSelectSiteConverter = new SiteInfoModelConverter();

    public UserConfigDao(DaoConfig config) {
        super(config);
    }

    public UserConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Unlike FEEDBACK_MEMO, this table has no unique index, so the schema itself allows
        // several rows with the same USER_ID. The column order must match the Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_CONFIG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"LAST_SELECT_SITE\" TEXT," + // 2: lastSelectSite
                "\"BACK_FIELD_ONE\" TEXT," + // 3: backField_one
                "\"BACK_FIELD_TWO\" TEXT," + // 4: backField_two
                "\"BACK_FIELD_THREE\" TEXT);"); // 5: backField_three
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is no error, which DevOpenHelper relies on when it
        // drops all tables during an upgrade.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserConfig entity) {
        // Cleared first because the nullable fields below skip binding, and a reused statement
        // would otherwise keep the previous entity's values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Bound unconditionally, because a primitive cannot be null and the NOT NULL column would
        // reject a missing value.
        stmt.bindLong(2, entity.getUserId());

        SiteInfoModel lastSelectSite = entity.getLastSelectSite();
        if (lastSelectSite != null) {
            // The converter only runs on a non-null site. A null site leaves index 3 NULL, which
            // reads back as null.
            stmt.bindString(3, lastSelectSiteConverter.convertToDatabaseValue(lastSelectSite));
        }

        String backField_one = entity.getBackField_one();
        if (backField_one != null) {
            stmt.bindString(4, backField_one);
        }

        String backField_two = entity.getBackField_two();
        if (backField_two != null) {
            stmt.bindString(5, backField_two);
        }

        String backField_three = entity.getBackField_three();
        if (backField_three != null) {
            stmt.bindString(6, backField_three);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload; keep the two in step when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserConfig entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        stmt.bindLong(2, entity.getUserId());

        SiteInfoModel lastSelectSite = entity.getLastSelectSite();
        if (lastSelectSite != null) {
            stmt.bindString(3, lastSelectSiteConverter.convertToDatabaseValue(lastSelectSite));
        }

        String backField_one = entity.getBackField_one();
        if (backField_one != null) {
            stmt.bindString(4, backField_one);
        }

        String backField_two = entity.getBackField_two();
        if (backField_two != null) {
            stmt.bindString(5, backField_two);
        }

        String backField_three = entity.getBackField_three();
        if (backField_three != null) {
            stmt.bindString(6, backField_three);
        }
    }

    /**
     * Reads the _id at offset, which is the first column of this entity in the cursor.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * userId is read without isNull because its column is NOT NULL. lastSelectSite is parsed from
     * JSON on every read, so malformed stored text makes Gson throw here.
     */
    @Override
    public UserConfig readEntity(Cursor cursor, int offset) {
        UserConfig entity = new UserConfig( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : lastSelectSiteConverter.convertToEntityProperty(cursor.getString(offset + 2)), // lastSelectSite
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // backField_one
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // backField_two
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // backField_three
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing object in place and parses lastSelectSite into a new
     * SiteInfoModel each time.
     */
    @Override
    public void readEntity(Cursor cursor, UserConfig entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setLastSelectSite(cursor.isNull(offset + 2) ? null : lastSelectSiteConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setBackField_one(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBackField_two(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBackField_three(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * Copies the SQLite row id, which equals _id, back into the entity after insert and returns it
     * as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserConfig entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(UserConfig entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; false means the config has not been given an id yet.
     */
    @Override
    public boolean hasKey(UserConfig entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true enables update and refresh for these entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
