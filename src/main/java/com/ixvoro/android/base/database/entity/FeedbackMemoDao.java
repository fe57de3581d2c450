/*
 * Maps FeedbackMemo objects to the FEEDBACK_MEMO table through greenDAO, in the form the greenDAO
 * generator writes (compare SearchHistoryRecordDao). Properties, the bind indexes and the cursor
 * offsets all share the column order id, siteCode, siteName, abnormalAlertId, time, typeCode,
 * typeName, reasonDesc, resolution, createTime. A unique index on SITE_CODE keeps one draft per
 * site.
 */
package com.ixvoro.android.base.database.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends AbstractDao with the Long id as key, so greenDAO's load, update and delete by key work
 * on the _id column; DaoSession builds this DAO with its session config and registers it under
 * FeedbackMemo.
 */
public class FeedbackMemoDao extends AbstractDao<FeedbackMemo, Long> {
    /**
     * Must match the table name written in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "FEEDBACK_MEMO";

    /**
     * Properties of entity FeedbackMemo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal. It equals the cursor offset in
         * readEntity and is one less than the bind index in bindValues, so _id is offset 0 and
         * bind index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SITE_CODE carries the unique index, so a plain insert of a second draft with an existing
         * site code fails with a constraint error, while greenDAO's insertOrReplace replaces the
         * old row.
         */
        public final static Property SiteCode = new Property(1, String.class, "siteCode", false, "SITE_CODE");
        public final static Property SiteName = new Property(2, String.class, "siteName", false, "SITE_NAME");
        public final static Property AbnormalAlertId = new Property(3, Long.class, "abnormalAlertId", false, "ABNORMAL_ALERT_ID");
        /**
         * The promised date is kept as TEXT, so ordering or comparing on this column compares
         * strings, not numbers.
         */
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
        public final static Property TypeCode = new Property(5, String.class, "typeCode", false, "TYPE_CODE");
        public final static Property TypeName = new Property(6, String.class, "typeName", false, "TYPE_NAME");
        public final static Property ReasonDesc = new Property(7, String.class, "reasonDesc", false, "REASON_DESC");
        public final static Property Resolution = new Property(8, String.class, "resolution", false, "RESOLUTION");
        /**
         * Stored as INTEGER epoch milliseconds, so ordering by this column ascending lists the
         * oldest draft first.
         */
        public final static Property CreateTime = new Property(9, Long.class, "createTime", false, "CREATE_TIME");
    }


    public FeedbackMemoDao(DaoConfig config) {
        super(config);
    }

    public FeedbackMemoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both statements become no-ops on an existing schema.
        // DaoMaster.OpenHelper.onCreate passes false, so creating over an existing table fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must stay in step with the Property ordinals, the bind indexes and
        // the cursor offsets. AUTOINCREMENT keeps SQLite from reusing the id of a deleted draft.
        db.execSQL("CREATE TABLE " + constraint + "\"FEEDBACK_MEMO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SITE_CODE\" TEXT," + // 1: siteCode
                "\"SITE_NAME\" TEXT," + // 2: siteName
                "\"ABNORMAL_ALERT_ID\" INTEGER," + // 3: abnormalAlertId
                "\"TIME\" TEXT," + // 4: time
                "\"TYPE_CODE\" TEXT," + // 5: typeCode
                "\"TYPE_NAME\" TEXT," + // 6: typeName
                "\"REASON_DESC\" TEXT," + // 7: reasonDesc
                "\"RESOLUTION\" TEXT," + // 8: resolution
                "\"CREATE_TIME\" INTEGER);"); // 9: createTime
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_FEEDBACK_MEMO_SITE_CODE" +
                " ON \"FEEDBACK_MEMO\"" +
                " (\"SITE_CODE\" ASC" +
                ");");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also drops IDX_FEEDBACK_MEMO_SITE_CODE. DevOpenHelper passes true, so
        // an upgrade on a database without this table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEEDBACK_MEMO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedbackMemo entity) {
        // The statement is reused across entities and null fields are skipped below. Without
        // clearing, a null field would keep the value bound for the previous entity instead of
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so SQLite picks a new row id, which
            // updateKeyAfterInsert then writes back into the entity.
            stmt.bindLong(1, id);
        }

        String siteCode = entity.getSiteCode();
        if (siteCode != null) {
            // Bind indexes are the Property ordinal plus one: siteCode has ordinal 1 and binds at
            // 2, and createTime has ordinal 9 and binds at 10.
            stmt.bindString(2, siteCode);
        }

        String siteName = entity.getSiteName();
        if (siteName != null) {
            stmt.bindString(3, siteName);
        }

        Long abnormalAlertId = entity.getAbnormalAlertId();
        if (abnormalAlertId != null) {
            stmt.bindLong(4, abnormalAlertId);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }

        String typeCode = entity.getTypeCode();
        if (typeCode != null) {
            stmt.bindString(6, typeCode);
        }

        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(7, typeName);
        }

        String reasonDesc = entity.getReasonDesc();
        if (reasonDesc != null) {
            stmt.bindString(8, reasonDesc);
        }

        String resolution = entity.getResolution();
        if (resolution != null) {
            stmt.bindString(9, resolution);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            // A draft built with the no-arg constructor has its creation time set, so it is bound
            // here unless setCreateTime(null) was called.
            stmt.bindLong(10, createTime);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the plain Android statement; any change
     * to columns or their order has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedbackMemo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String siteCode = entity.getSiteCode();
        if (siteCode != null) {
            stmt.bindString(2, siteCode);
        }

        String siteName = entity.getSiteName();
        if (siteName != null) {
            stmt.bindString(3, siteName);
        }

        Long abnormalAlertId = entity.getAbnormalAlertId();
        if (abnormalAlertId != null) {
            stmt.bindLong(4, abnormalAlertId);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }

        String typeCode = entity.getTypeCode();
        if (typeCode != null) {
            stmt.bindString(6, typeCode);
        }

        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(7, typeName);
        }

        String reasonDesc = entity.getReasonDesc();
        if (reasonDesc != null) {
            stmt.bindString(8, reasonDesc);
        }

        String resolution = entity.getResolution();
        if (resolution != null) {
            stmt.bindString(9, resolution);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(10, createTime);
        }
    }

    /**
     * offset is where this entity's columns start in the cursor, which lets greenDAO read entities
     * from a cursor whose columns begin later than index 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * isNull is checked first so that a NULL column comes back as null rather than as whatever
     * getLong or getString return for NULL.
     */
    @Override
    public FeedbackMemo readEntity(Cursor cursor, int offset) {
        FeedbackMemo entity = new FeedbackMemo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // siteCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // siteName
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // abnormalAlertId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // time
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // typeCode
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // typeName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // reasonDesc
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // resolution
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // createTime
        );
        return entity;
    }

    /**
     * Refills an existing object in place. Every field is overwritten, including with null, so no
     * value from before survives.
     */
    @Override
    public void readEntity(Cursor cursor, FeedbackMemo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSiteCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSiteName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAbnormalAlertId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTypeCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTypeName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReasonDesc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setResolution(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
    }

    /**
     * rowId is the SQLite row id, which for an INTEGER PRIMARY KEY column is the _id itself. For
     * example, the first insert into an empty table gives rowId 1 and sets the draft's id to 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(FeedbackMemo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(FeedbackMemo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this expects a non-null entity. It returns false for a draft that has not
     * been inserted yet or whose id was cleared.
     */
    @Override
    public boolean hasKey(FeedbackMemo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO run update and refresh on these entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
