/*
 * Room database holding the single LiteEntity table at schema version 1. getLiteDao is its only
 * access point, and schema export is turned off.
 */
package com.ixvoro.android.kit.tool.sqlite;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * 描述：room database 的入口, 只有此类或其子类 可以持有SQLite Database
 */
@Database(entities = {LiteEntity.class}, version = 1, exportSchema = false)
abstract class DataSourceLite extends RoomDatabase {
    abstract LiteDao getLiteDao();
}
