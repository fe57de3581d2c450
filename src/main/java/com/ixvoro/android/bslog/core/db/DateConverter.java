/*
 * Converts between stored and in-memory forms. The two @TypeConverter methods map a Date to epoch
 * milliseconds and back for Room, and the other two turn LogEntry objects into new BSLogItem rows
 * ready to insert.
 */
package com.ixvoro.android.bslog.core.db;

import androidx.room.TypeConverter;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import com.ixvoro.android.bslog.core.LogEntry;

public class DateConverter {
    @TypeConverter
    public static Date toDate(Long timestamp) {
        // Null passes through in both directions; for example, 1000L becomes a Date 1000 ms after
        // the epoch, and toTimestamp turns it back into 1000.
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static List<BSLogItem> toLogItems(@NonNull List<LogEntry> logEntries) {
        List<BSLogItem> items = new ArrayList<>();
        for (LogEntry entry : logEntries)
            items.add(toLogItem(entry));
        return items;
    }

    public static BSLogItem toLogItem(@NonNull LogEntry entry) {
        // id is left null, so SQLite assigns one on insert.
        BSLogItem item = new BSLogItem();
        item.userid = entry.userId;
        item.logTime = entry.time;
        item.store = entry.storeName;
        // contents is stored as the JSON text that JSONObject builds from it.
        item.data = new JSONObject(entry.contents).toString();
        return item;
    }
}
