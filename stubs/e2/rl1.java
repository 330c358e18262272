// Stand-in for the ad SDK's platform facts: a is the SDK level.
package e2;

import android.os.Build;

public final class rl1 {
    public static final int a = Build.VERSION.SDK_INT;
}
