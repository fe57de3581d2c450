/*
 * Builds the concrete database behind BSLogDB: the SQLite open helper whose callback creates,
 * drops and checks the BSLogItem table and its three indexes, and one shared BSLogItemDaoImpl.
 * createOpenHelper builds the helper from the DatabaseConfiguration. When the connection opens,
 * onOpen stores it and starts the invalidation tracker that watches BSLogItem. The DAO and
 * clearAllTables both work through that connection, and clearAllTables must be called off the main
 * thread.
 */
package com.ixvoro.android.bslog.core.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class BSLogDB_Impl extends BSLogDB {
  /**
   * Volatile, so a DAO published inside the synchronized block is seen fully built by threads that
   * read it on the unlocked path.
   */
  private volatile BSLogItemDao daoInstance;

  @Override
  public BSLogItemDao bsLogItemDao() {
    // Double-checked locking: once the DAO exists, the first read skips the lock, and the second
    // check inside the lock stops two racing threads from each building one.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new BSLogItemDaoImpl(this);
        }
        return daoInstance;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room's check rejects a call from the main thread, because the delete, checkpoint and vacuum
    // below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BSLogItem`");
      // Without this mark, endTransaction rolls the delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies the log into the main file, and
      // VACUUM then shrinks it. VACUUM is skipped while an enclosing transaction is still open,
      // because SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers registered on this tracker are told when BSLogItem rows change.
    return new InvalidationTracker(this, "BSLogItem");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version. RoomOpenHelper compares the hash strings
    // passed at the end with the one stored in room_master_table, to tell whether the file's
    // schema still matches this code.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This schema must stay in step with the BSLogItem fields and with validateMigration
        // below. AUTOINCREMENT on id means a row inserted with a null id gets a new rowid that is
        // never reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BSLogItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userid` TEXT, `store` TEXT, `logTime` INTEGER, `data` TEXT)");
        _db.execSQL("CREATE  INDEX `index_BSLogItem_userid` ON `BSLogItem` (`userid`)");
        _db.execSQL("CREATE  INDEX `index_BSLogItem_store` ON `BSLogItem` (`store`)");
        _db.execSQL("CREATE  INDEX `index_BSLogItem_logTime` ON `BSLogItem` (`logTime`)");
        // Records the schema identity, so the next open can compare it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"aa65be683d8b4f02ca57787d9c169fa1\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only BSLogItem, the one entity table; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `BSLogItem`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker and the registered callbacks use it.
        mDatabase = _db;
        BSLogDB_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape of BSLogItem: all five columns nullable, id at primary-key position 1,
        // the other columns not part of the key, three non-unique single-column indexes and no
        // foreign keys.
        final HashMap<String, TableInfo.Column> _columnsBSLogItem = new HashMap<String, TableInfo.Column>(5);
        _columnsBSLogItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsBSLogItem.put("userid", new TableInfo.Column("userid", "TEXT", false, 0));
        _columnsBSLogItem.put("store", new TableInfo.Column("store", "TEXT", false, 0));
        _columnsBSLogItem.put("logTime", new TableInfo.Column("logTime", "INTEGER", false, 0));
        _columnsBSLogItem.put("data", new TableInfo.Column("data", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBSLogItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBSLogItem = new HashSet<TableInfo.Index>(3);
        _indicesBSLogItem.add(new TableInfo.Index("index_BSLogItem_userid", false, Arrays.asList("userid")));
        _indicesBSLogItem.add(new TableInfo.Index("index_BSLogItem_store", false, Arrays.asList("store")));
        _indicesBSLogItem.add(new TableInfo.Index("index_BSLogItem_logTime", false, Arrays.asList("logTime")));
        final TableInfo _infoBSLogItem = new TableInfo("BSLogItem", _columnsBSLogItem, _foreignKeysBSLogItem, _indicesBSLogItem);
        final TableInfo _existingBSLogItem = TableInfo.read(_db, "BSLogItem");
        // Any difference, such as a missing index or a changed column type, stops the open, and
        // the message shows both table descriptions.
        if (! _infoBSLogItem.equals(_existingBSLogItem)) {
          throw new IllegalStateException("Migration didn't properly handle BSLogItem(com.ixvoro.android.bslog.core.db.BSLogItem).\n"
                  + " Expected:\n" + _infoBSLogItem + "\n"
                  + " Found:\n" + _existingBSLogItem);
        }
      }
    }, "aa65be683d8b4f02ca57787d9c169fa1", "6d58cebebaa042903daf1721c9d48e0b");
    // Passes the database file name and the callback above to the SQLite helper factory carried by
    // the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
