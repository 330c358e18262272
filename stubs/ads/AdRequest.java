// Stand-in for the ad SDK's interstitial request and its builder.
package ads;

public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }

    public static final class AdRequestBuilder {
    }
}
