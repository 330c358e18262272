/*
 * Opening a writable handle and closing it at once is enough to trigger the helper's onCreate.
 */
package data;

import android.content.Context;

/**
 * Makes the app's database, with its FAVORITE table, when it is missing.
 */
public class DatabaseInitializer {

    public DatabaseInitializer(Context context) {
        DatabaseHelper helper = new DatabaseHelper(context);
        helper.open();
        helper.close();
    }
}
