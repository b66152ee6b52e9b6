/*
 * Keeps holiday rows in an SQLite table that is built from a text asset the first time the
 * database file is opened, then queried by date or by a title fragment. DatabaseHelper creates the
 * table and inserts one row per asset line inside its onCreate callback. open() must run before
 * getMpkData or ItemsList, since both use the db field it sets, and close() releases the
 * connection. Both queries return Cursors ordered by _id, which follows the order of lines in the
 * asset.
 */
package mk.paragon.mpk2012;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Holiday database of the 2013 calendar.
 */
public class DBAdapter {

    private static final String DATABASE_NAME = "mpk2013.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "mpk";

    /**
     * Holidays, one a line: day|month|title
     */
    private static final String DATA_FILE = "mpk2013.txt";

    /**
     * Owns the open and close of the single database connection for this adapter.
     */
    private final DatabaseHelper dbHelper;
    /**
     * Null until open() is called, so a query before open() throws a NullPointerException.
     */
    private SQLiteDatabase db;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        private final Context context;

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            this.context = context;
        }

        /**
         * Creates the table and loads the holidays from the data file.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT hands out _id values in insertion order, so sorting by _id reproduces
            // the asset's line order.
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "day INTEGER NOT NULL, month INTEGER NOT NULL, title TEXT NOT NULL)");
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(DATA_FILE), "UTF-8"))) {
                String line;
                while ((line = in.readLine()) != null) {
                    // The limit of 3 keeps any later '|' inside the title, so "19|1|A|B" gives the
                    // title "A|B". A line with fewer than three fields throws
                    // ArrayIndexOutOfBoundsException, and a non-numeric day or month throws
                    // NumberFormatException.
                    String[] fields = line.split("\\|", 3);
                    ContentValues values = new ContentValues();
                    values.put("day", Integer.parseInt(fields[0]));
                    values.put("month", Integer.parseInt(fields[1]));
                    values.put("title", fields[2]);
                    // insertOrThrow throws an SQLException on a failed insert instead of returning
                    // -1, so no row is silently dropped.
                    db.insertOrThrow(TABLE, null, values);
                }
            } catch (IOException e) {
                // onCreate cannot declare IOException, so a missing or unreadable asset surfaces
                // as an unchecked exception from getWritableDatabase.
                throw new RuntimeException("Cannot read " + DATA_FILE, e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only one version exists.
        }
    }

    public DBAdapter(Context context) {
        dbHelper = new DatabaseHelper(context);
    }

    public DBAdapter open() {
        // The first call on a device with no database file runs DatabaseHelper.onCreate, which
        // loads the whole asset before this returns.
        db = dbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * Holiday of a date: column 1 is the title.
     *
     * @param day   day of month, e.g. "5"
     * @param month 1-based month, e.g. "3"
     */
    public Cursor getMpkData(String day, String month) {
        // The string arguments are compared with the INTEGER columns under SQLite's affinity
        // rules, so "5" matches the stored 5. The cursor holds one row per holiday on that date
        // and is empty when there is none.
        return db.query(TABLE, new String[] { "_id", "title" },
                "day = ? AND month = ?", new String[] { day, month },
                null, null, "_id");
    }

    /**
     * Holidays whose title contains srchStr.
     */
    public Cursor ItemsList(String srchStr) {
        // The fragment is bound as a parameter, yet any % or _ it contains still acts as a LIKE
        // wildcard. SQLite's LIKE folds case only for ASCII letters, so case is not ignored for
        // Cyrillic titles.
        return db.query(TABLE, new String[] { "_id", "day", "month", "title" },
                "title LIKE '%' || ? || '%'", new String[] { srchStr },
                null, null, "_id");
    }
}
