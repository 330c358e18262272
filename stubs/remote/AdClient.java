// Stand-in for the ad SDK's client; adManager is null until the first load.
package remote;

public final class AdClient {
    public RemoteAdManager adManager;
}
