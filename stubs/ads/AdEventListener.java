// Stand-in for the ad SDK's interstitial callbacks; each does nothing unless overridden.
package ads;

public abstract class AdEventListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdError error) {
    }
}
