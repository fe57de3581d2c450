/*
 * Stores one row per monitored network request in a single SQLite table and answers per-url
 * statistics over those rows. The class is a process-wide singleton: getInstance builds it once,
 * and SQLiteOpenHelper creates the table through onCreate or migrates it through onUpgrade the
 * first time a database is opened. Writes go through insert, which builds its values with
 * toContentValues under the shared columnEnabled switches that setColumns can change at any time.
 * Reads rebuild models row by row with fromCursor, and updateUploadStatus later marks rows by the
 * kid those reads returned.
 */
package com.ixvoro.android.netmonitor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.ixvoro.android.netmonitor.NetMonitor;
import com.ixvoro.android.netmonitor.model.NetMonitorModel;
import com.ixvoro.android.netmonitor.util.NetMonitorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 监控数据存储
 */

public class NetMonitorDatabase extends SQLiteOpenHelper {
    public static final String TAG = "NetMonitor::";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, so each new version
     * needs a matching step there.
     */
    public static final int DATABASE_VERSION = 3;
    public static final String DATABASE_NAME = "netmonitor.db";
    public static final String TABLE_NAME = "network";
    /**
     * Volatile, so the double-checked read in getInstance never sees a half-built helper.
     */
    private static volatile NetMonitorDatabase instance;
    /**
     * Per-column switch read by toContentValues on every insert; initColumns turns all seventeen
     * columns on, and setColumns may turn some off.
     */
    Map<String, Boolean> columnEnabled = new HashMap<>();

    private NetMonitorDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        initColumns();
    }

    /**
     * The instance is built lazily with double-checked locking, so only the first caller takes the
     * lock; NetMonitor.getApplication() must already return the application at that point, because
     * its context is used right away.
     */
    public static NetMonitorDatabase getInstance() {
        if (instance == null) {
            synchronized (NetMonitorDatabase.class) {
                if (instance == null) {
                    instance = new NetMonitorDatabase(NetMonitor.getApplication().getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * True only when SQLite accepted the row; db.insert reports failure as -1 rather than
     * throwing, for example on a repeated kid, which can happen when kid is switched off and every
     * row gets the same empty value.
     */
    public boolean insert(NetMonitorModel model) {
        SQLiteDatabase db = getWritableDatabase();
        long ret = db.insert(TABLE_NAME, null, toContentValues(model));
        return ret != -1;
    }

    /**
     * Each distinct host appears once, in whatever order SQLite returns; an empty table gives an
     * empty list.
     */
    public ArrayList<String> getHosts() {
        ArrayList<String> dataList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select distinct host from " + TABLE_NAME, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            dataList.add(c.getString(c.getColumnIndex("host")));
            c.moveToNext();
        }
        c.close();
        return dataList;
    }

    /**
     * Same pattern as getHosts, but over distinct url values.
     */
    public ArrayList<String> getUrls() {
        ArrayList<String> dataList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select distinct url from " + TABLE_NAME, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            dataList.add(c.getString(c.getColumnIndex("url")));
            c.moveToNext();
        }
        c.close();
        return dataList;
    }

    /**
     * 所有记录
     *
     * @return 全部监控数据
     */
    public ArrayList<NetMonitorModel> queryAll() {
        // Loads every row into memory at once, so the list grows with the table until
        // deleteOlderThan trims it.
        ArrayList<NetMonitorModel> dataList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select * from " + TABLE_NAME, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            dataList.add(fromCursor(c));
            c.moveToNext();
        }
        c.close();
        return dataList;
    }

    /**
     * 某个方法的调用次数
     *
     * @param url String
     * @return int
     */
    public int countByUrl(String url) {
        // Counts rows by fetching them and reading getCount, so an unknown url gives 0.
        String sql = "select *  from " + TABLE_NAME + " where url=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(sql, new String[]{url});
        int i = c.getCount();
        c.close();
        return i;
    }

    /**
     * Rows come back in no set order, since the query has no order by.
     */
    public ArrayList<NetMonitorModel> queryByUrl(String url) {
        ArrayList<NetMonitorModel> dataList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select * from " + TABLE_NAME + " where url=? ";
        Cursor c = db.rawQuery(sql, new String[]{url});
        c.moveToFirst();
        while (!c.isAfterLast()) {
            dataList.add(fromCursor(c));
            c.moveToNext();
        }
        c.close();
        return dataList;
    }

    /**
     * Newest rows come first; the limit is bound as a string argument, so with limit 50 and 120
     * matching rows only the 50 latest requestTime values are returned.
     */
    public ArrayList<NetMonitorModel> queryByUploadStatus(int uploadstatus, long limit) {
        ArrayList<NetMonitorModel> dataList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select * from " + TABLE_NAME + " where uploadstatus = ? order by requestTime desc limit ?";
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(uploadstatus), String.valueOf(limit)});
        c.moveToFirst();
        while (!c.isAfterLast()) {
            dataList.add(fromCursor(c));
            c.moveToNext();
        }
        c.close();
        return dataList;
    }

    /**
     * expired is a number of days and is multiplied as a long, so 7 days gives 7 * 86,400,000 =
     * 604,800,000 ms before now; rows at or before that instant are removed.
     */
    public void deleteOlderThan(long expired) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = " delete  from " + TABLE_NAME + " where requestTime<=?";
        long from = System.currentTimeMillis() - expired * 24 * 60 * 60 * 1000;
        // The delete is sent through rawQuery, which only runs the statement once the cursor is
        // stepped, so the moveToLast below is what actually performs it.
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(from)});
        c.moveToLast();
        c.close();
    }

    /**
     * Sorting ascending and jumping to the last row yields the largest costTime; with no rows
     * moveToLast fails, isLast is false and the result is 0.
     */
    public long getMaxCostTime(String url) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select costTime from " + TABLE_NAME + " where url=?  order by  costTime";
        Cursor c = db.rawQuery(sql, new String[]{url});
        c.moveToLast();
        long maxCost = c.isLast() ? c.getLong(c.getColumnIndex("costTime")) : 0;
        c.close();
        return maxCost;
    }

    /**
     * Same last-row approach as getMaxCostTime, applied to requestLength.
     */
    public long getMaxRequestLength(String url) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select requestLength from " + TABLE_NAME + " where url=?  order by  requestLength";
        Cursor c = db.rawQuery(sql, new String[]{url});
        c.moveToLast();
        long length = c.isLast() ? c.getLong(c.getColumnIndex("requestLength")) : 0;
        c.close();
        return length;
    }

    /**
     * Same last-row approach, applied to responseLength.
     */
    public long getMaxResponseLength(String url) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select responseLength from " + TABLE_NAME + " where url=?  order by  responseLength";
        Cursor c = db.rawQuery(sql, new String[]{url});
        c.moveToLast();
        long length = c.isLast() ? c.getLong(c.getColumnIndex("responseLength")) : 0;
        c.close();
        return length;
    }

    /**
     * The first row of the ascending sort is the smallest value; an empty result leaves isFirst
     * false and returns 0, the same value a real zero would give.
     */
    public long getMinCostTime(String url) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select costTime from " + TABLE_NAME + " where url=?  order by  costTime";
        Cursor c = db.rawQuery(sql, new String[]{url});
        c.moveToFirst();
        long minCost = c.isFirst() ? c.getLong(c.getColumnIndex("costTime")) : 0;
        c.close();
        return minCost;
    }

    /**
     * Same first-row approach as getMinCostTime, applied to requestLength.
     */
    public long getMinRequestLength(String url) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select requestLength from " + TABLE_NAME + " where url=?  order by  requestLength";
        Cursor c = db.rawQuery(sql, new String[]{url});
        c.moveToFirst();
        long length = c.isFirst() ? c.getLong(c.getColumnIndex("requestLength")) : 0;
        c.close();
        return length;
    }

    /**
     * Same first-row approach, applied to responseLength.
     */
    public long getMinResponseLength(String url) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select responseLength from " + TABLE_NAME + " where url=?  order by  responseLength";
        Cursor c = db.rawQuery(sql, new String[]{url});
        c.moveToFirst();
        long length = c.isFirst() ? c.getLong(c.getColumnIndex("responseLength")) : 0;
        c.close();
        return length;
    }

    /**
     * Only status exactly 200 counts, so a 204 or 301 response is not included in the result.
     */
    public long getSuccessCount(String url) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select status  from " + TABLE_NAME + " where url=?  and status=200";
        Cursor c = db.rawQuery(sql, new String[]{url});

        int length = c.getCount();
        c.close();
        return length;
    }

    /**
     * Sums in Java and divides as integers, so costs 100 and 101 give 201 / 2 = 100; with no rows
     * the count is 0 and the zero total is returned instead of dividing.
     */
    public long getAverageCostTime(String url) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select costTime  from " + TABLE_NAME + " where url=? ";
        Cursor c = db.rawQuery(sql, new String[]{url});
        c.moveToFirst();
        long total = 0;
        while (!c.isAfterLast()) {
            total += c.getLong(c.getColumnIndex("costTime"));
            c.moveToNext();
        }

        long average = c.getCount() != 0 ? total / c.getCount() : total;
        c.close();
        return average;
    }

    /**
     * Same summing and truncating division as getAverageCostTime, over responseLength.
     */
    public long getAverageResponseLength(String url) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select responseLength  from " + TABLE_NAME + " where url=? ";
        Cursor c = db.rawQuery(sql, new String[]{url});
        c.moveToFirst();
        long total = 0;
        while (!c.isAfterLast()) {
            total += c.getLong(c.getColumnIndex("responseLength"));
            c.moveToNext();
        }

        long average = c.getCount() != 0 ? total / c.getCount() : total;
        c.close();
        return average;
    }

    /**
     * Same summing and truncating division, over requestLength.
     */
    public long getAverageRequestLength(String url) {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "select requestLength  from " + TABLE_NAME + " where url=? ";
        Cursor c = db.rawQuery(sql, new String[]{url});
        c.moveToFirst();
        long total = 0;
        while (!c.isAfterLast()) {
            total += c.getLong(c.getColumnIndex("requestLength"));
            c.moveToNext();
        }

        long average = c.getCount() != 0 ? total / c.getCount() : total;
        c.close();
        return average;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The column names here must match the keys of columnEnabled and the names read by
        // fromCursor, or inserts and reads no longer line up.
        StringBuilder sb = new StringBuilder();
        sb.append("create table ").append(TABLE_NAME).append("( ");
        sb.append("kid varchar PRIMARY KEY,").append("host varchar, ").append("url varchar,");
        sb.append("protocol varchar, ").append("method varchar,").append("clientIp varchar, ");
        sb.append("serverIp varchar,").append("status integer, ").append("requestTime long,");
        sb.append("responseTime long, ").append("requestLength long,").append("responseLength long,");
        sb.append("costTime long,").append("uploadstatus integer,").append("sequence varchar,");
        sb.append("path varchar,").append("linkid varchar)");
        sqLiteDatabase.execSQL(sb.toString());

        // Indexes cover the columns used in where and order by clauses below: host, url, status,
        // uploadstatus, requestTime and linkid.
        StringBuilder sqlIndexHost = new StringBuilder();
        sqlIndexHost.append(" CREATE INDEX " + TABLE_NAME + "_host ON " + TABLE_NAME + " ( host)");
        sqLiteDatabase.execSQL(sqlIndexHost.toString());

        StringBuilder sqlIndexUrl = new StringBuilder();
        sqlIndexUrl.append(" CREATE INDEX " + TABLE_NAME + "_url ON " + TABLE_NAME + " ( url)");
        sqLiteDatabase.execSQL(sqlIndexUrl.toString());

        StringBuilder sqlIndexStatus = new StringBuilder();
        sqlIndexStatus.append(" CREATE INDEX " + TABLE_NAME + "_status ON " + TABLE_NAME + " ( status)");
        sqLiteDatabase.execSQL(sqlIndexStatus.toString());

        StringBuilder sqlIndexUploadStatus = new StringBuilder();
        sqlIndexUploadStatus.append(" CREATE INDEX " + TABLE_NAME + "_uploadstatus ON " + TABLE_NAME + " ( uploadstatus)");
        sqLiteDatabase.execSQL(sqlIndexUploadStatus.toString());

        StringBuilder sqlIndexRequestTime = new StringBuilder();
        sqlIndexRequestTime.append(" CREATE INDEX " + TABLE_NAME + "_requesttime ON " + TABLE_NAME + " ( requestTime)");
        sqLiteDatabase.execSQL(sqlIndexRequestTime.toString());

        StringBuilder sqlIndexLinkId = new StringBuilder();
        sqlIndexLinkId.append(" CREATE INDEX " + TABLE_NAME + "_linkid ON " + TABLE_NAME + " ( linkid)");
        sqLiteDatabase.execSQL(sqlIndexLinkId.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // 升级数据库
            if (oldVersion <= 2) {
                db.execSQL("alter table " + TABLE_NAME + " add linkid VARCHAR");
            }
            if (oldVersion <= 1) {
                db.execSQL("alter table " + TABLE_NAME + " add path VARCHAR");
            }
        } catch (Exception exception) {
            Log.e(TAG, "Unable to upgrade database from version " +
                    oldVersion + " to new " + newVersion, exception);
        }

    }

    /**
     * Reads the row the cursor is on now, so callers position it first; every column from onCreate
     * must be present in the query, which is why the list queries use select *.
     */
    static NetMonitorModel fromCursor(Cursor cursor) {
        NetMonitorModel record = new NetMonitorModel();
        record.kid = cursor.getString(cursor.getColumnIndex("kid"));
        record.host = cursor.getString(cursor.getColumnIndex("host"));
        record.url = cursor.getString(cursor.getColumnIndex("url"));
        record.protocol = cursor.getString(cursor.getColumnIndex("protocol"));
        record.method = cursor.getString(cursor.getColumnIndex("method"));
        record.clientIp = cursor.getString(cursor.getColumnIndex("clientIp"));
        record.serverIp = cursor.getString(cursor.getColumnIndex("serverIp"));
        record.status = cursor.getInt(cursor.getColumnIndex("status"));
        record.requestTime = cursor.getLong(cursor.getColumnIndex("requestTime"));
        record.responseTime = cursor.getLong(cursor.getColumnIndex("responseTime"));
        record.requestLength = cursor.getLong(cursor.getColumnIndex("requestLength"));
        record.responseLength = cursor.getLong(cursor.getColumnIndex("responseLength"));
        record.costTime = cursor.getLong(cursor.getColumnIndex("costTime"));
        record.uploadstatus = cursor.getInt(cursor.getColumnIndex("uploadstatus"));
        record.sequence = cursor.getString(cursor.getColumnIndex("sequence"));
        record.path = cursor.getString(cursor.getColumnIndex("path"));
        record.linkId = cursor.getString(cursor.getColumnIndex("linkid"));
        return record;
    }

    /**
     * Enabled columns take the model's value, except kid, which is always a fresh random UUID
     * rather than record.kid; a column switched off gets an empty string from the loop below
     * instead.
     */
    private ContentValues toContentValues(NetMonitorModel record) {
        ContentValues values = new ContentValues();

        // Each get is unboxed to a boolean, so every one of these keys must stay in the map;
        // initColumns puts all of them there.
        if (columnEnabled.get("kid")) {
            values.put("kid", UUID.randomUUID().toString());
        }

        if (columnEnabled.get("host")) {
            values.put("host", record.host);
        }
        if (columnEnabled.get("url")) {
            values.put("url", record.url);
        }
        if (columnEnabled.get("protocol")) {
            values.put("protocol", record.protocol);
        }
        if (columnEnabled.get("method")) {
            values.put("method", record.method);
        }
        if (columnEnabled.get("clientIp")) {
            values.put("clientIp", record.clientIp);
        }
        if (columnEnabled.get("serverIp")) {
            values.put("serverIp", record.serverIp);
        }
        if (columnEnabled.get("status")) {
            values.put("status", record.status);
        }
        if (columnEnabled.get("requestTime")) {
            values.put("requestTime", record.requestTime);
        }
        if (columnEnabled.get("responseTime")) {
            values.put("responseTime", record.responseTime);
        }
        if (columnEnabled.get("requestLength")) {
            values.put("requestLength", record.requestLength);
        }
        if (columnEnabled.get("responseLength")) {
            values.put("responseLength", record.responseLength);
        }
        if (columnEnabled.get("costTime")) {
            values.put("costTime", record.costTime);
        }
        if (columnEnabled.get("uploadstatus")) {
            values.put("uploadstatus", record.uploadstatus);
        }
        if (columnEnabled.get("sequence")) {
            values.put("sequence", record.sequence);
        }
        if (columnEnabled.get("path")) {
            values.put("path", record.path);
        }
        if (columnEnabled.get("linkid")) {
            values.put("linkid", record.linkId);
        }

        // 未启用的列写入空字符串
        for (Map.Entry<String, Boolean> entry : columnEnabled.entrySet()) {
            String key = entry.getKey();
            if (!entry.getValue()) {
                values.put(key, "");
            }
        }


        return values;
    }

    /**
     * Merges into the current switches: keys not passed keep their earlier value, and since the
     * helper is a singleton the change applies to every later insert from any caller.
     */
    public void setColumns(Map<String, Boolean> columns) {
        columnEnabled.putAll(columns);
    }

    /**
     * Called from the constructor, so all seventeen switches exist before any insert can read
     * them.
     */
    private void initColumns() {
        columnEnabled.put("kid", true);
        columnEnabled.put("host", true);
        columnEnabled.put("url", true);
        columnEnabled.put("protocol", true);
        columnEnabled.put("method", true);
        columnEnabled.put("clientIp", true);
        columnEnabled.put("serverIp", true);
        columnEnabled.put("status", true);
        columnEnabled.put("requestTime", true);
        columnEnabled.put("responseTime", true);
        columnEnabled.put("requestLength", true);
        columnEnabled.put("responseLength", true);
        columnEnabled.put("costTime", true);
        columnEnabled.put("uploadstatus", true);
        columnEnabled.put("sequence", true);
        columnEnabled.put("path", true);
        columnEnabled.put("linkid", true);
    }

    /**
     * Both dates are needed to filter by time; if either is empty the time filter is dropped and
     * only url is matched. orderColumn is placed into the SQL text rather than bound, so it must
     * name a real column; only the exact value 降序 sorts descending, any other orderType sorts
     * ascending.
     */
    public ArrayList<NetMonitorModel> queryByUrlAndTime(String begin, String end, String url, String orderColumn,
                                                        String orderType) {
        ArrayList<NetMonitorModel> dataList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        if (TextUtils.isEmpty(begin) || TextUtils.isEmpty(end)) {
            if (!TextUtils.isEmpty(orderColumn)) {
                if (!TextUtils.isEmpty(orderType) && "降序".equals(orderType)) {
                    String sql = "select * from " + TABLE_NAME + " where url=? order by " + orderColumn + " desc ";
                    c = db.rawQuery(sql, new String[]{url});
                } else {
                    String sql = "select * from " + TABLE_NAME + " where url=?  order by  " + orderColumn;
                    c = db.rawQuery(sql, new String[]{url});
                }
            } else {
                String sql = "select * from " + TABLE_NAME + " where url=?";
                c = db.rawQuery(sql, new String[]{url});
            }
        } else {
            // 结束日期包含当天的 23:59:59
            if (!TextUtils.isEmpty(orderColumn)) {
                if (!TextUtils.isEmpty(orderType) && "降序".equals(orderType)) {
                    String sql = "select * from " + TABLE_NAME + " where url=? and requestTime between ? and ? order by  " + orderColumn + "  desc";
                    // The end bound adds 86,399,000 ms, which is 86,399 seconds, or 23:59:59 after
                    // the instant parseDateMillis returns for end; between includes both bounds.
                    c = db.rawQuery(sql, new String[]{url, Long.toString(NetMonitorUtil.parseDateMillis(begin)), Long.toString(NetMonitorUtil.parseDateMillis(end) + 86399000L)}
                    );
                } else {
                    String sql = "select * from " + TABLE_NAME + " where url=? and requestTime between ? and ? order by  " + orderColumn;
                    c = db.rawQuery(sql, new String[]{url, Long.toString(NetMonitorUtil.parseDateMillis(begin)), Long.toString(NetMonitorUtil.parseDateMillis(end) + 86399000L)}
                    );
                }
            } else {
                String sql = "select * from " + TABLE_NAME + " where url=? and requestTime between ? and ? ";
                c = db.rawQuery(sql, new String[]{url, Long.toString(NetMonitorUtil.parseDateMillis(begin)), Long.toString(NetMonitorUtil.parseDateMillis(end) + 86399000L)}
                );
            }


        }

        // c is set on every branch above, so it is never null here.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            dataList.add(fromCursor(c));
            c.moveToNext();
        }
        c.close();
        return dataList;
    }

    /**
     * A null list does nothing and an empty list commits an empty transaction.
     */
    public void updateUploadStatus(List<NetMonitorModel> uploadList, int status) {
        if (uploadList == null) return;
        SQLiteDatabase db = getWritableDatabase();
        // All updates share one transaction, so they commit together or none do.
        db.beginTransaction();
        try {
            for (NetMonitorModel dataModel : uploadList) {
                // Rows are matched by kid, so models read back through fromCursor are required,
                // not the ones that were passed to insert.
                String args[] = {String.valueOf(status), dataModel.kid};
                db.execSQL("update " + TABLE_NAME + " set uploadstatus = ? where kid = ?", args);
            }

            // Reached only if every update succeeded; after an exception this is skipped, so
            // endTransaction rolls back all the updates made in this call.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("NetMonitorDBHelper", "setUploadStatus error", e);
        } finally {
            db.endTransaction();
        }
    }
}
