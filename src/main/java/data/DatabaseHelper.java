/*
 * Opens a version-1 SQLite database; open() keeps the writable handle in db, which callers use for
 * queries until the inherited close().
 */
package data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database. FAVORITE is made when the database is first opened, so it exists whichever
 * screen opens it first.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public SQLiteDatabase db;

    public DatabaseHelper(Context context) {
        super(context, "goodmorning.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key or unique constraint, so identical text and type pairs can be
        // stored twice.
        db.execSQL("create table FAVORITE(MESSAGE_TEXT text, MESSAGE_TYPE text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        db = getWritableDatabase();
    }
}
