/*
 * Maps SearchHistoryRecord objects to the history_record table through greenDAO. createTable and
 * dropTable manage the schema. bindValues writes an entity's fields into insert or update
 * statements, and readKey and readEntity read rows back from a cursor starting at a column offset.
 * After an insert, updateKeyAfterInsert stores the new row id in the entity, so later updates and
 * deletes find the same row. Properties, the bind indexes and the cursor offsets all share the
 * column order id, searchTxt, userId.
 */
package com.ixvoro.android.base.database.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SearchHistoryRecordDao extends AbstractDao<SearchHistoryRecord, Long> {
    public static final String TABLENAME = "history_record";

    /**
     * Properties of entity SearchHistoryRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the cursor offsets in readEntity, while statement bind indexes run
         * one higher, from 1 to 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SearchTxt = new Property(1, String.class, "searchTxt", false, "SEARCH_TXT");
        public final static Property UserId = new Property(2, Long.class, "userId", false, "USER_ID");
    }


    public SearchHistoryRecordDao(DaoConfig config) {
        super(config);
    }

    public SearchHistoryRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statement gain IF NOT EXISTS, so
        // running them on an existing database does not throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The unique index on SEARCH_TXT and USER_ID stops one user from storing the same text
        // twice. SQLite treats NULL values as distinct, so it does not block repeated rows with
        // null text.
        db.execSQL("CREATE TABLE " + constraint + "\"history_record\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEARCH_TXT\" TEXT," + // 1: searchTxt
                "\"USER_ID\" INTEGER NOT NULL );"); // 2: userId
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_history_record_SEARCH_TXT_USER_ID" +
                " ON \"history_record\"" +
                " (\"SEARCH_TXT\" ASC,\"USER_ID\" ASC" +
                ");");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"history_record\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistoryRecord entity) {
        // Clearing first makes a null id or text bind as NULL, not as a value left from a previous
        // entity; a NULL id lets SQLite assign the next key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String searchTxt = entity.getSearchTxt();
        if (searchTxt != null) {
            stmt.bindString(2, searchTxt);
        }
        stmt.bindLong(3, entity.getUserId());
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistoryRecord entity) {
        // Binds the same way as the DatabaseStatement variant above, and the two must stay in
        // step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String searchTxt = entity.getSearchTxt();
        if (searchTxt != null) {
            stmt.bindString(2, searchTxt);
        }
        stmt.bindLong(3, entity.getUserId());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public SearchHistoryRecord readEntity(Cursor cursor, int offset) {
        // For example, with offset 3 the id, text and userId come from cursor columns 3, 4 and 5.
        // userId has no null check because its column is NOT NULL.
        SearchHistoryRecord entity = new SearchHistoryRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // searchTxt
                cursor.getLong(offset + 2) // userId
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, SearchHistoryRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchTxt(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.getLong(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(SearchHistoryRecord entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the rowId returned by the insert is the row's key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SearchHistoryRecord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistoryRecord entity) {
        // Unlike getKey, this does not check entity for null, so entity must be non-null.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
