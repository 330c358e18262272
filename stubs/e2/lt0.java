// Stand-in for the ad SDK's loader factory: a kt0 with the given signals and a bare zq0 loader.
package e2;

import android.content.Context;

import androidx.lifecycle.k_2;

public class lt0 {
    public kt0 a(dt0 format, Context context, ws0 config, k_2 signals) {
        return new kt0(signals, new zq0());
    }
}
