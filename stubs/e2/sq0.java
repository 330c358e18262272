// Stand-in for the ad SDK's signal source: the signals a and the executor b.
package e2;

import androidx.lifecycle.k_2;

public final class sq0 {
    public final k_2 a;
    public final hl b;

    public sq0(k_2 a, hl b) {
        this.a = a;
        this.b = b;
    }
}
