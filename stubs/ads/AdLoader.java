// Stand-in for the ad SDK's interstitial. No ad network exists here, so every load fails: its
// onAdFailedToLoad is posted to the main looper and given to the listener set when it runs.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import remote.AdClient;
import remote.RemoteAdManager;

public final class AdLoader {
    public final AdClient client = new AdClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdEventListener listener;
    private String adUnitId;

    public AdLoader(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (client.adManager == null) {
            client.adManager = new RemoteAdManager();
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new AdError("No ad for " + adUnitId));
            }
        });
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void show() {
    }
}
