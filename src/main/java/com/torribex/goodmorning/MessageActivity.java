/*
 * Lists the messages of one category. The intent's type extra is used directly as a string-array
 * resource id for the messages, and position indexes R.array.names for the category name. Each
 * message becomes a FavoriteMessage tagged with that name. The list adapter is handed to a y0.c_2
 * built from builder1, and that y0.c_2 is what the RecyclerView displays.
 */
package com.torribex.goodmorning;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.FavoriteMessage;
import app.main.FilteredFavoritesAdapter;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import g1.e_2;

import java.util.ArrayList;

public class MessageActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ArrayList<FavoriteMessage> items=new ArrayList<>();
    public FilteredFavoritesAdapter adapter;
    public int type,position;
    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        adView = findViewById(R.id.adView);
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        // Start loading the ad in the background.
        adView.a(adRequest);

        // Both extras default to 0. type must name a string-array resource and position must be a
        // valid index into R.array.names, or the lookups below throw.
        type=getIntent().getIntExtra("type",0);
        position=getIntent().getIntExtra("position",0);
       recyclerView=findViewById(R.id.messageRecyclers);
        ArrayList<String> stringArrayList=new ArrayList<>();

        for (int i = 0; i < getResources().getStringArray(type).length; i++) {
            stringArrayList.add(getResources().getStringArray(type)[i]);
        }
        for (int i=0;i<stringArrayList.size();i++){
            String Message =stringArrayList.get(i);
            String categoryName = getResources().getStringArray(R.array.names) [position];
            FavoriteMessage favoriteMessage =  new FavoriteMessage(Message,categoryName);
            items.add(favoriteMessage);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter=new FilteredFavoritesAdapter(getApplicationContext(),items);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP, ActionBar.DISPLAY_HOME_AS_UP);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setTitle(getResources().getStringArray(R.array.names)[position]);
        y0.c_2.b_2 builder1 = new y0.c_2.b_2();
        builder1.a = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        builder1.b = adapter;

        // native ad template: 0 small, 1 medium, 2 otherwise
        switch ("medium".toLowerCase()) {
            // The switch is on a constant, so it always takes the medium case and e ends as 1.
            case "small":
                builder1.e = 0;
                break;
            case "medium":
                builder1.e = 1;
                break;
            default:
                builder1.e = 2;
                break;
        }
        // c ends as items.size() / 5 once it is reassigned below: 23 messages give 4, and fewer
        // than 5 give 0.
        builder1.c = 4;
        builder1.f = R.layout.item_admob_native_ad_outline;
        builder1.g = R.id.ad_container;

        builder1.d = true;
        builder1.c =  items.size()/5;
        y0.c_2 googleNativeAdAdapter = new y0.c_2(builder1);
        recyclerView.setAdapter(googleNativeAdAdapter);
    }
    /**
     * Up navigation starts MainActivity and finishes this activity; every item, home or not, is
     * reported as handled.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            startActivityForResult(new Intent(getApplicationContext(), MainActivity.class), 0);
            finish();

            return true;
        }
        return true;
    }
}
