/*
 * Carries out BSLogItemDao against the shared RoomDatabase. The constructor builds four statement
 * adapters once, and every call reuses them. Each adapter binds a BSLogItem's fields to numbered
 * placeholders: null fields become SQL NULL, and logTime becomes epoch milliseconds through
 * DateConverter. Each write runs its adapter inside a transaction, so a failure partway leaves no
 * rows changed. Each read takes a pooled query, binds its arguments, copies every cursor row into
 * a new BSLogItem, and then closes the cursor and releases the query.
 */
package com.ixvoro.android.bslog.core.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class BSLogItemDaoImpl implements BSLogItemDao {

  /**
   * The same database object that created this DAO; every adapter and query runs through it.
   */
  private final RoomDatabase __db;

  /**
   * REPLACE insert, used by insertItems: a row whose id already exists is deleted and rewritten
   * instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapter;

  /**
   * ABORT insert, used by insertList: an id that is already stored makes the insert throw a
   * constraint error.
   */
  private final EntityInsertionAdapter __abortInsertionAdapter;

  /**
   * Deletes by id only; the item's other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapter;

  /**
   * Rewrites every column of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapter;

  public BSLogItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<BSLogItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BSLogItem`(`id`,`userid`,`store`,`logTime`,`data`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BSLogItem value) {
        // Placeholders 1 to 5 follow the column order in the INSERT. A null id lets SQLite choose
        // the next autoincrement value.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.userid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userid);
        }
        if (value.store == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.store);
        }
        final Long _tmp;
        // The Date becomes epoch milliseconds; for example, a Date 1000 ms after the epoch binds
        // 1000, and a null Date binds NULL.
        _tmp = DateConverter.toTimestamp(value.logTime);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.data == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.data);
        }
      }
    };
    this.__abortInsertionAdapter = new EntityInsertionAdapter<BSLogItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BSLogItem`(`id`,`userid`,`store`,`logTime`,`data`) VALUES (?,?,?,?,?)";
      }

      // Binds exactly as the REPLACE adapter does; only the conflict clause in the SQL differs.
      @Override
      public void bind(SupportSQLiteStatement stmt, BSLogItem value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.userid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userid);
        }
        if (value.store == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.store);
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.logTime);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.data == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.data);
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<BSLogItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BSLogItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BSLogItem value) {
        // An item with a null id binds NULL, and `id = NULL` is never true, so no row is deleted
        // for that item.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<BSLogItem>(__db) {
      @Override
      public String createQuery() {
        // id appears twice: placeholder 1 writes it back unchanged, and placeholder 6 picks the
        // row in the WHERE clause.
        return "UPDATE OR ABORT `BSLogItem` SET `id` = ?,`userid` = ?,`store` = ?,`logTime` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BSLogItem value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.userid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userid);
        }
        if (value.store == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.store);
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.logTime);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.data == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.data);
        }
        // Placeholder 6 is the WHERE key. A null id matches no row, so the update changes nothing.
        if (value.id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.id);
        }
      }
    };
  }

  @Override
  public void insertItems(BSLogItem... items) {
    // All items go in together. endTransaction without the success mark rolls back, so if the
    // third of five items throws, none of the five stay.
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<BSLogItem> items) {
    __db.beginTransaction();
    try {
      // If the list holds an id that is already stored, the insert throws.
      // setTransactionSuccessful is then never reached, so items inserted earlier in the list are
      // rolled back too.
      __abortInsertionAdapter.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(List<BSLogItem> items) {
    __db.beginTransaction();
    try {
      // The cast only lets the List pass as a raw Iterable; each item is then bound and run in
      // turn.
      __deletionAdapter.handleMultiple((Iterable) items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItems(BSLogItem... items) {
    __db.beginTransaction();
    try {
      // The affected-row count from handleMultiple is discarded, so items with no matching row are
      // skipped without notice.
      __deletionAdapter.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItems(BSLogItem... items) {
    __db.beginTransaction();
    try {
      // Items are updated one by one in array order. A constraint failure on any of them throws
      // and rolls back the ones already done.
      __updateAdapter.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BSLogItem> getAll() {
    final String _sql = "SELECT * FROM BSLogItem";
    // Takes zero arguments. The query comes from Room's shared pool and must be released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name. A missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfLogId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfStore = _cursor.getColumnIndexOrThrow("store");
      final int _cursorIndexOfLogTime = _cursor.getColumnIndexOrThrow("logTime");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      // Sized to the row count, so the list does not grow while it fills; no rows gives an empty
      // list, never null.
      final List<BSLogItem> _result = new ArrayList<BSLogItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BSLogItem _item;
        _item = new BSLogItem();
        // getInt returns a primitive and cannot represent NULL, so this check keeps a NULL id as
        // null.
        if (_cursor.isNull(_cursorIndexOfLogId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfLogId);
        }
        _item.userid = _cursor.getString(_cursorIndexOfUserId);
        _item.store = _cursor.getString(_cursorIndexOfStore);
        final Long _tmp;
        // logTime is read through a Long, so a NULL column gives a null Date rather than a Date at
        // epoch 0.
        if (_cursor.isNull(_cursorIndexOfLogTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLogTime);
        }
        _item.logTime = DateConverter.toDate(_tmp);
        _item.data = _cursor.getString(_cursorIndexOfData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // These run even when a column lookup throws, so the cursor is always closed and the query
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BSLogItem> getLimited(int limit) {
    final String _sql = "SELECT * FROM BSLogItem limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as a number. With 0 the list is empty, and SQLite treats a negative limit
    // as no limit. There is no ORDER BY, so SQLite decides which rows fall inside the limit.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLogId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfStore = _cursor.getColumnIndexOrThrow("store");
      final int _cursorIndexOfLogTime = _cursor.getColumnIndexOrThrow("logTime");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final List<BSLogItem> _result = new ArrayList<BSLogItem>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext reads each row once and the loop
      // ends when it returns false.
      while(_cursor.moveToNext()) {
        final BSLogItem _item;
        _item = new BSLogItem();
        if (_cursor.isNull(_cursorIndexOfLogId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfLogId);
        }
        _item.userid = _cursor.getString(_cursorIndexOfUserId);
        _item.store = _cursor.getString(_cursorIndexOfStore);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLogTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLogTime);
        }
        _item.logTime = DateConverter.toDate(_tmp);
        _item.data = _cursor.getString(_cursorIndexOfData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BSLogItem> getByUserId(String userid) {
    final String _sql = "SELECT * FROM BSLogItem where userid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes the filter `userid = NULL`, which is never true in SQL. A null userid
    // therefore returns an empty list, even when some rows have a null userid.
    if (userid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLogId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfStore = _cursor.getColumnIndexOrThrow("store");
      final int _cursorIndexOfLogTime = _cursor.getColumnIndexOrThrow("logTime");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final List<BSLogItem> _result = new ArrayList<BSLogItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BSLogItem _item;
        _item = new BSLogItem();
        if (_cursor.isNull(_cursorIndexOfLogId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfLogId);
        }
        _item.userid = _cursor.getString(_cursorIndexOfUserId);
        _item.store = _cursor.getString(_cursorIndexOfStore);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLogTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLogTime);
        }
        _item.logTime = DateConverter.toDate(_tmp);
        _item.data = _cursor.getString(_cursorIndexOfData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BSLogItem> getByUserIdLimited(String userid, int limit) {
    final String _sql = "SELECT * FROM BSLogItem where userid = ? limit ?";
    // Two placeholders in SQL order: userid at 1, limit at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userid);
    }
    _argIndex = 2;
    // The limit applies after the userid filter, so it caps that user's rows only.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLogId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfStore = _cursor.getColumnIndexOrThrow("store");
      final int _cursorIndexOfLogTime = _cursor.getColumnIndexOrThrow("logTime");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final List<BSLogItem> _result = new ArrayList<BSLogItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BSLogItem _item;
        _item = new BSLogItem();
        if (_cursor.isNull(_cursorIndexOfLogId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfLogId);
        }
        _item.userid = _cursor.getString(_cursorIndexOfUserId);
        _item.store = _cursor.getString(_cursorIndexOfStore);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLogTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLogTime);
        }
        _item.logTime = DateConverter.toDate(_tmp);
        _item.data = _cursor.getString(_cursorIndexOfData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BSLogItem> getByUserIdBefore(String userid, long time, int limit) {
    // The comparison is strict. With time 1000, a row at 1000 is left out and a row at 999 is
    // kept, and rows with a NULL logTime never match. There is no ORDER BY, so the limit does not
    // pick the latest rows.
    final String _sql = "select * from BSLogItem where userid = ? and logTime < ? limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userid);
    }
    _argIndex = 2;
    // Bound as raw milliseconds so that it compares directly with the stored logTime integers.
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    // Placeholder 3 caps the rows left after both the user and time filters.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLogId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfStore = _cursor.getColumnIndexOrThrow("store");
      final int _cursorIndexOfLogTime = _cursor.getColumnIndexOrThrow("logTime");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final List<BSLogItem> _result = new ArrayList<BSLogItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BSLogItem _item;
        _item = new BSLogItem();
        if (_cursor.isNull(_cursorIndexOfLogId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfLogId);
        }
        _item.userid = _cursor.getString(_cursorIndexOfUserId);
        _item.store = _cursor.getString(_cursorIndexOfStore);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLogTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLogTime);
        }
        _item.logTime = DateConverter.toDate(_tmp);
        _item.data = _cursor.getString(_cursorIndexOfData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
