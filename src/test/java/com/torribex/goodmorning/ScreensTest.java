/*
 * Robolectric tests for the main screen and the message list: title, pager and bottom navigation
 * staying in step, the home grid of categories, taps held back for the interstitial, ad rows in
 * the list, Up navigation and the overflow menu's intents. Started activities are read from the
 * application shadow one at a time, so each nextStarted call consumes one intent. setUp resets the
 * static tap counter, since which taps are held back depends on it.
 */
package com.torribex.goodmorning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewPagerAdapter;
import e2.zt1;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private Application app;
    private Resources res;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        res = app.getResources();
        MainActivity.cardTapCount = 0;
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void startShowsTitleHomePageBannerAndAdSettings() {
        MainActivity activity = start();
        assertEquals("مسجات صباح الخير ", activity.getSupportActionBar().getTitle());
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(R.id.nav_homes, activity.bottomNavigation.getSelectedItemId());
        // A request is loaded into the banner on start.
        assertNotNull(activity.adView.request);
        assertEquals(Arrays.asList("A6ABE8A0249C0BD1196C9BA71A1E6411"), zt1.a().b.a);
    }

    @Test
    public void homeGridShowsEachCategoryWithItsMessageCount() {
        RecyclerView cards = start().findViewById(R.id.mainRecycler);
        String[] names = res.getStringArray(R.array.names);
        assertEquals(names.length, cards.getAdapter().getItemCount());
        View card = cards.getChildAt(0);
        assertEquals(names[0], ((TextView) card.findViewById(R.id.name)).getText().toString());
        // The count text is the category's message count followed by #.
        assertEquals(res.getStringArray(R.array.goodmorning).length + "#",
                ((TextView) card.findViewById(R.id.text_card_main_number)).getText().toString());
    }

    @Test
    public void homeGridKeepsOneCardPerCategoryWhenItsViewIsMadeAgain() {
        MainActivity activity = start();
        Fragment home = ((ViewPagerAdapter) activity.viewPager.getAdapter()).getItem(0);
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        // Detaching and reattaching rebuilds the home fragment's view from the same fragment,
        // which must not add its categories a second time.
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cards = activity.findViewById(R.id.mainRecycler);
        assertEquals(res.getStringArray(R.array.names).length, cards.getAdapter().getItemCount());
    }

    @Test
    public void bottomBarAndPagerFollowEachOther() {
        MainActivity activity = start();
        // Moving the pager updates the navigation selection, and selecting an item moves the
        // pager.
        activity.viewPager.setCurrentItem(1);
        assertEquals(R.id.nav_favorite, activity.bottomNavigation.getSelectedItemId());
        activity.bottomNavigation.setSelectedItemId(R.id.nav_homes);
        assertEquals(0, activity.viewPager.getCurrentItem());
        activity.bottomNavigation.setSelectedItemId(R.id.nav_favorite);
        assertEquals(1, activity.viewPager.getCurrentItem());
        // Notifying the pager keeps its pages, so the home grid is not filled twice.
        RecyclerView cards = activity.findViewById(R.id.mainRecycler);
        assertEquals(res.getStringArray(R.array.names).length, cards.getAdapter().getItemCount());
    }

    @Test
    public void everyEighthCategoryTapGoesThroughTheInterstitial() {
        View card = ((RecyclerView) start().findViewById(R.id.mainRecycler)).getChildAt(0);
        // With the counter at 0 the tap starts nothing at once; the list opens only after queued
        // work runs on the looper.
        card.performClick();
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = nextStarted();
        assertEquals(MessageActivity.class.getName(), opened.getComponent().getClassName());
        // The intent carries the category's string-array resource id and its card position.
        assertEquals(R.array.goodmorning, opened.getIntExtra("type", 0));
        assertEquals(0, opened.getIntExtra("position", -1));
        // Taps with the counter at 1 to 7 start the list straight away.
        for (int tap = 1; tap < 8; tap++) {
            card.performClick();
            assertEquals(MessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        // The tap with the counter at 8 is held back like the first, so one tap in eight waits,
        // and nine taps leave the counter at 9.
        card.performClick();
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(nextStarted());
        assertEquals(9, MainActivity.cardTapCount);
    }

    @Test
    public void messageListShowsTheCategoryWithAdRowsAndUpReturnsHome() {
        Intent intent = new Intent(app, MessageActivity.class)
                .putExtra("type", R.array.goodmorning).putExtra("position", 0);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        String[] messages = res.getStringArray(R.array.goodmorning);
        String name = res.getStringArray(R.array.names)[0];
        assertEquals(name, activity.getSupportActionBar().getTitle());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        for (int i = 0; i < messages.length; i++) {
            assertEquals(messages[i], activity.items.get(i).text);
            assertEquals(name, activity.items.get(i).type);
        }
        // One ad row follows every messages.length / 5 messages: with 50 messages, every is 10,
        // five ad rows make 55 items, the ad sits at 10 and messages[10] at 11. The category needs
        // at least five messages, or every is 0.
        int every = messages.length / 5;
        assertEquals(messages.length + messages.length / every, activity.recyclerView.getAdapter().getItemCount());
        View firstRow = activity.recyclerView.getChildAt(0);
        assertEquals(messages[0], ((TextView) firstRow.findViewById(R.id.textView7)).getText().toString());
        // getChildAt counts laid-out children, which match adapter positions here because the list
        // is shown from its first row.
        assertNotNull(activity.recyclerView.getChildAt(every).findViewById(R.id.ad_container));
        assertEquals(messages[every],
                ((TextView) activity.recyclerView.getChildAt(every + 1).findViewById(R.id.textView7)).getText().toString());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Up starts MainActivity explicitly and finishes the list.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void overflowMenuOpensStoreShareMoreAppsAndPrivacy() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        // The web store page that the share text ends with and that the first menu item falls back
        // to.
        String store = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        shadow.clickMenuItem(R.id.item01);
        // Intents are not checked yet, so the market link is started as is.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), nextStarted().getData());
        shadow.clickMenuItem(R.id.item02);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser that wraps the plain-text send intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        shadow.clickMenuItem(R.id.item03);
        assertEquals("market://search?q=pub:Example+Publisher", nextStarted().getDataString());
        shadow.clickMenuItem(R.id.item04);
        assertEquals("https://app.example/privacy/", nextStarted().getDataString());

        // With no store app, the web pages open instead.
        ShadowApplication shadowApp = shadowOf(app);
        // With checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, which sends the store and more-apps items to their web pages.
        shadowApp.checkActivities(true);
        String developer = "http://play.google.com/store/apps/developer?id=Developer+Name+Here";
        for (String page : new String[] {store, developer}) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            // Only the two web pages resolve, so the market links still fail while their fallbacks
            // succeed.
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        }
        shadow.clickMenuItem(R.id.item01);
        assertEquals(store, nextStarted().getDataString());
        shadow.clickMenuItem(R.id.item03);
        assertEquals(developer, nextStarted().getDataString());
    }
}
