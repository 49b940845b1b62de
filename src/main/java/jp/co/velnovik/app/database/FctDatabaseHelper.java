/*
 * Keeps a local SQLite store of notices in the notification_history table of fct.db.
 * SQLiteOpenHelper calls onCreate when the database does not exist yet. It calls onUpgrade when a
 * version-1 database is opened; that step drops the old push_notification_history table and
 * creates the new one. saveNotice inserts a Notice as unread, readNotice flips its isRead flag,
 * and loadNoticeList reads every row back into Notice objects. Those three methods each run in
 * their own transaction and log errors instead of throwing them, so callers get no failure signal.
 */
package jp.co.velnovik.app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import jp.co.velnovik.app.network.model.Notice;
import jp.co.velnovik.app.util.Logger;

public class FctDatabaseHelper extends SQLiteOpenHelper {

    private final static String TAG = "FctDatabaseHelper";

    /**
     * The private annotation types here serve only as namespaces for string constants, so every
     * SQL string below is built from these table names.
     */
    private @interface TableName {
        public static final String PUSH_NOTIFICATION_HISTORY = "push_notification_history";
        public static final String NOTIFICATION_HISTORY = "notification_history";
    }

    private @interface Select {
        public static final String PUSH_NOTIFICATION_HISTORY = "SELECT * FROM " + TableName.PUSH_NOTIFICATION_HISTORY;
        public static final String NOTIFICATION_HISTORY = "SELECT * FROM " + TableName.NOTIFICATION_HISTORY;
    }

    private @interface Insert {
        /**
         * _id is left out, so SQLite assigns it as the INTEGER PRIMARY KEY rowid. The placeholders
         * are bound by position in the order id, title, body, publishedAt, isRead.
         */
        public static final String PUSH_NOTIFICATION_HISTORY = "INSERT INTO " + TableName.PUSH_NOTIFICATION_HISTORY + " (id, title, body, publishedAt, isRead) VALUES (?,?,?,?,?)";
        public static final String NOTIFICATION_HISTORY = "INSERT INTO " + TableName.NOTIFICATION_HISTORY + " (id, title, body, publishedAt, isRead) VALUES (?,?,?,?,?)";
    }

    private @interface CreateTable {
        /**
         * _id is the rowid key, while id holds the notice's own identifier as text. Nothing here
         * makes id unique, so saving the same notice twice stores two rows. SQLite has no real
         * boolean type, so isRead holds the integers 0 and 1.
         */
        public static final String PUSH_NOTIFICATION_HISTORY = "CREATE TABLE " + TableName.PUSH_NOTIFICATION_HISTORY + " (" +
                "_id INTEGER PRIMARY KEY, " +
                "id TEXT NOT NULL, " +
                "title TEXT, " +
                "body TEXT, " +
                "publishedAt TEXT, " +
                "isRead BOOLEAN NOT NULL" +
                ")";
        public static final String NOTIFICATION_HISTORY = "CREATE TABLE " + TableName.NOTIFICATION_HISTORY + " (" +
                "_id INTEGER PRIMARY KEY, " +
                "id TEXT NOT NULL, " +
                "title TEXT, " +
                "body TEXT, " +
                "publishedAt TEXT, " +
                "isRead BOOLEAN NOT NULL" +
                ")";
    }

    private final static String DATABASE_NAME = "fct.db";

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the old and new versions on
     * the next open.
     */
    private final static int DATABASE_VERSION = 2;

    private Context mContext;

    /**
     * The database file is not opened here; SQLiteOpenHelper opens or creates it on the first
     * getWritableDatabase or getReadableDatabase call.
     */
    public FctDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    public void addFirstNotice() {
    }

    /**
     * Runs only on a fresh database, which gets notification_history alone, the same table an
     * upgraded version-1 database ends up with.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // テーブルを作成
        db.execSQL(CreateTable.NOTIFICATION_HISTORY);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any other pair of versions passed in leaves the schema unchanged.
        if (oldVersion == 1 && newVersion == 2) {

            // push_notification_historyテーブルをdropする
            db.beginTransaction();
            try {
                // If the drop fails, the exception is logged and the transaction is rolled back,
                // yet the CREATE TABLE after this block still runs.
                db.execSQL(String.format("drop table %s;", TableName.PUSH_NOTIFICATION_HISTORY));
                db.setTransactionSuccessful();
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage(), e);
            } finally {
                db.endTransaction();
            }

            // テーブルを作成
            db.execSQL(CreateTable.NOTIFICATION_HISTORY);
        }
    }

    /**
     * bindString rejects null with IllegalArgumentException. A notice with a null id, title, body
     * or publishedAt is therefore caught, logged and rolled back instead of stored.
     */
    public void saveNotice(Notice notice) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();

            try (SQLiteStatement insert = db.compileStatement(Insert.NOTIFICATION_HISTORY)) {
                insert.bindString(1, notice.mId);
                insert.bindString(2, notice.mTitle);
                insert.bindString(3, notice.mBody);
                insert.bindString(4, notice.mPublishedAt);
                // new notices are always stored as unread
                insert.bindLong(5, 0L);
                insert.executeInsert();
            }

            // Reached only after the insert succeeded; endTransaction in the finally block commits
            // when this mark is set and rolls back otherwise.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns rows in whatever order the query yields, with no ORDER BY. On an empty table or a
     * failed query the list is empty, and an error mid-read returns the rows read before it.
     */
    public List<Notice> loadNoticeList() {
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        List<Notice> noticeList = new ArrayList<>();
        try {
            try (Cursor cursor = db.rawQuery(Select.NOTIFICATION_HISTORY, null)){
                while (cursor.moveToNext()) {
                    Notice notice = new Notice();
                    notice.mId = cursor.getString(cursor.getColumnIndex("id"));
                    notice.mTitle = cursor.getString(cursor.getColumnIndex("title"));
                    notice.mBody = cursor.getString(cursor.getColumnIndex("body"));
                    notice.mPublishedAt = cursor.getString(cursor.getColumnIndex("publishedAt"));
                    // Any stored value above 0 reads as true; saveNotice writes 0 and readNotice
                    // writes 1.
                    notice.mIsRead = cursor.getInt(cursor.getColumnIndex("isRead")) > 0;

                    noticeList.add(notice);
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        } finally {
            db.endTransaction();
        }
        return noticeList;
    }

    /**
     * The table name is formatted into the SQL, but noticeId goes through a ? placeholder. Every
     * row with that id is marked read, and an unknown id updates nothing without an error.
     */
    public void readNotice(String noticeId) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            String sql = String.format("UPDATE %s SET isRead = 1 WHERE id = ?;", TableName.NOTIFICATION_HISTORY);
            db.execSQL(sql, new Object[]{noticeId});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        } finally {
            db.endTransaction();
        }
    }

    public long getUnreadNoticeNumber() {
        return 0L;
    }
}
