// Stand-in for the ad SDK's remote manager; no ad is ever loaded here.
package remote;

import android.os.RemoteException;

public final class RemoteAdManager {
    public boolean isLoaded() throws RemoteException {
        return false;
    }
}
