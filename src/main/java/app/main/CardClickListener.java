/*
 * Decides what a tap on a home category card does. Ordinary taps start MessageActivity at once. A
 * tap picked by the counter first asks the adapter's shared AdLoader whether an ad is loaded,
 * requests one if not, and calls show. Each tap then installs ad callbacks on that loader. Closing
 * the ad or failing to load it still opens MessageActivity with this card's extras, and a finished
 * load shows the ad when the adapter flag allows it.
 */
package app.main;

import android.content.Intent;
import android.os.RemoteException;
import android.view.View;

import com.torribex.goodmorning.MainActivity;
import com.torribex.goodmorning.MessageActivity;

import remote.AdClient;
import remote.RemoteAdManager;

import ads.AdError;
import ads.AdEventListener;
import ads.AdRequest;

/**
 * Opens MessageActivity for the tapped category. Some taps, counted in the shared
 * MainActivity.cardTapCount, show the interstitial first, and navigation then waits for the ad
 * callbacks.
 */
public final class CardClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // every eighth card tap goes through the interstitial ad
            if (MainActivity.cardTapCount % 8 == 0) {
                // Stays false when the remote manager is absent or the remote call throws, so both
                // cases fall through to a fresh load request below.
                boolean result = false;
                try {
                    AdClient client = adapter.adLoader.client;
                    RemoteAdManager adManager = client.adManager;
                    if (adManager != null) {
                        result = adManager.isLoaded();
                    }
                } catch (RemoteException e) {
                    androidx.savedstate.d_2.o("#007 Could not call remote method.", e);
                }

                // showAdWhenLoaded makes onAdLoaded below show the ad once this new request
                // finishes.
                if (!result) {
                    adapter.showAdWhenLoaded = true;
                    AdRequest adRequest = new AdRequest(new AdRequest.AdRequestBuilder());
                    adapter.adLoader.loadAd(adRequest);
                }
                // show is called on both paths; when a request was just started, onAdLoaded below
                // calls show again because the flag is now set.
                adapter.adLoader.show();
            } else {
                Intent intent = new Intent(adapter.context, MessageActivity.class);
                // "type" carries the string-array resource id for this card, not a text value.
                intent.putExtra("type", adapter.arrayIds[position]);
                intent.putExtra("position", position);
                // NEW_TASK lets startActivity run from adapter.context even when that context is
                // not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
            }
            // Incremented after either branch: a counter at 7 takes the plain path and becomes 8,
            // so the following tap takes the ad path.
            MainActivity.cardTapCount = MainActivity.cardTapCount + 1;
            // The callbacks are set on every tap, ad or not, and close over this listener's
            // position, so the screen opened after the ad belongs to the card just tapped.
            adapter.adLoader.setAdListener(new AdEventListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(adapter.context, MessageActivity.class);
                        intent.putExtra("type", adapter.arrayIds[position]);
                        intent.putExtra("position", position);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        adapter.context.startActivity(intent);
                    }

                    @Override
                    public void onAdLoaded() {
                        if (adapter.showAdWhenLoaded) {
                            adapter.adLoader.show();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(AdError error) {
                        Intent intent = new Intent(adapter.context, MessageActivity.class);
                        intent.putExtra("type", adapter.arrayIds[position]);
                        intent.putExtra("position", position);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        adapter.context.startActivity(intent);
                    }
                });
        }

        public final int position;
        public final NameAdapter adapter;

        public CardClickListener(NameAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }
    }
