// Stand-in for the ad SDK's holder of app-open signals.
package androidx.lifecycle;

import e2.lq0;

public final class k_2 {
    public final lq0 a;

    public k_2(lq0 a) {
        this.a = a;
    }
}
