/*
 * Declares the Room database that holds one BSLogItem table at schema version 1, with Date fields
 * converted through DateConverter.
 */
package com.ixvoro.android.bslog.core.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

@Database(entities = {BSLogItem.class}, version = 1)
@TypeConverters({DateConverter.class})
public abstract class BSLogDB extends RoomDatabase {
    public static final String DB_NAME = "BSLogDB";

    public abstract BSLogItemDao bsLogItemDao();
}
