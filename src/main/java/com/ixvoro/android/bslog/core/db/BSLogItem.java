/*
 * One stored log record. id stays null until insert so that SQLite assigns it, and logTime is
 * stored as epoch milliseconds through DateConverter.
 */
package com.ixvoro.android.bslog.core.db;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(
        indices = {
                @Index("userid"),
                @Index("store"),
                @Index("logTime")
        }
)
public class BSLogItem {
    @PrimaryKey(autoGenerate = true)
    public Integer id;
    public String userid; // 当前用户id
    public Date logTime;   //本条log的时间戳
    public String store;   //  log存储的Store
    public String data;   // 内容，为Serialize过的json。
}
