// Stand-in for the ad SDK's loader pair: signals a and loader b.
package e2;

import androidx.lifecycle.k_2;

public final class kt0 {
    public final k_2 a;
    public final hr0 b;

    public kt0(k_2 a, hr0 b) {
        this.a = a;
        this.b = b;
    }
}
