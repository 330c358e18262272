// Stand-in for the ad SDK's log helper: o logs a warning.
package androidx.savedstate;

import android.util.Log;

public final class d_2 {
    public static void o(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
