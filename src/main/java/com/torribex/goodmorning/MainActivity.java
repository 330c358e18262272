/*
 * Main screen of the app. onCreate starts a banner ad load, registers test device ids with the ads
 * settings, and then builds a two-page pager. The pager and the bottom navigation drive each
 * other: selecting a tab moves the pager, and swiping to a page selects its tab. The options menu
 * opens the store listing, a share chooser, the publisher's store page, or a privacy page.
 */
package com.torribex.goodmorning;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.adapter.ViewPagerAdapter;
import app.main.FavoritesFragment;
import app.main.HomeFragment;

import e2.zt1;

import g1.e_2;
import g1.p;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity {
   public ViewPager viewPager;
  public static int cardTapCount=0;
public   BottomNavigationView bottomNavigation;
    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adView = findViewById(R.id.adView);
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        // Start loading the ad in the background.
        adView.a(adRequest);
        // The id list is copied into a new ArrayList before being wrapped, so the configuration is
        // built from its own list.
        List<String> testDeviceIds = Arrays.asList("A6F8757301E17CFDD0B91A7D48C4C416");
        ArrayList<String> deviceIds = new ArrayList<>();
        deviceIds.clear();
        if (testDeviceIds != null) {
            deviceIds.addAll(testDeviceIds);
        }
        p configuration = new p(deviceIds);
        zt1 adsSettings = zt1.a();
        // The configuration is swapped in while holding the monitor of adsSettings.a, so other
        // code that locks the same object sees the change as a whole.
        synchronized (adsSettings.a) {
            adsSettings.b = configuration;
        }

        getSupportActionBar().setTitle("مسجات صباح الخير ");
      // viewPager must be assigned before bottomNavigation gets its listener, because
      // navigationListener reads this field.
      viewPager= findViewById(R.id.viewpager);
       setupViewPager(viewPager);
       viewPager.setOnPageChangeListener(new PageChangeListener());


        bottomNavigation =  findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
    }

    /**
     * pageList and strpageList are filled in step: index 0 is the home page and index 1 the
     * favorites page, and both lists must keep the same order.
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentManager manager = getSupportFragmentManager();
        ViewPagerAdapter adapter = new ViewPagerAdapter(manager);
        adapter.pageList.add(new HomeFragment());
        adapter.strpageList.add("Page One");
        adapter.pageList.add(new FavoritesFragment());
        adapter.strpageList.add("Page Two");

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

    }
    /**
     * Returning true lets the navigation view show the tapped item as selected. An unknown id
     * moves to page 0 and returns false, so that item is not marked.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.nav_homes:

                    viewPager.setCurrentItem(0);
                    return true;
                case R.id.nav_favorite:
                    viewPager.setCurrentItem(1);

                    return true;
                case R.id.nav_profile:
                    viewPager.setCurrentItem(2);
                    return true;
                default:
                    viewPager.setCurrentItem(0);
                    return false;
            }

        }
    };
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
        }

        @Override
        public final void onPageSelected(int position) {
            // Mirrors the current page into the tab bar. setSelectedItemId calls
            // navigationListener, which sets the pager to the index it already shows. Positions
            // other than 0 and 1 leave the tab unchanged.
            switch (position) {
                case 0:
                  bottomNavigation.setSelectedItemId(R.id.nav_homes);
                    break;
                case 1:
                   bottomNavigation.setSelectedItemId(R.id.nav_favorite);
                    break;

            }

            // notify the pager adapter that its data set has changed
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu3point, menu);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection


        switch (item.getItemId()) {

            // Tries the store app's market: URI first and falls back to the web listing when no
            // activity handles it.
            case R.id.item01:
                try {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

                }
                return true;
            case R.id.item02:

                // Wraps a plain-text share of the listing link in a chooser, so the user picks the
                // target app each time.
                Intent sendintent = new Intent(Intent.ACTION_SEND);
                sendintent.setType("text/plain");

                sendintent.putExtra(Intent.EXTRA_TEXT," تطبيق  مسجاتي\"" +"http://play.google.com/store/apps/details?id="
                        + getPackageName());
                startActivity(Intent.createChooser(sendintent, "مشاركة "));
return  true;
 case R.id.item03:
   // Uses the same fallback pattern as item01, for the publisher's page.
   try {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://search?q=pub:"
                                    + "Example+Publisher")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/developer?id=" + "Developer+Name+Here")));

                }
                return true;

case R.id.item04:
    // item04 breaks instead of returning, so after starting the view intent the call still reaches
    // super.onOptionsItemSelected.
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy/")));
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
