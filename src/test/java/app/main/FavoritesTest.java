/*
 * Robolectric tests for saving, copying and sharing messages from a category's message list and
 * from the favorites page. Tests reach the list the way a user does: MainActivity starts, the
 * first home card is tapped, and the intent that tap started is built into a MessageActivity. Row
 * buttons are then clicked, and the FAVORITE table, heart drawable, clipboard, latest toast and
 * next started intent are checked. The main looper is idled after each step that queues work,
 * since rows and activity starts appear only once that work runs.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.torribex.goodmorning.MainActivity;
import com.torribex.goodmorning.MessageActivity;
import com.torribex.goodmorning.R;

import data.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private Application app;
    private String[] messages;
    private String category;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        messages = app.getResources().getStringArray(R.array.goodmorning);
        category = app.getResources().getStringArray(R.array.names)[0];
        // The tap counter is static and outlives each test, so resetting it makes every first tap
        // take the same path.
        MainActivity.cardTapCount = 0;
    }

    private MainActivity startMain(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the home card and opens the message list that the tap asks for. */
    private MessageActivity openCategory() {
        RecyclerView cards = startMain(null).findViewById(R.id.mainRecycler);
        cards.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap queues the start rather than doing it at once, which is why the looper is idled
        // first.
        Intent opened = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MessageActivity.class, opened).setup().get();
    }

    private View row(RecyclerView list, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null for a row not yet laid out, so the looper is idled before asking; index is
        // an adapter position.
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private View button(View row, int id) {
        return row.findViewById(id);
    }

    private int heart(View row) {
        // The heart states differ only in their drawable, so the test compares the resource id the
        // drawable was loaded from.
        return shadowOf(((ImageView) row.findViewById(R.id.imageView5)).getDrawable()).getCreatedFromResId();
    }

    private List<String> favoriteRows() {
        DatabaseHelper helper = new DatabaseHelper(app);
        helper.open();
        List<String> rows = new ArrayList<>();
        // Rows come back in insertion order as text|type strings, so assertions pin both columns
        // and their order.
        Cursor cursor = helper.db.rawQuery("select MESSAGE_TEXT, MESSAGE_TYPE from FAVORITE", null);
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0) + "|" + cursor.getString(1));
        }
        cursor.close();
        helper.close();
        return rows;
    }

    private RecyclerView favoritesPage(MainActivity activity) {
        // Selecting the favorites item switches the pager; idling lets that page build its list
        // before it is read.
        activity.bottomNavigation.setSelectedItemId(R.id.nav_favorite);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.favoriteRecyclers);
    }

    @Test
    public void heartTogglesTheFavoriteByTextAndType() {
        // Creates the table before the raw insert below, since nothing has opened the database yet
        // in this test.
        new data.DatabaseInitializer(app);
        DatabaseHelper helper = new DatabaseHelper(app);
        helper.open();
        // Same text under another type: the heart must match text and type together, so it starts
        // empty and the first click adds a second row instead of removing this one.
        helper.db.execSQL("insert into FAVORITE values(?, ?)", new Object[] {messages[0], "other"});
        helper.close();

        MessageActivity activity = openCategory();
        View first = row(activity.recyclerView, 0);
        assertEquals(R.drawable.ic_favorite_border_black_24dp, heart(first));
        button(first, R.id.imageView5).performClick();
        assertEquals(List.of(messages[0] + "|other", messages[0] + "|" + category), favoriteRows());
        assertEquals(R.drawable.ic_favorite_black_24dp, heart(first));
        button(first, R.id.imageView5).performClick();
        assertEquals(List.of(messages[0] + "|other"), favoriteRows());
        // The second click removes only the row with this category and leaves the other type in
        // place.
        assertEquals(R.drawable.ic_favorite_border_black_24dp, heart(first));
    }

    @Test
    public void copyInTheMessageListPutsPlainTextOnTheClipboard() {
        MessageActivity activity = openCategory();
        button(row(activity.recyclerView, 1), R.id.imageView1).performClick();
        ClipData clip = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals("text/plain", clip.getDescription().getMimeType(0));
        assertEquals(messages[1], clip.getItemAt(0).getText().toString());
        // The message list's copy toast is short, unlike the long one the favorites page shows.
        assertEquals("تم النسخ إلى الحافظة", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void shareInTheMessageListSendsTheText() {
        MessageActivity activity = openCategory();
        button(row(activity.recyclerView, 1), R.id.imageView6).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(messages[1], share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favoritesPageListsWhatAMessageListKeptAndRemovesIt() {
        MessageActivity list = openCategory();
        button(row(list.recyclerView, 0), R.id.imageView5).performClick();
        button(row(list.recyclerView, 1), R.id.imageView5).performClick();
        // Up starts MainActivity, and that intent builds a new main screen whose favorites page
        // reads the two rows just saved.
        shadowOf(list).clickMenuItem(android.R.id.home);

        RecyclerView favorites = favoritesPage(startMain(shadowOf(app).getNextStartedActivity()));
        assertEquals(2, favorites.getAdapter().getItemCount());
        View first = row(favorites, 0);
        assertEquals(messages[0], ((TextView) first.findViewById(R.id.textView7)).getText().toString());
        assertEquals(category, ((TextView) first.findViewById(R.id.textView8)).getText().toString());
        // A saved message shows the red heart here, not the black one used in the message list.
        assertEquals(R.drawable.ic_favorite_red_24dp, heart(first));

        // Clicking the heart on this page deletes the row from the table and drops it from the
        // adapter's items at once.
        button(first, R.id.imageView5).performClick();
        assertEquals(List.of(messages[1] + "|" + category), favoriteRows());
        assertEquals(1, favorites.getAdapter().getItemCount());
        assertEquals(messages[1], ((FavoritesAdapter) favorites.getAdapter()).items.get(0).text);
    }

    @Test
    public void copyAndShareOnTheFavoritesPage() {
        MessageActivity list = openCategory();
        button(row(list.recyclerView, 1), R.id.imageView5).performClick();
        // No intent is needed here, since the favorites page reads the table when it is built.
        RecyclerView favorites = favoritesPage(startMain(null));
        View first = row(favorites, 0);

        button(first, R.id.imageView1).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(messages[1], clipboard.getText().toString());
        assertEquals("تم النسخ ", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        button(first, R.id.imageView6).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the ending is checked, so any text placed before the message is left unpinned.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(messages[1]));
    }
}
