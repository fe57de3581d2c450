/*
 * Declares the reads and writes on BSLogItem that BSLogItemDaoImpl carries out. Reads return whole
 * rows, optionally filtered by user or by a time bound and capped by a limit. Writes take lists or
 * varargs, and delete and update match rows by id.
 */
package com.ixvoro.android.bslog.core.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BSLogItemDao {
    @Query("SELECT * FROM BSLogItem")
    List<BSLogItem> getAll();

    @Query("SELECT * FROM BSLogItem limit :limit")
    List<BSLogItem> getLimited(int limit);

    @Query("SELECT * FROM BSLogItem where userid = :userid")
    List<BSLogItem> getByUserId(String userid);

    @Query("SELECT * FROM BSLogItem where userid = :userid limit :limit")
    List<BSLogItem> getByUserIdLimited(String userid, int limit);

    /**
     * time is in epoch milliseconds, the same unit as the logTime that DateConverter stores.
     */
    @Query("select * from BSLogItem where userid = :userid and logTime < :time limit :limit")
    List<BSLogItem> getByUserIdBefore(String userid, long time, int limit);

    @Insert
    void insertList(List<BSLogItem> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItems(BSLogItem... items);

    @Delete
    void deleteList(List<BSLogItem> items);

    @Delete
    void deleteItems(BSLogItem... items);

    @Update
    void updateItems(BSLogItem... items);
}
